// Stand-in for the Ballerina runtime, written for this project: a strand runs one scheduled function on the
// scheduler's one thread, to its end, so it never yields; an external call that the host resumes sets
// blockedOnExtern with its returnValue or panic.
package io.ballerina.runtime.internal.scheduling;

import java.util.Stack;

import io.ballerina.runtime.api.values.BError;

public class Strand {

    public final Scheduler scheduler;
    public Stack<FunctionFrame> frames = new Stack<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Always false here, unlike a yielded Ballerina strand.
     */
    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}

// Stand-in for the Ballerina runtime, written for this project: one thread; start() runs what was scheduled, in
// order, each on its own strand (args[0]), keeping its return value or what it threw in the future.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

public class Scheduler {

    private final Queue<Runnable> runQueue = new ArrayDeque<>();
    private final RuntimeRegistry runtimeRegistry = new RuntimeRegistry();

    public Scheduler(boolean immortal) {
        this(1, immortal);
    }

    /**
     * The thread count and immortal are ignored here; the Ballerina scheduler starts that many
     * worker threads.
     */
    public Scheduler(int numberOfThreads, boolean immortal) {
    }

    // a daemon strand may be left running at exit; with one thread, every strand runs to its end anyway
    public static void setDaemonStrand(Strand strand) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue function, Strand parent, Type returnType,
                                        String strandName, StrandMetadata metadata) {
        FutureValue future = new FutureValue(new Strand(this));
        params[0] = future.strand;
        runQueue.add(() -> {
            try {
                future.result = function.function.apply(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        for (Runnable next = runQueue.poll(); next != null; next = runQueue.poll()) {
            next.run();
        }
    }

    // start() returns once its queue is empty: there is nothing else to wind down
    public void gracefulExit() {
    }

    public RuntimeRegistry getRuntimeRegistry() {
        return runtimeRegistry;
    }
}

// Stand-in for the Ballerina runtime, written for this project: what the runtime stops at shutdown. Nothing in this
// project registers a listener or a stop handler, so a graceful stop has nothing to stop.
package io.ballerina.runtime.internal.scheduling;

public class RuntimeRegistry {

    public void gracefulStop(Strand strand) {
    }
}

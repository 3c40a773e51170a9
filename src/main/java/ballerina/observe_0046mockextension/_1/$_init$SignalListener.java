/*
 * A thread that, when started, calls $_init.$currentModuleStop with the registry given at
 * construction, so module shutdown runs off the caller's thread.
 */
package ballerina.observe_0046mockextension._1;

import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;

class $_init$SignalListener extends Thread {
    private RuntimeRegistry runtimeRegistry;

    public $_init$SignalListener(RuntimeRegistry runtimeRegistry) {
        this.runtimeRegistry = runtimeRegistry;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(runtimeRegistry);
    }
}

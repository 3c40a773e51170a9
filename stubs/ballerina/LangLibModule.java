// Stand-in for the Ballerina lang library, written for this project: what every lang library module does for the
// modules that import it. None of them holds state that this project reads, so each configures, initialises,
// starts and stops with nothing to do and no error to return.
package ballerina;

import java.nio.file.Path;
import java.util.Map;

import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FutureValue;

public class LangLibModule {

    protected LangLibModule() {
    }

    public static void $configureInit(Map configurationMap, String[] moduleList, Path[] paths, String moduleName) {
    }

    public static Object $moduleInit(Strand strand) {
        return null;
    }

    public static Object $moduleStart(Strand strand) {
        return null;
    }

    public static void $moduleStop(Scheduler scheduler, FutureValue parentFuture) {
    }
}

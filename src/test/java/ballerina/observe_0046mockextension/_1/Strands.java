/*
 * Helpers for the tests. configureModule applies an empty configuration, run schedules one
 * function on a strand and starts the scheduler, and field reads a record field by a plain Java
 * string name.
 */
package ballerina.observe_0046mockextension._1;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.function.Function;

import ballerina.observe_0046mockextension._1.constants.$_strand_metadata;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Loads the module as a dependency and runs functions on strands, as the runtime does. */
final class Strands {

    private Strands() {
    }

    static void configureModule() {
        $configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], null);
    }

    /**
     * The FPValue lambda takes its strand from slot 0 of the one-slot argument array. The future
     * is returned with its result or panic left for the caller to check; unlike
     * ObservedCalls.onStrand, this never throws on a panic.
     */
    static FutureValue run(Scheduler scheduler, Function<Strand, Object> function) {
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue(args -> function.apply((Strand) args[0]), null, null, false), null,
                PredefinedTypes.TYPE_ANY, "test", $_strand_metadata.$strand_metadata$main$);
        scheduler.start();
        return future;
    }

    /**
     * Each call gets a new scheduler, while static state such as the default MetricRegistry and
     * the tracer maps stays shared between calls.
     */
    static FutureValue run(Function<Strand, Object> function) {
        return run(new Scheduler(false), function);
    }

    static Object field(Object record, String name) {
        // A record that isn't a MapValue fails the cast; the name is turned into a BString key
        // first.
        return ((MapValue<?, ?>) record).get(StringUtils.fromString(name));
    }
}

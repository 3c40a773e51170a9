/*
 * Boots and shuts down a Ballerina module on the Ballerina JVM runtime. main reads configuration,
 * creates a Scheduler and runs $moduleExecute on a strand. $moduleExecute calls $moduleInit, then
 * $moduleStart, then either exits gracefully or rethrows a pending panic. $moduleInit and
 * $moduleStart each walk a fixed list of dependency modules in order before running this module's
 * own init or start body, and each can resume: when a callee yields, the state and locals are
 * pushed as a frame onto strand.frames and restored on the next call. Static flags and the
 * $noOfDependantModules counter, shared by init, start and stop, make the module initialise once
 * and stop only when its last dependant stops.
 */
package ballerina.observe_0046mockextension._1;

import ballerina.observe_0046mockextension._1.annotations.$_annotations;
import ballerina.observe_0046mockextension._1.constants.$_module_constants;
import ballerina.observe_0046mockextension._1.constants.$_strand_metadata;
import ballerina.observe_0046mockextension._1.creators.$_errors;
import ballerina.observe_0046mockextension._1.creators.$_function_calls;
import ballerina.observe_0046mockextension._1.creators.$_objects;
import ballerina.observe_0046mockextension._1.creators.$_records;
import ballerina.observe_0046mockextension._1.frames.$frame$$gen$_0046_0060init_0062;
import ballerina.observe_0046mockextension._1.frames.$frame$$gen$_0046_0060start_0062;
import ballerina.observe_0046mockextension._1.frames.$frame$$gen$_0046_0060stop_0062;
import ballerina.observe_0046mockextension._1.frames.$frame$$moduleExecute;
import ballerina.observe_0046mockextension._1.frames.$frame$$moduleInit;
import ballerina.observe_0046mockextension._1.frames.$frame$$moduleStart;
import ballerina.observe_0046mockextension._1.types.$_anon_types;
import ballerina.observe_0046mockextension._1.types.$_types;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.RepositoryImpl;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Serves two roles. An instance, registered in $currentModuleInit, answers the runtime's
 * name-based requests for anonymous types, records, objects, errors and function calls by passing
 * them on unchanged to the creators and types helpers. The static members hold the module's
 * lifecycle state and entry points.
 */
public class $_init extends ValueCreator {

    /**
     * Each Type field is paired with a TypedescValue for the same type name. This class only
     * declares them and never assigns them, so their values come from code outside this class.
     */
    public static Type $type$Tag;
    public static TypedescValue $typedesce$Tag;
    public static Type $type$MetricId;
    public static TypedescValue $typedesce$MetricId;
    public static Type $type$PercentileValue;
    public static TypedescValue $typedesce$PercentileValue;
    public static Type $type$TimeWindow;
    public static TypedescValue $typedesce$TimeWindow;
    public static Type $type$Snapshot;
    public static TypedescValue $typedesce$Snapshot;
    public static Type $type$Counter;
    public static TypedescValue $typedesce$Counter;
    public static Type $type$Gauge;
    public static TypedescValue $typedesce$Gauge;
    public static Type $type$PolledGauge;
    public static TypedescValue $typedesce$PolledGauge;
    public static Type $type$Metrics;
    public static TypedescValue $typedesce$Metrics;
    public static Type $type$Event;
    public static TypedescValue $typedesce$Event;
    public static Type $type$Span;
    public static TypedescValue $typedesce$Span;

    /**
     * Replaced on every run of the module's init body (state 0 of $gen$_0046_0060init_0062) with a
     * fresh, empty map whose values are typed as any. Annotation processing then runs right after
     * that.
     */
    public static MapValue $annotation_data;
    /**
     * Created once when the class loads, so every strand that uses this module shares the same
     * lock store.
     */
    public static BLockStore $LOCK_STORE = new BLockStore();
    public static boolean $serviceEPAvailable = false;

    /**
     * Set to true as the first action of the start body, even when that body is resumed or then
     * cancelled. $moduleStop reads it to decide whether the stop body must run at all.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Becomes true only when the start body reaches its return. If the start body is cancelled or
     * never reached, this stays false while $moduleStartAttempted may already be true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Guards $moduleStart. The first fresh call sets it, and any later fresh call returns null at
     * once without touching dependencies or the start body.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Counts dependants. Each fresh entry to $moduleInit adds one, and each $moduleStop subtracts
     * one. With two dependants, init runs only for the first (count 1) and the second sees 2 and
     * returns null. On stop, the first drops the count to 1 and returns, and the second drops it
     * to 0 and does the real stop.
     */
    public static int $noOfDependantModules = 0;

    /**
     * Identifies this module when main binds configurable variables through
     * LaunchUtils.initConfigurableVariables.
     */
    public static io.ballerina.runtime.api.Module $moduleName = $_module_constants.$module0;


        /**
         * Resolves an anonymous type by its numeric id and name by delegating to $_anon_types. The
         * result is whatever that helper returns.
         */
        public  Type getAnonType(int typeId, String name) {
            return $_anon_types.getAnonType(typeId, name);
        }

        /**
         * Builds a record value for the given type name by delegating to $_records. The map's keys
         * are Java strings.
         */
        public  MapValue<java.lang.String, java.lang.Object> createRecordValue(String name) {
            return $_records.createRecordValue(name);
        }

        /**
         * Creates an object by name, passing the scheduler, current strand, properties map and
         * constructor arguments straight to $_objects.
         */
        public  BObject createObjectValue(String name, Scheduler scheduler, Strand strand,
                                                              Map properties, Object[] args) {
            return $_objects.createObjectValue(name, scheduler, strand, properties, args);
        }

        /**
         * Creates an error value of the named type from a message, an optional cause and a detail
         * value, by delegating to $_errors.
         */
        public  BError createErrorValue(String name, BString message,
                                                 BError cause, Object detail) {
            return $_errors.createErrorValue(name, message, cause, detail);
        }

        /**
         * Dispatches a call to a module function by its name on the given strand, with positional
         * arguments, through $_function_calls.
         */
        public Object call(Strand strand, String name, Object[] args) {
            return $_function_calls.call(strand, name, args);
        }


    /**
     * Program entry point. It checks the Java runtime, records runtime information, binds
     * configuration, starts listeners, then runs $moduleExecute on a new scheduler and reports the
     * result or panic. Any Throwable along the way, including configuration failures, is handled
     * by the catch block, which exits through the runtime.
     */
    public static void main(String[] args) {
        try {
            // Runs before anything else, so an unsupported Java version is rejected before
            // configuration or scheduling begins.
            CompatibilityChecker.verifyJavaCompatibility("17.0.7");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-distribution/ballerina-distribution/ballerina/build/target/extracted-distributions/jballerina-tools-zip/jballerina-tools-2201.10.0","2201.10.0",false);

            Scheduler scheduler;
            // This raw map collects configuration values. It is filled by
            // $configurationMapper.$configureInit and then passed, with the same command-line
            // args, paths and config content, to LaunchUtils.initConfigurableVariables for this
            // module.
            HashMap configData = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            $configurationMapper.$configureInit(configData, args, configDetails.paths, configDetails.configContent);
            LaunchUtils.initConfigurableVariables($moduleName, configData, args, configDetails.paths,
                                                  configDetails.configContent);
            // Listeners are started before the scheduler exists. They are stopped at the end only
            // on the normal-return path, which passes the same false flag.
            LaunchUtils.startListenersAndSignalHandler(false);

            scheduler = new Scheduler(false);
            // Hands this scheduler's runtime registry to the shutdown hook, so the hook works on
            // the same registry the module runs under. Runtime.exit below also triggers shutdown
            // hooks.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getRuntimeRegistry()));
            // The one-slot args array leaves slot 0 for the strand, which $lambda$$moduleExecute$
            // reads back as args[0]. The function is scheduled under the name "main" with return
            // type any and the shared main strand metadata.
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue
                    (($_init::$lambda$$moduleExecute$), null, null, false), null, PredefinedTypes.TYPE_ANY, "main", $_strand_metadata.$strand_metadata$main$);
            // The state machines push and pop frames on strand.frames whenever a callee yields.
            // That stack must therefore exist before the scheduler starts running the strand.
            future.strand.frames = new Stack<>();
            // The future's panic and result fields are read only after start returns. This code
            // relies on the strand having finished by then.
            scheduler.start();
            // A panic exits through handleBErrorAndExit. The return keeps control from reaching
            // stopListeners and exit(0) if that call ever returns.
            if (future.panic != null) {
                RuntimeUtils.handleBErrorAndExit(future.panic);
                return;
            } else {
                RuntimeUtils.handleRuntimeReturnValues(future.result);
            }

            // Reached only when the entry function finished without a panic and its return value
            // was handled.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches every Throwable, including errors from configuration or scheduling, and
            // reports it through the runtime's exiting handler.
            RuntimeUtils.handleAllRuntimeErrorsAndExit(e);
        }
    }


    /**
     * Scheduled entry for main. It casts slot 0 to the running strand, marks it as the daemon
     * strand, and runs the whole init, start and execute sequence on it.
     */
    public static Object $lambda$$moduleExecute$(Object[] args) {
        Strand strand = ((Strand) (args[0]));
        Scheduler.setDaemonStrand(strand);
        return $moduleExecute(strand);
    }

    /**
     * Scheduled by $moduleStop to run this module's stop body. Unlike the main and stop-dynamic
     * lambdas, it does not mark its strand as the daemon strand.
     */
    public static Object $lambda$$gen$ballerina_0047observe_0046mockextension_00581_0046_0046_0060stop_0062(Object[] args) {
        Strand strand = ((Strand) (args[0]));
        return $gen$_0046_0060stop_0062(strand);
    }

    /**
     * Asks the strand's own scheduler to exit gracefully. $moduleExecute calls this once init and
     * start succeed and the strand is not blocked on an external call.
     */
    static void gracefulExit(Strand strand) {
        strand.scheduler.gracefulExit();
    }

    /**
     * Types are created before the value creator is registered, so the instance is added under org
     * "ballerina", module "observe.mockextension" and version "1" only after $createTypes has run.
     * Always returns null.
     */
    public static Object $currentModuleInit() {
        $_types.$createTypes();
        ValueCreator.addValueCreator("ballerina", "observe.mockextension", "1", false, new $_init());
        return null;
    }

    /**
     * Shuts the module down on a scheduler of its own, built with its own arguments rather than
     * reusing the one from main. It first runs a graceful stop of the given registry, then stops
     * this module and its dependencies through $moduleStop.
     */
    public static void $currentModuleStop(RuntimeRegistry registry) {
        Scheduler scheduler = new Scheduler(1, false);
        Object[] args = new Object[2];
        // slot 0 receives the strand, slot 1 carries the registry to the stop lambda
        args[1] = registry;
        // Runs $lambda$stopdynamic with return type nil under the name "stop". Slot 0 of args is
        // filled with the strand and slot 1 already holds the registry.
        FutureValue future = scheduler.scheduleFunction(args, new FPValue(
                ($_init::$lambda$stopdynamic),null , null, false), null, PredefinedTypes.TYPE_NULL, "stop",
                                $_strand_metadata.$strand_metadata$main$);
        // A fresh frame stack is needed here too, because the scheduled strand uses strand.frames
        // like the main strand does.
        future.strand.frames = new Stack<>();
        scheduler.start();
        // A panic from the graceful stop is reported with the non-exiting handler, so module stop
        // still proceeds afterwards.
        if (future.panic != null) {
            RuntimeUtils.handleAllRuntimeErrors(future.panic);
        }
        // Passes the same scheduler and the registry-stop future. $moduleStop may replace that
        // future with its own before handing it to the dependencies.
        $moduleStop(scheduler, future);
    }

    /**
     * Unpacks the strand from slot 0 and marks it as daemon. It then reads the RuntimeRegistry
     * from slot 1, where $currentModuleStop placed it, and asks that registry to stop gracefully
     * on this strand. Always returns null.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        Strand strand = ((Strand) (args[0]));
        Scheduler.setDaemonStrand(strand);
        RuntimeRegistry runtimeRegistry = (RuntimeRegistry) args[1];
        runtimeRegistry.gracefulStop(strand);
        return null;
    }

    /**
     * Stops this module once its last dependant has stopped, then calls $moduleStop on every
     * dependency with the same scheduler and future. This runs in the same order used by
     * $moduleInit and $moduleStart.
     */
    public static void $moduleStop(Scheduler $scheduler, FutureValue $parentFuture) {
        // only the last dependant actually stops this module
        $noOfDependantModules -= 1;
        // With three dependants, the first two calls leave the count at 2 and then 1 and return
        // early. Only the third call reaches zero and continues.
        if ($noOfDependantModules > 0) {
            return;
        }
        // The stop body runs only if start was attempted. If start was never attempted, the stop
        // body is skipped but the dependency stops below still run.
        if ($moduleStartAttempted) {
            // Reuses the caller's scheduler and overwrites the parameter, so the dependencies
            // below receive the future of this module's stop run instead of the caller's future.
            $parentFuture = $scheduler.scheduleFunction(new Object[1], new FPValue
                    (($_init::$lambda$$gen$ballerina_0047observe_0046mockextension_00581_0046_0046_0060stop_0062), null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $_strand_metadata.$strand_metadata$main$);
            $parentFuture.strand.frames = new Stack();
            $scheduler.start();
            // If no panic occurred, or the start body never completed, the stop result is checked
            // as a possible error return. Only when a panic occurred and $moduleStarted is true is
            // the panic reported with handleAllRuntimeErrors.
            if ($parentFuture.panic == null || !$moduleStarted) {
                RuntimeUtils.handleRuntimeErrorReturns($parentFuture.result);
            } else {
                RuntimeUtils.handleAllRuntimeErrors($parentFuture.panic);
            }
        }
        // Dependencies are stopped here even when the counter check let this call through without
        // the stop body. Each call receives the same scheduler and future.
        ballerina.lang_0046annotations._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.jballerina_0046java._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046__internal._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046array._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046decimal._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046value._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046error._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046float._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046function._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046future._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046int._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046map._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046object._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046stream._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046regexp._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046string._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046table._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046xml._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046typedesc._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046boolean._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046query._0.$_init.$moduleStop($scheduler, $parentFuture);
        ballerina.lang_0046transaction._0.$_init.$moduleStop($scheduler, $parentFuture);
    }

    /**
     * This module's own init body. A fresh run creates an empty annotation map and then processes
     * annotations. The result is always the $returnValue local, which is null on a fresh run. The
     * resume prologue and frame-saving default branch give it the same shape as the other
     * resumable methods.
     */
    public static Object $gen$_0046_0060init_0062(Strand strand) {
        Object $returnValue = null;
        int state = 0;
        boolean $loop = true;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation = 0;
        // resume from a saved frame if this strand was suspended here
        if (strand.resumeIndex > 0) {
            // resumeIndex counts frames waiting to be restored. Lowering it before the pop keeps
            // that count matched to the stack.
            strand.resumeIndex--;
            $frame$$gen$_0046_0060init_0062 $currentFrame = (($frame$$gen$_0046_0060init_0062) strand.frames.pop());
            $returnValue = $currentFrame._0;
            state = $currentFrame.state;
            $invocation = $currentFrame.functionInvocation;
        } else {
            // A fresh entry takes the strand's next invocation number and advances the counter. A
            // resumed entry keeps the number saved in its frame.
            $invocation = strand.functionInvocation++;
        }
        // Checked after any frame restore and before any work, so a cancelled strand throws a
        // cancelled-future error without changing state.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // $loop is cleared at once, so the switch body runs at most once per call. Control leaves
        // by return or by falling out after the default branch saves a frame.
        while ($loop) {
            $loop = false;
            switch (state) {
                case 0: 
                    // Instantiates a map whose values are typed as any, with no initial entries,
                    // on the current strand, and stores it as the module's annotation data before
                    // annotations are processed.
                    $annotation_data = (MapValue<BString, MapValue<BString, Object>>) new TypedescValueImpl(new BMapType(
                        PredefinedTypes.TYPE_ANY, false), new MapValue[0]).instantiate(strand, new BMapInitialValueEntry[0]);
                    $returnValue = null;
                // Case 0 falls through into these labels. States 0, 1 and 2 therefore all end with
                // annotation processing and a return.
                case 1: 
                case 2: 
                    $_annotations.$process_annotations();
                    return $returnValue;
                // Any other state copies the return value, state, invocation number and yield
                // details into a new frame, pushes it onto the strand and increments resumeIndex.
                // The next call will then pop it instead of starting fresh.
                default:
                    $frame$$gen$_0046_0060init_0062 $currentFrame = new $frame$$gen$_0046_0060init_0062();
                    $currentFrame._0 = $returnValue;
                    $currentFrame.state = state;
                    $currentFrame.functionInvocation = $invocation;
                    $currentFrame.yieldLocation = $yieldLocation;
                    $currentFrame.yieldStatus = $yieldStatus;
                    strand.frames.push($currentFrame);
                    strand.resumeIndex++;
            }
        }
        return $returnValue;
    }

    /**
     * This module's start body. It marks the start as attempted on every entry, returns the
     * $returnValue local, and sets $moduleStarted only when it reaches that return. On a fresh run
     * the return value is null.
     */
    public static Object $gen$_0046_0060start_0062(Strand strand) {
        $moduleStartAttempted = true;
        Object $returnValue = null;
        int state = 0;
        boolean $loop = true;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation = 0;
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$gen$_0046_0060start_0062 $currentFrame = (($frame$$gen$_0046_0060start_0062) strand.frames.pop());
            $returnValue = $currentFrame._0;
            state = $currentFrame.state;
            $invocation = $currentFrame.functionInvocation;
        } else {
            $invocation = strand.functionInvocation++;
        }
        // The cancellation check comes after $moduleStartAttempted is set, so a cancelled strand
        // leaves attempted true and started false. $moduleStop then runs the stop body and checks
        // its result.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while ($loop) {
            $loop = false;
            switch (state) {
                case 0: 
                    $returnValue = null;
                case 1: 
                case 2: 
                    // Set only on the path that returns normally, which lets $moduleStop tell a
                    // completed start from one that was only attempted.
                    $moduleStarted = true;
                    return $returnValue;
                // Same frame-saving branch as in the init body. It records the state so a later
                // call with resumeIndex above zero can resume here.
                default:
                    $frame$$gen$_0046_0060start_0062 $currentFrame = new $frame$$gen$_0046_0060start_0062();
                    $currentFrame._0 = $returnValue;
                    $currentFrame.state = state;
                    $currentFrame.functionInvocation = $invocation;
                    $currentFrame.yieldLocation = $yieldLocation;
                    $currentFrame.yieldStatus = $yieldStatus;
                    strand.frames.push($currentFrame);
                    strand.resumeIndex++;
            }
        }
        return $returnValue;
    }

    /**
     * This module's stop body. A fresh run makes no calls and returns the null $returnValue. It
     * keeps the same resume prologue, cancellation check and frame-saving branch as the other
     * bodies.
     */
    public static Object $gen$_0046_0060stop_0062(Strand strand) {
        Object $returnValue = null;
        int state = 0;
        boolean $loop = true;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation = 0;
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$gen$_0046_0060stop_0062 $currentFrame = (($frame$$gen$_0046_0060stop_0062) strand.frames.pop());
            $returnValue = $currentFrame._0;
            state = $currentFrame.state;
            $invocation = $currentFrame.functionInvocation;
        } else {
            $invocation = strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while ($loop) {
            $loop = false;
            switch (state) {
                // Case 0 resets the return value and falls through to the shared return for states
                // 1 and 2.
                case 0: 
                    $returnValue = null;
                case 1: 
                case 2: 
                    return $returnValue;
                // Unknown states save a frame for later resumption rather than returning
                // immediately.
                default:
                    $frame$$gen$_0046_0060stop_0062 $currentFrame = new $frame$$gen$_0046_0060stop_0062();
                    $currentFrame._0 = $returnValue;
                    $currentFrame.state = state;
                    $currentFrame.functionInvocation = $invocation;
                    $currentFrame.yieldLocation = $yieldLocation;
                    $currentFrame.yieldStatus = $yieldStatus;
                    strand.frames.push($currentFrame);
                    strand.resumeIndex++;
            }
        }
        return $returnValue;
    }

    /**
     * Initialises each dependency in a fixed order and then runs this module's own init body. It
     * returns the first non-null result from a dependency, or the init body's result. When a
     * callee yields, it saves a frame and returns so the scheduler can resume it later at the same
     * step.
     */
    public static Object $moduleInit(Strand strand) {
        // Records whether the last dependency returned non-null. It is saved in the frame's _1
        // field so the check after a resumed call still sees it.
        boolean $_assign = false;
        Object $returnValue = null;
        int state = 0;
        boolean $loop = true;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation = 0;
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$moduleInit $currentFrame = (($frame$$moduleInit) strand.frames.pop());
            $returnValue = $currentFrame._ret;
            // On resume, the frame restores the step being run and the last check flag. The
            // counter increment below is skipped, so a resumed call is not counted as a new
            // dependant.
            $_assign = $currentFrame._1;
            state = $currentFrame.state;
            $invocation = $currentFrame.functionInvocation;
        } else {
            // only the first dependant initialises the module
            $noOfDependantModules += 1;
            // Only a count of exactly 1 proceeds. Any later fresh call, such as a second module
            // depending on this one, returns null without re-running dependency or body
            // initialisation.
            if ($noOfDependantModules != 1) {
                return null;
            }
            $invocation = strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while ($loop) {
            $loop = false;
            // dependencies are initialised in turn; a non-null result ends the chain
            switch (state) {
                case 0: 
                case 1: 
                    // The state is set before each call, so a yield saves the step in progress. On
                    // resume the switch jumps straight back to that call, which then resumes from
                    // its own frame.
                    state = 1;
                    // This first call's result is not kept, unlike every later dependency call,
                    // whose result is checked for non-null.
                    ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);
                    // When the callee has yielded, the location and status are recorded and the
                    // break leaves the switch for the frame-saving code after it.
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                case 2: 
                    state = 2;
                    $returnValue = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    // A non-null result from a dependency counts as a failure here. The
                    // odd-numbered label that follows returns it and skips the rest of the chain.
                    $_assign = $returnValue != null;
                case 3: 
                    if ($_assign) {
                        return $returnValue;
                    }
                // Call steps are spaced four apart (2, 6, 10, ... 86). The gaps 4, 5, 8, 9 and so
                // on, and 87 to 90, belong to the return-only group further down.
                case 6: 
                    state = 6;
                    $returnValue = ballerina.lang_0046__internal._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 7: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 10: 
                    state = 10;
                    $returnValue = ballerina.lang_0046array._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 11: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 14: 
                    state = 14;
                    $returnValue = ballerina.lang_0046decimal._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 15: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 18: 
                    state = 18;
                    $returnValue = ballerina.lang_0046value._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 19: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 22: 
                    state = 22;
                    $returnValue = ballerina.lang_0046error._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 23: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 26: 
                    state = 26;
                    $returnValue = ballerina.lang_0046float._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 27: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 30: 
                    state = 30;
                    $returnValue = ballerina.lang_0046function._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 31: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 34: 
                    state = 34;
                    $returnValue = ballerina.lang_0046future._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 35: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 38: 
                    state = 38;
                    $returnValue = ballerina.lang_0046int._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 39: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 42: 
                    state = 42;
                    $returnValue = ballerina.lang_0046map._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 43: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 46: 
                    state = 46;
                    $returnValue = ballerina.lang_0046object._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 47: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 50: 
                    state = 50;
                    $returnValue = ballerina.lang_0046stream._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 51: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 54: 
                    state = 54;
                    $returnValue = ballerina.lang_0046regexp._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 55: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 58: 
                    state = 58;
                    $returnValue = ballerina.lang_0046string._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 59: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 62: 
                    state = 62;
                    $returnValue = ballerina.lang_0046table._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 63: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 66: 
                    state = 66;
                    $returnValue = ballerina.lang_0046xml._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 67: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 70: 
                    state = 70;
                    $returnValue = ballerina.lang_0046typedesc._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 71: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 74: 
                    state = 74;
                    $returnValue = ballerina.lang_0046boolean._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 75: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 78: 
                    state = 78;
                    $returnValue = ballerina.lang_0046query._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 79: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 82: 
                    state = 82;
                    $returnValue = ballerina.lang_0046transaction._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 83: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 86: 
                    state = 86;
                    // After every dependency has returned null, this module's own init body runs
                    // last, and its result is returned as-is unless it yields.
                    $returnValue = $gen$_0046_0060init_0062(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleInit";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    return $returnValue;
                // States that are not call steps return the current value without calling
                // anything. A frame restored with one of these states therefore ends the method at
                // once.
                case 4: 
                case 5: 
                case 8: 
                case 9: 
                case 12: 
                case 13: 
                case 16: 
                case 17: 
                case 20: 
                case 21: 
                case 24: 
                case 25: 
                case 28: 
                case 29: 
                case 32: 
                case 33: 
                case 36: 
                case 37: 
                case 40: 
                case 41: 
                case 44: 
                case 45: 
                case 48: 
                case 49: 
                case 52: 
                case 53: 
                case 56: 
                case 57: 
                case 60: 
                case 61: 
                case 64: 
                case 65: 
                case 68: 
                case 69: 
                case 72: 
                case 73: 
                case 76: 
                case 77: 
                case 80: 
                case 81: 
                case 84: 
                case 85: 
                case 87: 
                case 88: 
                case 89: 
                case 90: 
                    return $returnValue;
                // States outside 0 to 90 leave the switch and fall into the frame-saving code
                // below, as a yield does.
                default:
                    break;
            }
            // Reached after a yield or an unknown state. The frame captures the return value, the
            // check flag, the state, the invocation number and the yield details, and resumeIndex
            // is raised so the next call pops this frame.
            $frame$$moduleInit $currentFrame = new $frame$$moduleInit();
            $currentFrame._ret = $returnValue;
            $currentFrame._1 = $_assign;
            $currentFrame.state = state;
            $currentFrame.functionInvocation = $invocation;
            $currentFrame.yieldLocation = $yieldLocation;
            $currentFrame.yieldStatus = $yieldStatus;
            strand.frames.push($currentFrame);
            strand.resumeIndex++;
        }
        return $returnValue;
    }

    /**
     * Starts each dependency in the same order as $moduleInit and then runs this module's start
     * body, with the same rules for non-null results and yields. Repeat calls are blocked by a
     * flag rather than the dependant counter.
     */
    public static Object $moduleStart(Strand strand) {
        boolean $_assign = false;
        Object $returnValue = null;
        int state = 0;
        boolean $loop = true;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation = 0;
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$moduleStart $currentFrame = (($frame$$moduleStart) strand.frames.pop());
            $returnValue = $currentFrame._ret;
            $_assign = $currentFrame._1;
            state = $currentFrame.state;
            $invocation = $currentFrame.functionInvocation;
        } else {
            // The flag is set on the first fresh call before any dependency starts. A second fresh
            // call, even one made while the first is suspended, therefore returns null.
            if ($parentModuleStartAttempted) {
                return null;
            }
            $parentModuleStartAttempted = true;
            $invocation = strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while ($loop) {
            $loop = false;
            // dependencies are started in turn; a non-null result ends the chain
            switch (state) {
                case 0: 
                case 1: 
                    state = 1;
                    // As in $moduleInit, the first dependency's result is not kept, so it cannot
                    // end the start chain.
                    ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                case 2: 
                    state = 2;
                    $returnValue = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    // A non-null start result from a dependency is returned by the label below,
                    // and the start body is never reached.
                    $_assign = $returnValue != null;
                case 3: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 6: 
                    state = 6;
                    $returnValue = ballerina.lang_0046__internal._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 7: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 10: 
                    state = 10;
                    $returnValue = ballerina.lang_0046array._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 11: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 14: 
                    state = 14;
                    $returnValue = ballerina.lang_0046decimal._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 15: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 18: 
                    state = 18;
                    $returnValue = ballerina.lang_0046value._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 19: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 22: 
                    state = 22;
                    $returnValue = ballerina.lang_0046error._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 23: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 26: 
                    state = 26;
                    $returnValue = ballerina.lang_0046float._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 27: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 30: 
                    state = 30;
                    $returnValue = ballerina.lang_0046function._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 31: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 34: 
                    state = 34;
                    $returnValue = ballerina.lang_0046future._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 35: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 38: 
                    state = 38;
                    $returnValue = ballerina.lang_0046int._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 39: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 42: 
                    state = 42;
                    $returnValue = ballerina.lang_0046map._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 43: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 46: 
                    state = 46;
                    $returnValue = ballerina.lang_0046object._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 47: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 50: 
                    state = 50;
                    $returnValue = ballerina.lang_0046stream._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 51: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 54: 
                    state = 54;
                    $returnValue = ballerina.lang_0046regexp._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 55: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 58: 
                    state = 58;
                    $returnValue = ballerina.lang_0046string._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 59: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 62: 
                    state = 62;
                    $returnValue = ballerina.lang_0046table._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 63: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 66: 
                    state = 66;
                    $returnValue = ballerina.lang_0046xml._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 67: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 70: 
                    state = 70;
                    $returnValue = ballerina.lang_0046typedesc._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 71: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 74: 
                    state = 74;
                    $returnValue = ballerina.lang_0046boolean._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 75: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 78: 
                    state = 78;
                    $returnValue = ballerina.lang_0046query._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 79: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 82: 
                    state = 82;
                    $returnValue = ballerina.lang_0046transaction._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 83: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 86: 
                    state = 86;
                    // The start body runs last. It sets $moduleStartAttempted on entry and
                    // $moduleStarted on normal return, which $moduleStop later reads.
                    $returnValue = $gen$_0046_0060start_0062(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleStart";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    return $returnValue;
                // Non-call states return the current value directly, as in $moduleInit.
                case 4: 
                case 5: 
                case 8: 
                case 9: 
                case 12: 
                case 13: 
                case 16: 
                case 17: 
                case 20: 
                case 21: 
                case 24: 
                case 25: 
                case 28: 
                case 29: 
                case 32: 
                case 33: 
                case 36: 
                case 37: 
                case 40: 
                case 41: 
                case 44: 
                case 45: 
                case 48: 
                case 49: 
                case 52: 
                case 53: 
                case 56: 
                case 57: 
                case 60: 
                case 61: 
                case 64: 
                case 65: 
                case 68: 
                case 69: 
                case 72: 
                case 73: 
                case 76: 
                case 77: 
                case 80: 
                case 81: 
                case 84: 
                case 85: 
                case 87: 
                case 88: 
                case 89: 
                case 90: 
                    return $returnValue;
                default:
                    break;
            }
            // Frame layout matches $moduleInit: _ret holds the return value and _1 the check flag,
            // alongside the state, invocation number and yield details.
            $frame$$moduleStart $currentFrame = new $frame$$moduleStart();
            $currentFrame._ret = $returnValue;
            $currentFrame._1 = $_assign;
            $currentFrame.state = state;
            $currentFrame.functionInvocation = $invocation;
            $currentFrame.yieldLocation = $yieldLocation;
            $currentFrame.yieldStatus = $yieldStatus;
            strand.frames.push($currentFrame);
            strand.resumeIndex++;
        }
        return $returnValue;
    }

    /**
     * Runs the whole module in three steps: init, start, then a final step that either rethrows a
     * panic left by an external call or asks the scheduler to exit gracefully. A non-null result
     * from init or start is returned at once. A yield at any step saves a frame at that step.
     */
    public static Object $moduleExecute(Strand strand) {
        boolean $_assign = false;
        Object $returnValue = null;
        int state = 0;
        boolean $loop = true;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation = 0;
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$moduleExecute $currentFrame = (($frame$$moduleExecute) strand.frames.pop());
            $returnValue = $currentFrame._ret;
            // This frame stores the check flag in its _2 field, unlike the _1 used by the init and
            // start frames.
            $_assign = $currentFrame._2;
            state = $currentFrame.state;
            $invocation = $currentFrame.functionInvocation;
        } else {
            $invocation = strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while ($loop) {
            $loop = false;
            switch (state) {
                case 0: 
                case 1: 
                    state = 1;
                    // If init returns non-null, for example when a dependency failed, the check in
                    // state 2 returns that value, and start and the exit step are skipped.
                    $returnValue = $moduleInit(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleExecute";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    // Only non-null results stop the sequence, so a null from init lets control
                    // fall through to start.
                    $_assign = $returnValue != null;
                case 2: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 5: 
                    state = 5;
                    // Reached only after init returned null. Its own guard flag means a repeat
                    // fresh call returns null.
                    $returnValue = $moduleStart(strand);
                    if (strand.isYielded()) {
                        $yieldLocation = "$moduleExecute";
                        $yieldStatus = "BLOCKED";
                        break;
                    }
                    $_assign = $returnValue != null;
                case 6: 
                    if ($_assign) {
                        return $returnValue;
                    }
                case 9: 
                    state = 9;
                    // a strand blocked on an external call rethrows its pending panic instead of exiting
                    if (strand.isBlockedOnExtern()) {
                        // The blocked-on-extern flag is cleared first. A pending panic is then
                        // moved out of the strand and thrown, so the same panic is not seen again.
                        // With no panic, control falls to the yield check.
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                    } else {
                        // Reached only when the strand is not blocked on an external call. It asks
                        // the strand's scheduler to exit gracefully.
                        gracefulExit(strand);
                    }
                    // If nothing yielded, this returns the null value that start left in
                    // $returnValue. Otherwise the location and status are recorded and state 9 is
                    // saved so a later call repeats this step.
                    if (!strand.isYielded()) {
                        return $returnValue;
                    }
                    $yieldLocation = "$moduleExecute";
                    $yieldStatus = "BLOCKED";
                    break;
                // Non-call states return the current value without doing any work.
                case 3: 
                case 4: 
                case 7: 
                case 8: 
                case 10: 
                    return $returnValue;
                // Unknown states fall through to the frame-saving code after the switch instead of
                // returning.
                default:
                    break;
            }
            // Saves the return value, the check flag in _2, the state and the yield details, and
            // raises resumeIndex so the scheduler's next call resumes at the saved step.
            $frame$$moduleExecute $currentFrame = new $frame$$moduleExecute();
            $currentFrame._ret = $returnValue;
            $currentFrame._2 = $_assign;
            $currentFrame.state = state;
            $currentFrame.functionInvocation = $invocation;
            $currentFrame.yieldLocation = $yieldLocation;
            $currentFrame.yieldStatus = $yieldStatus;
            strand.frames.push($currentFrame);
            strand.resumeIndex++;
        }
        return $returnValue;
    }
}

/*
 * Fetches metrics from MetricsUtils and returns them as a map of the Metrics type. getMetrics
 * calls externGetMetrics, which casts the Java result to JSON, then converts that JSON with
 * cloneWithType to the typedesc held in $_init.$typedesce$Metrics. If conversion fails, it throws
 * an error whose message carries the raw JSON text and whose cause is the conversion error. Both
 * methods can resume: an integer state selects the step to run, and when the strand yields, the
 * locals are saved in a frame pushed on strand.frames and restored on the next call.
 */
package ballerina.observe_0046mockextension._1;

import ballerina.lang_0046value._0.value;
import ballerina.observe_0046mockextension._1.constants.$_string_constants_0;
import ballerina.observe_0046mockextension._1.frames.$frame$externGetMetrics;
import ballerina.observe_0046mockextension._1.frames.$frame$getMetrics;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.observe.mockextension.MetricsUtils;

public class metrics {

    public static MapValue getMetrics(Strand strand) {
        TypedescValue typedesc = null;
        Object result1 = null;
        boolean isError = false;
        ErrorValue error = null;
        BString msg = null;
        BString msg1 = null;
        BString message = null;
        ErrorValue cause = null;
        Object detail = null;
        Object readOnlyDetail = null;
        Object rawMetrics = null;
        Object cloned = null;
        Object result = null;
        TypedescValue typedesc1 = null;
        Object jsonSource = null;
        MapValue metrics = null;
        // States: 1 fetching, 2 converting, 4 rendering the raw JSON for the error message, 5
        // freezing the error detail; 0 is a fresh call.
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // a suspended strand resumes from the state saved in its frame
        if (strand.resumeIndex <= 0) {
            // A fresh call takes a new invocation number from the strand; a resumed call reuses
            // the one saved in its frame.
            invocation = strand.functionInvocation++;
        } else {
            // The caller's frame is pushed after its callee's, so the top frame is this method's;
            // decrementing resumeIndex and popping it leaves the callee's frame for
            // externGetMetrics to take when it is called again.
            strand.resumeIndex--;
            $frame$getMetrics frame = ($frame$getMetrics) strand.frames.pop();
            metrics = frame._0;
            typedesc = frame._12;
            result1 = frame._15;
            isError = frame._16;
            error = frame._18;
            msg = frame._19;
            msg1 = frame._24;
            message = frame._25;
            cause = frame._26;
            detail = frame._29;
            readOnlyDetail = frame._30;
            rawMetrics = frame._1;
            cloned = frame._3;
            result = frame._6;
            typedesc1 = frame._9;
            jsonSource = frame._20;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The body runs once because loop is cleared at once; leaving the suspend block only saves
        // state and then falls out of the loop.
        while (loop) {
            loop = false;
            suspend: {
                createError: {
                    switch (state) {
                        case 0:
                        case 1:
                            state = 1;
                            // On resume this call is made again with state 1 restored, so
                            // externGetMetrics can continue from its own saved frame.
                            rawMetrics = externGetMetrics(strand);
                            // A yield means the callee has not finished, so its return value is
                            // not used and this method's progress is saved below.
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.observe.mockextension.1.3.0:getMetrics(metrics.bal:113)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            result = rawMetrics;
                            // The conversion target comes from a static field of $_init rather
                            // than being built here, unlike the error-detail typedesc further
                            // down.
                            typedesc = $_init.$typedesce$Metrics;
                            typedesc1 = typedesc;
                        case 2:
                            state = 2;
                            // cloneWithType hands back an error value on failure rather than
                            // throwing, which is why the result is tested with instanceof below.
                            result1 = value.cloneWithType(strand, result, typedesc1);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.observe.mockextension.1.3.0:getMetrics(metrics.bal:114)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            cloned = result1;
                            isError = cloned instanceof BError;
                        case 3:
                            // On failure the message prefix constant and the raw value to render
                            // as JSON are set, and control then leaves the switch to build the
                            // error.
                            if (isError) {
                                msg = $_string_constants_0.$bString1;
                                jsonSource = rawMetrics;
                                break;
                            }
                            // On success the converted value is returned at once and the error
                            // steps are never reached.
                            metrics = (MapValueImpl) cloned;
                        case 7:
                        case 8:
                            return metrics;
                        // Resuming at state 4 runs toJsonString again, using the msg and
                        // jsonSource restored from the frame.
                        case 4:
                            break;
                        case 5:
                            break createError;
                        case 6:
                            throw error;
                        default:
                            break suspend;
                    }
                    state = 4;
                    // For example, with raw metrics {"count":1}, msg1 is that value's JSON text
                    // and the final message is the constant prefix followed by it.
                    msg1 = value.toJsonString(strand, jsonSource);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.observe.mockextension.1.3.0:getMetrics(metrics.bal:116)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    message = msg.concat(msg1);
                    // This path is entered only when cloned was found to be a BError, and that
                    // value becomes the cause of the thrown error.
                    cause = (ErrorValue) cloned;

                    // Builds an empty map whose member type is Cloneable to serve as the error's
                    // detail.
                    typedesc = new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.$_init.$type$Cloneable, false),
                                                     new MapValue[]{});

                    detail = typedesc.instantiate(strand, new BMapInitialValueEntry[] {});
                }
                state = 5;
                // The detail is made read-only because an error's detail must be immutable; if
                // this call yields, state 5 is saved and the freeze is retried on resume.
                readOnlyDetail = value.cloneReadOnly(strand, detail);
                if (!strand.isYielded()) {
                    error = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, cause, readOnlyDetail);
                    throw error;
                }
                yieldLocation = "ballerina.observe.mockextension.1.3.0:getMetrics(metrics.bal:116)";
                yieldStatus = "BLOCKED";
            }
            // save the state so the function can resume after the strand yields
            $frame$getMetrics frame = new $frame$getMetrics();
            frame._0 = metrics;
            frame._12 = typedesc;
            frame._15 = result1;
            frame._16 = isError;
            frame._18 = error;
            frame._19 = msg;
            frame._24 = msg1;
            frame._25 = message;
            frame._26 = cause;
            frame._29 = (MapValue) detail;
            frame._30 = (MapValue) readOnlyDetail;
            frame._1 = rawMetrics;
            frame._3 = cloned;
            frame._6 = result;
            frame._9 = typedesc1;
            frame._20 = jsonSource;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            // With loop false, the while loop ends after this save and the method returns metrics,
            // which is still unset on every yield path because it is only assigned just before a
            // return.
            strand.resumeIndex++;
        }
        return metrics;
    }

    // EXTERN FUNCTION
    public static Object externGetMetrics(Strand strand) {
        // externGetMetrics wraps the Java call MetricsUtils.getMetrics: it returns the Java result
        // cast to JSON and turns any exception that is not a Ballerina error into an interop
        // error.
        Object result = null;
        Object result1 = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // a suspended strand resumes from the state saved in its frame
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$externGetMetrics frame = ($frame$externGetMetrics) strand.frames.pop();
            result1 = frame._0;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop) {
            loop = false;
            suspend: {
                converted: {
                    switch (state) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            break converted;
                        case 3:
                            return result1;
                        default:
                            break suspend;
                    }
                    try {
                        state = 1;
                        // When the strand was blocked on this external call, the value or panic it
                        // produced was left on the strand, so it is taken from there instead of
                        // calling Java again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            result = strand.returnValue;
                        } else {
                            result = MetricsUtils.getMetrics();
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.observe.mockextension.1.3.0:externGetMetrics(metrics.bal:125)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // The Java result must be a JSON-compatible value, or checkCast throws.
                        result1 = TypeChecker.checkCast(result, PredefinedTypes.TYPE_JSON);
                    } catch (ErrorValue err) {
                        // Ballerina errors propagate unchanged; any other Throwable, such as a
                        // Java runtime exception from the library call, is wrapped by
                        // createInteropError.
                        throw err;
                    } catch (Throwable t) {
                        throw ErrorUtils.createInteropError(t);
                    }
                }
                return result1;
            }
            // save the state so the function can resume after the strand yields
            $frame$externGetMetrics frame = new $frame$externGetMetrics();
            frame._0 = result1;
            frame.$_ret_jobject_var_$ = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result1;
    }
}

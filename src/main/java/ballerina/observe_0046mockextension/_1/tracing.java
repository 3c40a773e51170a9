/*
 * Returns the finished spans recorded for a service name as a typed array. getFinishedSpans turns
 * the BString name into a Java handle and passes it to externGetFinishedSpans, which unwraps the
 * handle to a String, calls MockTracerUtils.getFinishedSpans and casts the result to JSON.
 * getFinishedSpans then converts that JSON with cloneWithType to
 * $_array_type_constants.$arrayType0. A failed conversion is thrown as an error whose message
 * holds the raw spans JSON and whose cause is the conversion error. Both methods resume after a
 * yield from the state and locals saved in frames on strand.frames.
 */
package ballerina.observe_0046mockextension._1;

import ballerina.jballerina_0046java._0.ballerina_values_to_Java;
import ballerina.lang_0046value._0.value;
import ballerina.observe_0046mockextension._1.constants.$_array_type_constants;
import ballerina.observe_0046mockextension._1.constants.$_string_constants_0;
import ballerina.observe_0046mockextension._1.frames.$frame$externGetFinishedSpans;
import ballerina.observe_0046mockextension._1.frames.$frame$getFinishedSpans;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.observe.mockextension.MockTracerUtils;

public class tracing {

    public static ArrayValue getFinishedSpans(Strand strand, BString serviceName) {
        Object result1 = null;
        boolean isError = false;
        ErrorValue error = null;
        BString msg = null;
        BString msg1 = null;
        BString message = null;
        ErrorValue cause = null;
        Object detail = null;
        Object readOnlyDetail = null;
        HandleValue serviceNameHandle = null;
        BString serviceNameArg = null;
        Object spans = null;
        HandleValue handleArg = null;
        Object cloned = null;
        Object result = null;
        TypedescValue typedesc = null;
        Object jsonSource = null;
        ArrayValue finishedSpans = null;
        // States: 1 handle conversion, 2 Java call, 3 type conversion, 5 rendering the error
        // message, 6 freezing the detail; 0 is a fresh call that first copies the argument.
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // a suspended strand resumes from the state saved in its frame
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // This method's frame sits on top because it is pushed after any callee's; popping it
            // leaves a callee's frame for that callee to take when it is called again.
            strand.resumeIndex--;
            $frame$getFinishedSpans frame = ($frame$getFinishedSpans) strand.frames.pop();
            finishedSpans = frame._0;
            // The parameter is overwritten from the frame, so the argument passed on a resumed
            // call is ignored.
            serviceName = frame._1;
            result1 = frame._23;
            isError = frame._24;
            error = frame._26;
            msg = frame._27;
            msg1 = frame._32;
            message = frame._33;
            cause = frame._34;
            detail = frame._37;
            readOnlyDetail = frame._38;
            serviceNameHandle = frame._2;
            serviceNameArg = frame._3;
            spans = frame._7;
            handleArg = frame._8;
            cloned = frame._12;
            result = frame._15;
            typedesc = frame._18;
            jsonSource = frame._28;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked on every entry, fresh or resumed, before any step runs.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop) {
            loop = false;
            suspend: {
                createError: {
                    switch (state) {
                        case 0:
                            // Only state 0 copies the parameter; a resumed call keeps
                            // serviceNameArg from the frame.
                            serviceNameArg = serviceName;
                        case 1:
                            state = 1;
                            // fromString wraps the Ballerina string as a Java handle, which the
                            // external function takes instead of a BString.
                            serviceNameHandle = ballerina_values_to_Java.fromString(strand, serviceNameArg);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.observe.mockextension.1.3.0:getFinishedSpans(tracing.bal:50)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            handleArg = serviceNameHandle;
                        case 2:
                            state = 2;
                            // If the external call yields, its own frame is already on the strand,
                            // and this method's frame is pushed over it after the break.
                            spans = externGetFinishedSpans(strand, handleArg);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.observe.mockextension.1.3.0:getFinishedSpans(tracing.bal:51)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            result = spans;
                            // A new typedesc for the array type is created on each pass through
                            // this step, including after a resume from state 2.
                            typedesc = new TypedescValueImpl($_array_type_constants.$arrayType0, new MapValue[]{});
                        case 3:
                            state = 3;
                            // cloneWithType returns an error value rather than throwing, so the
                            // result is checked for BError before use.
                            result1 = value.cloneWithType(strand, result, typedesc);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.observe.mockextension.1.3.0:getFinishedSpans(tracing.bal:52)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            cloned = result1;
                            isError = cloned instanceof BError;
                        case 4:
                            // On failure the message prefix and the raw spans are recorded, and
                            // control then leaves the switch to build the error.
                            if (isError) {
                                msg = $_string_constants_0.$bString0;
                                jsonSource = spans;
                                break;
                            }
                            // Success returns at once; the states after this point serve only the
                            // error path.
                            finishedSpans = (ArrayValue) cloned;
                        case 8:
                        case 9:
                            return finishedSpans;
                        // Resuming at state 5 renders the JSON again; at state 6 it goes straight
                        // to freezing the detail restored from the frame.
                        case 5:
                            break;
                        case 6:
                            break createError;
                        case 7:
                            throw error;
                        // An unrecognized state saves the frame again unchanged.
                        default:
                            break suspend;
                    }
                    state = 5;
                    // For example, if spans is the JSON {"id":1}, which cannot convert to an
                    // array, msg1 is its JSON text and message is the constant prefix followed by
                    // it.
                    msg1 = value.toJsonString(strand, jsonSource);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.observe.mockextension.1.3.0:getFinishedSpans(tracing.bal:54)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    message = msg.concat(msg1);
                    // This path is reached only when cloned was a BError, which becomes the new
                    // error's cause.
                    cause = (ErrorValue) cloned;

                    // The detail is a fresh empty map whose member type is Cloneable.
                    detail = new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.$_init.$type$Cloneable, false),
                                            new MapValue[]{}).instantiate(strand, new BMapInitialValueEntry[] {});
                }
                state = 6;
                // The detail is frozen because an error's detail must be read-only; if this
                // yields, state 6 is saved and the freeze is retried on resume.
                readOnlyDetail = value.cloneReadOnly(strand, detail);
                if (!strand.isYielded()) {
                    // The error is thrown, not returned, so the caller sees the conversion failure
                    // as an exception carrying the message, the cause and the frozen detail.
                    error = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, cause, readOnlyDetail);
                    throw error;
                }
                yieldLocation = "ballerina.observe.mockextension.1.3.0:getFinishedSpans(tracing.bal:54)";
                yieldStatus = "BLOCKED";
            }
            // save the state so the function can resume after the strand yields
            $frame$getFinishedSpans frame = new $frame$getFinishedSpans();
            frame._0 = finishedSpans;
            frame._1 = serviceName;
            frame._23 = result1;
            frame._24 = isError;
            frame._26 = error;
            frame._27 = msg;
            frame._32 = msg1;
            frame._33 = message;
            frame._34 = cause;
            frame._37 = (MapValue) detail;
            frame._38 = (MapValue) readOnlyDetail;
            frame._2 = serviceNameHandle;
            frame._3 = serviceNameArg;
            frame._7 = spans;
            frame._8 = handleArg;
            frame._12 = cloned;
            frame._15 = result;
            frame._18 = typedesc;
            frame._28 = jsonSource;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            // resumeIndex counts the frames waiting to be resumed; the while loop then ends and
            // the method returns finishedSpans, which is unset on every yield path.
            strand.resumeIndex++;
        }
        return finishedSpans;
    }

    // EXTERN FUNCTION
    public static Object externGetFinishedSpans(Strand strand, HandleValue serviceName) {
        // externGetFinishedSpans calls MockTracerUtils.getFinishedSpans with the handle's String
        // and returns its result cast to JSON, turning Java exceptions into interop errors.
        String serviceNameString = null;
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
            $frame$externGetFinishedSpans frame = ($frame$externGetFinishedSpans) strand.frames.pop();
            result1 = frame._0;
            // The handle parameter and the unwrapped string are both restored, so a resume does
            // not unwrap the handle again.
            serviceName = frame._1;
            serviceNameString = frame.$_param_jobject_var0_$;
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
                            try {
                                // Unwrapping happens only on a fresh call; the cast throws if the
                                // handle does not hold a String, and that failure is wrapped as an
                                // interop error.
                                serviceNameString = (String) serviceName.getValue();
                            } catch (ErrorValue err) {
                                throw err;
                            } catch (Throwable t) {
                                throw ErrorUtils.createInteropError(t);
                            }
                            break;
                        // State 1, restored after a yield, skips the unwrap and goes straight to
                        // the Java call step.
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
                        // When the strand was blocked on this external call, its result or panic
                        // is taken from the strand rather than calling the Java method a second
                        // time.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                // The panic is cleared from the strand before it is thrown, so the
                                // strand no longer holds it.
                                strand.panic = null;
                                throw panic;
                            }
                            result = strand.returnValue;
                        } else {
                            result = MockTracerUtils.getFinishedSpans(serviceNameString);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.observe.mockextension.1.3.0:externGetFinishedSpans(tracing.bal:64)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // checkCast throws if the value returned from Java is not valid JSON.
                        result1 = TypeChecker.checkCast(result, PredefinedTypes.TYPE_JSON);
                    } catch (ErrorValue err) {
                        // Ballerina errors pass through unchanged; any other Throwable is wrapped
                        // by createInteropError.
                        throw err;
                    } catch (Throwable t) {
                        throw ErrorUtils.createInteropError(t);
                    }
                }
                return result1;
            }
            // save the state so the function can resume after the strand yields
            $frame$externGetFinishedSpans frame = new $frame$externGetFinishedSpans();
            frame._0 = result1;
            frame._1 = serviceName;
            frame.$_param_jobject_var0_$ = serviceNameString;
            frame.$_ret_jobject_var_$ = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            // With loop cleared, the method returns result1 after this save, and result1 has no
            // value for this call yet.
            strand.resumeIndex++;
        }
        return result1;
    }
}

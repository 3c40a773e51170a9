// Stand-in for the Ballerina runtime, written for this project: reports a panic or an error result on standard error,
// as "error: " and its message, and exits with 1 where the name says so.
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.values.BError;

public class RuntimeUtils {

    private RuntimeUtils() {
    }

    public static void handleBErrorAndExit(Throwable panic) {
        handleAllRuntimeErrorsAndExit(panic);
    }

    public static void handleAllRuntimeErrorsAndExit(Throwable panic) {
        handleAllRuntimeErrors(panic);
        Runtime.getRuntime().exit(1);
    }

    public static void handleAllRuntimeErrors(Throwable panic) {
        System.err.println("error: " + (panic instanceof BError ? panic.getMessage() : panic));
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        handleRuntimeErrorReturns(returnValue);
    }

    public static void handleRuntimeErrorReturns(Object returnValue) {
        if (returnValue instanceof BError) {
            handleAllRuntimeErrors((BError) returnValue);
        }
    }
}

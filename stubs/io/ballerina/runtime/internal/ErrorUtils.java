// Stand-in for the Ballerina runtime, written for this project: the runtime's own errors.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {

    private ErrorUtils() {
    }

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("{ballerina}FutureAlreadyCancelled"));
    }

    public static ErrorValue createInteropError(Throwable t) {
        return new ErrorValue(StringUtils.fromString("{ballerina/java}InteropError: " + t));
    }
}

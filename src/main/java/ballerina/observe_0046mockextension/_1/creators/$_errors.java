/*
 * Builds no error value at all: every call throws an ErrorValue reading "No such error: " plus the
 * requested name, and the message, cause and details go unused.
 */
package ballerina.observe_0046mockextension._1.creators;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {

    public static BError createErrorValue(java.lang.String errorTypeName, BString message, BError cause, Object details) {
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorTypeName));
    }
}

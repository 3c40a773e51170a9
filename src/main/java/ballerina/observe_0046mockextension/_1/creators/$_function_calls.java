/*
 * Dispatches a call by function name to metrics.getMetrics or tracing.getFinishedSpans on the
 * given strand. Names must match exactly; any other name throws an ErrorValue naming it.
 */
package ballerina.observe_0046mockextension._1.creators;

import ballerina.observe_0046mockextension._1.metrics;
import ballerina.observe_0046mockextension._1.tracing;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_function_calls {

    public static Object call(Strand strand, java.lang.String funcName, Object[] args) {
        switch (funcName) {
            case "getMetrics":
                return metrics.getMetrics(strand);
            case "getFinishedSpans":
                // args[0] must be the service name as a BString; any other value fails the cast
                // with a ClassCastException.
                return tracing.getFinishedSpans(strand, (BString) args[0]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }
}

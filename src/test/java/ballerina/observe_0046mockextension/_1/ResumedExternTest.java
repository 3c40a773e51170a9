/*
 * Marks each strand blockedOnExtern with a returnValue or panic already set. getMetrics and
 * getFinishedSpans then work from that stored outcome, as the assertions show. JSON that does not
 * fit the target type panics with the matching message prefix followed by the JSON text, and the
 * cause gives the conversion error. A stored panic comes back as the very same object.
 */
package ballerina.observe_0046mockextension._1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

class ResumedExternTest {

    @Test
    void aResultThatDoesNotConvertPanicsWithTheJsonAndThePendingPanicIsRethrown() {
        Strands.configureModule();
        MapValue<BString, Object> json = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        // Only counters is present, so converting to Metrics fails on the first missing required
        // field, gauges.
        json.put(StringUtils.fromString("counters"), new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON)));
        FutureValue metricsFuture = Strands.run(strand -> {
            strand.blockedOnExtern = true;
            strand.returnValue = json;
            return metrics.getMetrics(strand);
        });
        ErrorValue panic = (ErrorValue) metricsFuture.panic;
        // The message is the Metrics prefix followed by the JSON serialised compactly.
        assertEquals("cannot convert to Metrics; json: {\"counters\":[]}", panic.getMessage());
        assertTrue(panic.getCause().getMessage().contains("missing required field 'gauges'"),
                panic.getCause().getMessage());

        ArrayValue spansJson = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON));
        // A bare string member can't become a Span record, so converting the array fails.
        spansJson.add(StringUtils.fromString("span"));
        FutureValue spansFuture = Strands.run(strand -> {
            strand.blockedOnExtern = true;
            strand.returnValue = spansJson;
            return tracing.getFinishedSpans(strand, StringUtils.fromString("orders"));
        });
        assertEquals("cannot convert to Span[]; json: [\"span\"]", spansFuture.panic.getMessage());
        assertTrue(spansFuture.panic.getCause() instanceof ErrorValue);

        ErrorValue externPanic = new ErrorValue(StringUtils.fromString("registry unavailable"));
        FutureValue rethrown = Strands.run(strand -> {
            strand.blockedOnExtern = true;
            strand.panic = externPanic;
            return metrics.getMetrics(strand);
        });
        // assertSame requires the stored panic itself, not a wrapper around it.
        assertSame(externPanic, rethrown.panic);
    }
}

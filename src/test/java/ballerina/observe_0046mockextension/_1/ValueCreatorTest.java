/*
 * Checks the value creator that the mock extension module registers. Configuring the module twice
 * must keep the same type objects. The creator, looked up by the module's key, must build empty
 * records of each listed type, run module functions inside strands, and throw ErrorValue for any
 * unknown name.
 */
package ballerina.observe_0046mockextension._1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import ballerina.observe_0046mockextension._1.constants.$_array_type_constants;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;

class ValueCreatorTest {

    @Test
    void registeredOnceItCreatesRecordsCallsFunctionsAndRejectsOtherNames() {
        Strands.configureModule();
        Type span = $_init.$type$Span;
        // A second configuration must not replace the type objects, or the assertSame below fails.
        Strands.configureModule();
        assertSame(span, $_init.$type$Span);

        // The creator is looked up by the module's org/name:version key, after the module has been
        // configured above.
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/observe.mockextension:1");
        for (String name : List.of("Tag", "MetricId", "PercentileValue", "TimeWindow", "Snapshot", "Counter",
                "Gauge", "PolledGauge", "Metrics", "Event", "Span")) {
            MapValue<String, Object> record = creator.createRecordValue(name);
            assertEquals(name, record.getType().getName());
            assertTrue(record.isEmpty());
        }
        // The Span record must share the exact type object held in $_init, not an equal copy.
        assertSame(span, creator.createRecordValue("Span").getType());

        // Functions run inside a strand from Strands.run, whose result field holds the return
        // value; an unknown service gives an empty array of the module's shared array type.
        ArrayValue spans = (ArrayValue) Strands.run(strand -> creator.call(strand, "getFinishedSpans",
                new Object[]{StringUtils.fromString("no-such-service")})).result;
        assertSame($_array_type_constants.$arrayType0, spans.getType());
        assertTrue(spans.isEmpty());
        MapValue<?, ?> metrics = (MapValue<?, ?>) Strands.run(strand -> creator.call(strand, "getMetrics",
                new Object[0])).result;
        assertSame($_init.$type$Metrics, metrics.getType());

        // Each kind of lookup has its own message prefix, so these checks also pin the wording for
        // records, objects, errors, anonymous types and methods.
        assertEquals("No such record: Trace",
                assertThrows(ErrorValue.class, () -> creator.createRecordValue("Trace")).getMessage());
        assertEquals("No such object: Tracer", assertThrows(ErrorValue.class,
                () -> creator.createObjectValue("Tracer", null, null, null, new Object[0])).getMessage());
        assertEquals("No such error: Failure", assertThrows(ErrorValue.class,
                () -> creator.createErrorValue("Failure", StringUtils.fromString("failed"), null, null)).getMessage());
        assertEquals("No such anonymous type: $anon", assertThrows(ErrorValue.class,
                () -> creator.getAnonType(1, "$anon")).getMessage());
        // The strand is null, so the unknown name must raise ErrorValue before any strand is used.
        assertEquals("No such method: getSpans", assertThrows(ErrorValue.class,
                () -> creator.call(null, "getSpans", new Object[0])).getMessage());
    }
}

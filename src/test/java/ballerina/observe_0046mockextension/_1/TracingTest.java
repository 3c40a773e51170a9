/*
 * Creates spans for two services through the TracerProvider that ServiceLoader finds, then reads
 * them back through tracing.getFinishedSpans. The checks cover the Span[] and record types, the
 * order spans are stored in, parent and trace links, attribute tags and events. They also confirm
 * that each service sees only its own spans.
 */
package ballerina.observe_0046mockextension._1;

import static ballerina.observe_0046mockextension._1.Strands.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ServiceLoader;

import org.junit.jupiter.api.Test;

import ballerina.observe_0046mockextension._1.constants.$_array_type_constants;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.observability.tracer.spi.TracerProvider;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;

class TracingTest {

    @Test
    void finishedSpansOfAServiceComeBackAsTypedSpans() {
        Strands.configureModule();
        Tracer tracer = provider().getTracer("checkout");
        // Each provider() call loads a new provider instance, yet the tracer is the same object,
        // because the tracers live in static maps.
        assertSame(tracer, provider().getTracer("checkout"));
        Span parent = tracer.spanBuilder("placeOrder").startSpan();
        Span child = tracer.spanBuilder("charge").setParent(Context.current().with(parent))
                .setAttribute("currency", "EUR").setAttribute("amount", 42L).startSpan();
        child.addEvent("retry", Attributes.of(AttributeKey.longKey("attempt"), 2L));
        // The child ends before its parent, so charge is stored first at index 0 and placeOrder
        // second.
        child.end();
        parent.end();
        // A span finished under billing must not show up among checkout's spans.
        provider().getTracer("billing").spanBuilder("invoice").startSpan().end();

        ArrayValue spans = getFinishedSpans("checkout");
        assertSame($_array_type_constants.$arrayType0, spans.getType());
        assertEquals(2, spans.size());
        MapValue<?, ?> charge = (MapValue<?, ?>) spans.get(0);
        MapValue<?, ?> placeOrder = (MapValue<?, ?>) spans.get(1);
        assertSame($_init.$type$Span, charge.getType());
        assertEquals(StringUtils.fromString("charge"), field(charge, "operationName"));
        assertEquals(StringUtils.fromString("placeOrder"), field(placeOrder, "operationName"));
        assertEquals(field(placeOrder, "spanId"), field(charge, "parentId"));
        // The root span has no parent span, but its parentId is still a string, one that differs
        // from its own spanId.
        assertNotEquals(field(placeOrder, "spanId"), field(placeOrder, "parentId"));
        assertEquals(field(placeOrder, "traceId"), field(charge, "traceId"));
        MapValue<?, ?> tags = (MapValue<?, ?>) field(charge, "tags");
        assertEquals(StringUtils.fromString("EUR"), field(tags, "currency"));
        // Long attribute values come back as their text: 42 becomes "42", and the event's attempt
        // 2 becomes "2".
        assertEquals(StringUtils.fromString("42"), field(tags, "amount"));
        MapValue<?, ?> event = (MapValue<?, ?>) ((ArrayValue) field(charge, "events")).get(0);
        assertSame($_init.$type$Event, event.getType());
        assertEquals(StringUtils.fromString("retry"), field(event, "name"));
        assertTrue((Long) field(event, "timestampMicros") > 0);
        assertEquals(StringUtils.fromString("2"), field(field(event, "tags"), "attempt"));

        assertEquals(1, getFinishedSpans("billing").size());
        // shipping never had a tracer, so the exporter lookup finds nothing and the array is
        // empty.
        assertTrue(getFinishedSpans("shipping").isEmpty());
    }

    private static TracerProvider provider() {
        // A new ServiceLoader each call, so every call builds a new provider instance.
        return ServiceLoader.load(TracerProvider.class).findFirst().orElseThrow();
    }

    private static ArrayValue getFinishedSpans(String serviceName) {
        // Runs on a fresh scheduler and takes the result only; a panic would leave it null.
        return (ArrayValue) Strands.run(strand -> tracing.getFinishedSpans(strand,
                StringUtils.fromString(serviceName))).result;
    }
}

/*
 * Turns each finished span of one service into a JSON object, in the order the exporter stored
 * them. Each object carries the span's name, trace, span and parent ids, its attributes as string
 * tags, and its events. TracingTest shows tracing.getFinishedSpans giving this back typed as
 * Span[].
 */
package io.ballerina.stdlib.observe.mockextension;

import static io.ballerina.stdlib.observe.mockextension.JsonValues.array;
import static io.ballerina.stdlib.observe.mockextension.JsonValues.object;
import static io.ballerina.stdlib.observe.mockextension.JsonValues.string;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.opentelemetry.api.common.Attributes;

/**
 * Hands the spans that the mock tracer finished for a service to Ballerina, as JSON in the shape of Span[].
 */
public class MockTracerUtils {

    private MockTracerUtils() {
    }

    /**
     * Spans are stored as they end, so a child ended before its parent comes first. A service
     * without spans gives an empty array.
     */
    public static Object getFinishedSpans(String serviceName) {
        return array(MockTracerProvider.getFinishedSpans(serviceName).stream().map(span -> object(
                "operationName", string(span.getName()),
                "traceId", string(span.getTraceId()),
                "spanId", string(span.getSpanId()),
                "parentId", string(span.getParentSpanId()),
                "tags", tags(span.getAttributes()),
                "events", array(span.getEvents().stream().map(event -> object(
                        "name", string(event.getName()),
                        "timestampMicros", event.getEpochNanos() / 1000,
                        "tags", tags(event.getAttributes())))))));
    }

    /**
     * Every attribute value becomes its String.valueOf text, so long 42 becomes "42"; keys use the
     * attribute key names.
     */
    private static Object tags(Attributes attributes) {
        MapValue<BString, Object> tags = object();
        attributes.forEach((key, value) -> tags.put(string(key.getKey()), string(String.valueOf(value))));
        return tags;
    }
}

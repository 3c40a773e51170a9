/*
 * Keeps one SdkTracerProvider and one InMemorySpanExporter per service name. Both maps are static,
 * so every instance that ServiceLoader creates shares them. Spans ended through any instance's
 * tracer can be read back by name through getFinishedSpans.
 */
package io.ballerina.stdlib.observe.mockextension;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.ballerina.runtime.observability.tracer.spi.TracerProvider;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;

/**
 * The mock tracer that the runtime finds through ServiceLoader: one OpenTelemetry tracer per service, whose finished
 * spans are kept in memory.
 */
public class MockTracerProvider implements TracerProvider {

    private static final Map<String, SdkTracerProvider> PROVIDERS = new ConcurrentHashMap<>();
    private static final Map<String, InMemorySpanExporter> EXPORTERS = new ConcurrentHashMap<>();

    @Override
    public Tracer getTracer(String serviceName) {
        // computeIfAbsent builds the pair once per name, so later calls reuse that provider, as
        // TracingTest checks. SimpleSpanProcessor passes each span to the exporter when it ends,
        // so only ended spans are stored.
        return PROVIDERS.computeIfAbsent(serviceName, name -> {
            InMemorySpanExporter exporter = InMemorySpanExporter.create();
            EXPORTERS.put(name, exporter);
            return SdkTracerProvider.builder().addSpanProcessor(SimpleSpanProcessor.create(exporter)).build();
        }).get(serviceName);
    }

    static List<SpanData> getFinishedSpans(String serviceName) {
        InMemorySpanExporter exporter = EXPORTERS.get(serviceName);
        // A name that never got a tracer yields an empty immutable list, never null.
        return exporter == null ? List.of() : exporter.getFinishedSpanItems();
    }
}

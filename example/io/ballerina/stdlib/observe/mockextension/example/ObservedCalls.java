/*
 * Brings the module up as the runtime would, then records observations and reads them back.
 * Configuration runs first, then init and start, each on a strand of one shared scheduler. Each
 * OPERATION:SECONDS argument adds one child span under a root span named after the service, one
 * counter increment, one gauge value and one step of a polled gauge. The results are then read
 * through the module's own getMetrics and getFinishedSpans, so the printed JSON is what Ballerina
 * code would see.
 */
package io.ballerina.stdlib.observe.mockextension.example;

import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import ballerina.lang_0046value._0.value;
import ballerina.observe_0046mockextension._1.$_init;
import ballerina.observe_0046mockextension._1.$configurationMapper;
import ballerina.observe_0046mockextension._1.constants.$_strand_metadata;
import ballerina.observe_0046mockextension._1.metrics;
import ballerina.observe_0046mockextension._1.tracing;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.observability.metrics.MetricId;
import io.ballerina.runtime.observability.metrics.MetricRegistry;
import io.ballerina.runtime.observability.metrics.StatisticConfig;
import io.ballerina.runtime.observability.metrics.Tag;
import io.ballerina.runtime.observability.tracer.spi.TracerProvider;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;

/**
 * Does what the Ballerina runtime does for a program that imports this module and makes observed calls, then asks
 * the module for the metrics and spans, and prints them as JSON.
 *
 * Usage: ObservedCalls SERVICE OPERATION:SECONDS...
 */
public class ObservedCalls {

    public static void main(String[] args) {
        String service = args[0];
        Scheduler scheduler = new Scheduler(false);
        // Configuration gets an empty map, no arguments and no config paths, and must run before
        // $moduleInit and $moduleStart below.
        $configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], null);
        onStrand(scheduler, $_init::$moduleInit);
        onStrand(scheduler, $_init::$moduleStart);

        // Takes whichever TracerProvider ServiceLoader finds first; with none registered,
        // orElseThrow throws NoSuchElementException.
        Tracer tracer = ServiceLoader.load(TracerProvider.class).findFirst().orElseThrow().getTracer(service);
        MetricRegistry registry = MetricRegistry.getDefault();
        AtomicInteger callsMade = new AtomicInteger();
        // The registry calls callsMade::get when the metrics are read, not now, so the final count
        // is reported: with arguments shop get:0.2 put:0.4 it reads 2.
        registry.polledGauge(new MetricId("calls_made", "Calls made so far"), callsMade::get);
        Span root = tracer.spanBuilder(service).startSpan();
        for (int i = 1; i < args.length; i++) {
            // For get:0.25 this gives operation get and 0.25 seconds; an argument with no colon
            // makes call[1] throw, and a non-numeric second part makes parseDouble throw.
            String[] call = args[i].split(":");
            Tag operation = new Tag("operation", call[0]);
            Span span = tracer.spanBuilder(call[0]).setParent(Context.current().with(root))
                    .setAttribute("operation", call[0]).startSpan();
            registry.counter(new MetricId("requests_total", "Requests", operation)).increment();
            registry.gauge(new MetricId("response_time_seconds", "Response time", operation),
                    new StatisticConfig(Duration.ofMinutes(1), 0.5, 0.99)).setValue(Double.parseDouble(call[1]));
            callsMade.incrementAndGet();
            // Every span is ended before anything is read, children before the root, because the
            // tracer only hands on finished spans.
            span.end();
        }
        root.end();

        System.out.println("metrics: " + onStrand(scheduler,
                strand -> value.toJsonString(strand, metrics.getMetrics(strand))));
        // No tracer was ever requested for other-service, so its line shows what getFinishedSpans
        // returns for a service without spans.
        for (String name : new String[]{service, "other-service"}) {
            System.out.println("spans of " + name + ": " + onStrand(scheduler, strand -> value.toJsonString(strand,
                    tracing.getFinishedSpans(strand, StringUtils.fromString(name)))));
        }
    }

    /**
     * The FPValue lambda reads the strand from slot 0 of the one-slot argument array. The future
     * is read as soon as start returns, and a panic is rethrown as an IllegalStateException
     * instead of being returned as a result.
     */
    private static Object onStrand(Scheduler scheduler, Function<Strand, Object> function) {
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue(args -> function.apply((Strand) args[0]), null, null, false), null,
                PredefinedTypes.TYPE_ANY, "example", $_strand_metadata.$strand_metadata$main$);
        scheduler.start();
        if (future.panic != null) {
            throw new IllegalStateException(future.panic);
        }
        return future.result;
    }
}

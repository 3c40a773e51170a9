/*
 * Calls metrics.getMetrics on fresh strands against the default MetricRegistry. It checks that
 * each level of the result carries the module's own record and array types, and that the counter,
 * gauge, snapshot and polled-gauge numbers match. The opening empty check holds only while nothing
 * else in the JVM has registered metrics in the default registry.
 */
package ballerina.observe_0046mockextension._1;

import static ballerina.observe_0046mockextension._1.Strands.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.Test;

import ballerina.observe_0046mockextension._1.constants.$_array_type_constants;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.observability.metrics.MetricId;
import io.ballerina.runtime.observability.metrics.MetricRegistry;
import io.ballerina.runtime.observability.metrics.StatisticConfig;
import io.ballerina.runtime.observability.metrics.Tag;

class MetricsTest {

    @Test
    void getMetricsHandsBackTheRegistryAsATypedMetricsRecord() {
        // Configuration must come before any module function runs on a strand.
        Strands.configureModule();
        MapValue<?, ?> empty = getMetrics();
        // assertSame checks identity: the value must carry the very BRecordType instance held in
        // $_init, not merely an equal one.
        assertSame($_init.$type$Metrics, empty.getType());
        for (String name : List.of("counters", "gauges", "polledGauges")) {
            assertTrue(((ArrayValue) field(empty, name)).isEmpty(), name);
        }

        MetricRegistry registry = MetricRegistry.getDefault();
        Tag route = new Tag("route", "/orders");
        // Both lines build equal MetricIds and so reach one counter, which is why its value is 2.
        registry.counter(new MetricId("requests", "Requests", route)).increment();
        registry.counter(new MetricId("requests", "Requests", route)).increment();
        for (double value : new double[]{3, 1, 4, 2}) {
            // A 30.5-second window with percentiles 0.5 and 1.0, fed 3, 1, 4 and 2 in that order.
            registry.gauge(new MetricId("latency", "Latency", route),
                    new StatisticConfig(Duration.ofMillis(30500), 0.5, 1.0)).setValue(value);
        }
        AtomicLong inFlight = new AtomicLong(7);
        registry.polledGauge(new MetricId("in_flight", "In flight"), inFlight::get);

        MapValue<?, ?> metrics = getMetrics();
        ArrayValue counters = (ArrayValue) field(metrics, "counters");
        assertSame($_array_type_constants.$arrayType4, counters.getType());
        MapValue<?, ?> counter = (MapValue<?, ?>) counters.get(0);
        assertSame($_init.$type$Counter, counter.getType());
        assertEquals(2L, field(counter, "value"));
        MapValue<?, ?> id = (MapValue<?, ?>) field(counter, "id");
        assertSame($_init.$type$MetricId, id.getType());
        assertEquals(StringUtils.fromString("requests"), field(id, "name"));
        MapValue<?, ?> tag = (MapValue<?, ?>) ((ArrayValue) field(id, "tags")).get(0);
        assertSame($_init.$type$Tag, tag.getType());
        assertEquals(StringUtils.fromString("/orders"), field(tag, "value"));

        MapValue<?, ?> gauge = (MapValue<?, ?>) ((ArrayValue) field(metrics, "gauges")).get(0);
        assertSame($_init.$type$Gauge, gauge.getType());
        assertEquals(2.0, field(gauge, "value"));
        assertEquals(4L, field(gauge, "count"));
        assertEquals(10.0, field(gauge, "sum"));
        MapValue<?, ?> snapshot = (MapValue<?, ?>) ((ArrayValue) field(gauge, "snapshots")).get(0);
        assertSame($_init.$type$Snapshot, snapshot.getType());
        MapValue<?, ?> timeWindow = (MapValue<?, ?>) field(snapshot, "timeWindow");
        // 30500 ms splits into 30 whole seconds and 500000000 nanoseconds.
        assertEquals(30L, field(timeWindow, "seconds"));
        assertEquals(500_000_000L, field(timeWindow, "nanos"));
        assertEquals(1.0, field(snapshot, "min"));
        assertEquals(4.0, field(snapshot, "max"));
        assertEquals(2.5, field(snapshot, "mean"));
        // The mean 2.5 gives deviations -1.5, -0.5, 0.5 and 1.5. Their squares sum to 5, and
        // dividing by the count 4 gives 1.25, so the expected value is its square root.
        assertEquals(Math.sqrt(1.25), field(snapshot, "stdDev"));
        ArrayValue percentiles = (ArrayValue) field(snapshot, "percentileValues");
        assertEquals(0.5, field(percentiles.get(0), "percentile"));
        // Sorted, the values are 1, 2, 3, 4. The 0.5 percentile takes rank ceil(0.5 × 4) = 2,
        // which is 2.0, and the 1.0 percentile takes rank 4, which is 4.0.
        assertEquals(2.0, field(percentiles.get(0), "value"));
        assertEquals(4.0, field(percentiles.get(1), "value"));
        // nearest rank: the 28th percentile of 25 values is the 7th, though 0.28 * 25 is just above 7 in double
        for (int value = 1; value <= 25; value++) {
            registry.gauge(new MetricId("queue_length", "Queue length"),
                    new StatisticConfig(Duration.ofMinutes(1), 0.28)).setValue(value);
        }
        // Index 1 is read, after latency, so this relies on getAllMetrics listing the gauges in
        // the order they were registered.
        Object queueLength = ((ArrayValue) field(getMetrics(), "gauges")).get(1);
        Object queueSnapshot = ((ArrayValue) field(queueLength, "snapshots")).get(0);
        assertEquals(7.0, field(((ArrayValue) field(queueSnapshot, "percentileValues")).get(0), "value"));

        MapValue<?, ?> polledGauge = (MapValue<?, ?>) ((ArrayValue) field(metrics, "polledGauges")).get(0);
        assertSame($_init.$type$PolledGauge, polledGauge.getType());
        // This reads the result fetched before queue_length was added; the supplier's long 7 comes
        // back as 7.0.
        assertEquals(7.0, field(polledGauge, "value"));
        inFlight.set(9);
        // Only a new call asks the supplier again, so it picks up 9.
        assertEquals(9.0, field(((ArrayValue) field(getMetrics(), "polledGauges")).get(0), "value"));
    }

    private static MapValue<?, ?> getMetrics() {
        // Each call uses a new scheduler but the same static default registry, so later calls see
        // every metric added so far.
        return (MapValue<?, ?>) Strands.run(metrics::getMetrics).result;
    }
}

/*
 * Walks every metric in the default MetricRegistry once and sorts it into counters, gauges or
 * polled gauges by its runtime class. Each one becomes an untyped JSON map through JsonValues, and
 * the three lists are joined into one object. MetricsTest shows the module's getMetrics giving
 * this back typed as the Metrics record.
 */
package io.ballerina.stdlib.observe.mockextension;

import static io.ballerina.stdlib.observe.mockextension.JsonValues.array;
import static io.ballerina.stdlib.observe.mockextension.JsonValues.object;
import static io.ballerina.stdlib.observe.mockextension.JsonValues.string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.ballerina.runtime.observability.metrics.Counter;
import io.ballerina.runtime.observability.metrics.Gauge;
import io.ballerina.runtime.observability.metrics.Metric;
import io.ballerina.runtime.observability.metrics.MetricId;
import io.ballerina.runtime.observability.metrics.MetricRegistry;
import io.ballerina.runtime.observability.metrics.PolledGauge;
import io.ballerina.runtime.observability.metrics.Snapshot;

/**
 * Hands the metrics of the runtime's metric registry to Ballerina, as JSON in the shape of the module's Metrics record.
 */
public class MetricsUtils {

    private MetricsUtils() {
    }

    /**
     * Values are read at call time, so a polled gauge's supplier is asked now and two calls can
     * differ. Metrics of any other class are skipped. An empty registry still yields all three
     * keys, each with an empty array, and entries keep the order getAllMetrics gives.
     */
    public static Object getMetrics() {
        List<Object> counters = new ArrayList<>();
        List<Object> gauges = new ArrayList<>();
        List<Object> polledGauges = new ArrayList<>();
        for (Metric metric : MetricRegistry.getDefault().getAllMetrics()) {
            if (metric instanceof Counter counter) {
                counters.add(object("id", id(metric.getId()), "value", counter.getValue()));
            } else if (metric instanceof Gauge gauge) {
                // In MetricsTest, setting 3, 1, 4 and 2 gives value 2.0 (the last value set),
                // count 4 and sum 10.0, with one snapshot per configured time window.
                gauges.add(object("id", id(metric.getId()), "value", gauge.getValue(), "count", gauge.getCount(),
                        "sum", gauge.getSum(),
                        "snapshots", array(Arrays.stream(gauge.getSnapshots()).map(MetricsUtils::snapshot))));
            } else if (metric instanceof PolledGauge polledGauge) {
                polledGauges.add(object("id", id(metric.getId()), "value", polledGauge.getValue()));
            }
        }
        return object("counters", array(counters.stream()), "gauges", array(gauges.stream()),
                "polledGauges", array(polledGauges.stream()));
    }

    /**
     * Tags become objects with key and value strings, in the order the id's tag collection gives
     * them.
     */
    private static Object id(MetricId id) {
        return object("name", string(id.getName()), "description", string(id.getDescription()),
                "tags", array(id.getTags().stream()
                        .map(tag -> object("key", string(tag.key()), "value", string(tag.value())))));
    }

    private static Object snapshot(Snapshot snapshot) {
        // Splits the window into whole seconds and the nanosecond remainder: 30500 ms gives 30 and
        // 500000000. getNano returns an int, and the cast makes it a Long, the form JsonValues
        // uses for JSON ints.
        return object("timeWindow", object("seconds", snapshot.timeWindow().getSeconds(),
                        "nanos", (long) snapshot.timeWindow().getNano()),
                "min", snapshot.min(), "max", snapshot.max(), "mean", snapshot.mean(), "stdDev", snapshot.stdDev(),
                "percentileValues", array(Arrays.stream(snapshot.percentileValues())
                        .map(value -> object("percentile", value.percentile(), "value", value.value()))));
    }
}

// Stand-in for the Ballerina runtime, written for this project: the process's one metric registry; a metric is
// registered once under its id and handed back to each later caller of that id.
package io.ballerina.runtime.observability.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleSupplier;

public class MetricRegistry {

    private static final MetricRegistry DEFAULT = new MetricRegistry();

    private final Map<MetricId, Metric> metrics = Collections.synchronizedMap(new LinkedHashMap<>());

    public static MetricRegistry getDefault() {
        return DEFAULT;
    }

    public Counter counter(MetricId id) {
        return (Counter) metrics.computeIfAbsent(id, Counter::new);
    }

    public Gauge gauge(MetricId id, StatisticConfig... statisticConfigs) {
        return (Gauge) metrics.computeIfAbsent(id, key -> new Gauge(key, statisticConfigs));
    }

    public PolledGauge polledGauge(MetricId id, DoubleSupplier valueFunction) {
        return (PolledGauge) metrics.computeIfAbsent(id, key -> new PolledGauge(key, valueFunction));
    }

    public List<Metric> getAllMetrics() {
        synchronized (metrics) {
            return new ArrayList<>(metrics.values());
        }
    }
}

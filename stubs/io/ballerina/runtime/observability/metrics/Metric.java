// Stand-in for the Ballerina runtime, written for this project: a metric, known by its id.
package io.ballerina.runtime.observability.metrics;

public abstract class Metric {

    private final MetricId id;

    protected Metric(MetricId id) {
        this.id = id;
    }

    public MetricId getId() {
        return id;
    }
}

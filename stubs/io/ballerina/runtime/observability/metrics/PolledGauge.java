// Stand-in for the Ballerina runtime, written for this project: a gauge whose value is read from its function each
// time it is asked.
package io.ballerina.runtime.observability.metrics;

import java.util.function.DoubleSupplier;

public class PolledGauge extends Metric {

    private final DoubleSupplier valueFunction;

    public PolledGauge(MetricId id, DoubleSupplier valueFunction) {
        super(id);
        this.valueFunction = valueFunction;
    }

    public double getValue() {
        return valueFunction.getAsDouble();
    }
}

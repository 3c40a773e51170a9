// Stand-in for the Ballerina runtime, written for this project: a counter that only goes up.
package io.ballerina.runtime.observability.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter extends Metric {

    private final AtomicLong value = new AtomicLong();

    public Counter(MetricId id) {
        super(id);
    }

    public void increment() {
        value.incrementAndGet();
    }

    public long getValue() {
        return value.get();
    }
}

// Stand-in for the Ballerina runtime, written for this project: a gauge that takes values. It keeps the last value,
// how many were taken and their sum, and for each statistic config a snapshot of the values taken within its time
// window: min, max, mean, standard deviation (of the population) and each percentile (nearest rank). An empty
// window gives zeros.
package io.ballerina.runtime.observability.metrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

public class Gauge extends Metric {

    private final StatisticConfig[] statisticConfigs;
    private final Deque<long[]> samples = new ArrayDeque<>();
    private final long keptNanos;
    private double value;
    private long count;
    private double sum;

    public Gauge(MetricId id, StatisticConfig... statisticConfigs) {
        super(id);
        this.statisticConfigs = statisticConfigs;
        this.keptNanos = Arrays.stream(statisticConfigs).mapToLong(config -> config.timeWindow().toNanos())
                .max().orElse(0);
    }

    public synchronized void setValue(double value) {
        long now = System.nanoTime();
        this.value = value;
        count++;
        sum += value;
        samples.addLast(new long[]{now, Double.doubleToLongBits(value)});
        while (now - samples.getFirst()[0] > keptNanos) {
            samples.removeFirst();
        }
    }

    public synchronized double getValue() {
        return value;
    }

    public synchronized long getCount() {
        return count;
    }

    public synchronized double getSum() {
        return sum;
    }

    public synchronized Snapshot[] getSnapshots() {
        long now = System.nanoTime();
        return Arrays.stream(statisticConfigs).map(config -> snapshot(config, now)).toArray(Snapshot[]::new);
    }

    private Snapshot snapshot(StatisticConfig config, long now) {
        Duration window = config.timeWindow();
        double[] values = samples.stream().filter(sample -> now - sample[0] <= window.toNanos())
                .mapToDouble(sample -> Double.longBitsToDouble(sample[1])).sorted().toArray();
        int n = values.length;
        double mean = n == 0 ? 0 : Arrays.stream(values).sum() / n;
        double variance = n == 0 ? 0 : Arrays.stream(values).map(v -> (v - mean) * (v - mean)).sum() / n;
        PercentileValue[] percentileValues = Arrays.stream(config.percentiles())
                .mapToObj(p -> new PercentileValue(p, n == 0 ? 0 : values[Math.max(0, BigDecimal.valueOf(p)
                        .multiply(BigDecimal.valueOf(n)).setScale(0, RoundingMode.CEILING).intValue() - 1)]))
                .toArray(PercentileValue[]::new);
        return new Snapshot(window, n == 0 ? 0 : values[0], n == 0 ? 0 : values[n - 1], mean, Math.sqrt(variance),
                percentileValues);
    }
}

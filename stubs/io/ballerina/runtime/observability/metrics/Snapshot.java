// Stand-in for the Ballerina runtime, written for this project: the statistics of a gauge's values in a time window.
package io.ballerina.runtime.observability.metrics;

import java.time.Duration;

public record Snapshot(Duration timeWindow, double min, double max, double mean, double stdDev,
                       PercentileValue[] percentileValues) {
}

// Stand-in for the Ballerina runtime, written for this project: what a gauge keeps statistics of: the values of a
// time window, and the percentiles (0 to 1) wanted of them.
package io.ballerina.runtime.observability.metrics;

import java.time.Duration;

public record StatisticConfig(Duration timeWindow, double... percentiles) {
}

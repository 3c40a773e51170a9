// Stand-in for the Ballerina runtime, written for this project: a percentile (0 to 1) and the value at it.
package io.ballerina.runtime.observability.metrics;

public record PercentileValue(double percentile, double value) {
}

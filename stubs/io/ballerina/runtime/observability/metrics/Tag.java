// Stand-in for the Ballerina runtime, written for this project: a metric tag.
package io.ballerina.runtime.observability.metrics;

public record Tag(String key, String value) {
}

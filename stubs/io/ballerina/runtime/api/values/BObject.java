// Stand-in for the Ballerina runtime, written for this project: a Ballerina object value.
package io.ballerina.runtime.api.values;

public interface BObject {
}

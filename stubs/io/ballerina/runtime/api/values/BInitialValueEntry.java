// Stand-in for the Ballerina runtime, written for this project: an entry of a value constructor.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}

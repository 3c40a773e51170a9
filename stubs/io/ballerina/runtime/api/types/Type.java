// Stand-in for the Ballerina runtime, written for this project: a Ballerina type.
package io.ballerina.runtime.api.types;

public interface Type {

    String getName();
}

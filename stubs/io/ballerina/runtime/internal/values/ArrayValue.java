// Stand-in for the Ballerina runtime, written for this project: an array value.
package io.ballerina.runtime.internal.values;

import java.util.List;

import io.ballerina.runtime.api.types.Type;

public interface ArrayValue extends List<Object> {

    Type getType();
}

// Stand-in for the Ballerina runtime, written for this project: an array value of a type.
package io.ballerina.runtime.internal.values;

import java.util.ArrayList;

import io.ballerina.runtime.api.types.Type;

public class ArrayValueImpl extends ArrayList<Object> implements ArrayValue {

    private final Type type;

    public ArrayValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}

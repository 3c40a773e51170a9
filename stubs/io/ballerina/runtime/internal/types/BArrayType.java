// Stand-in for the Ballerina runtime, written for this project: T[].
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {

    public final Type elementType;

    public BArrayType(Type elementType) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
    }
}

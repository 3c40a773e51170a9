// Stand-in for the Ballerina runtime, written for this project: a named reference to another type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypeReferenceType extends BType {

    public final Type referredType;

    public BTypeReferenceType(String name, Type referredType) {
        super(name);
        this.referredType = referredType;
    }
}

// Stand-in for the Ballerina runtime, written for this project: map<T>.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {

    public final Type constraint;

    /**
     * readonly is ignored here, unlike the runtime's BMapType.
     */
    public BMapType(Type constraint, boolean readonly) {
        super("map<" + constraint.getName() + ">");
        this.constraint = constraint;
    }
}

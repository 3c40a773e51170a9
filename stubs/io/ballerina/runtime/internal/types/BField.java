// Stand-in for the Ballerina runtime, written for this project: a field of a record type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BField {

    public final Type type;
    public final String name;

    /**
     * Flags are dropped here; the runtime's BField keeps them.
     */
    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
    }
}

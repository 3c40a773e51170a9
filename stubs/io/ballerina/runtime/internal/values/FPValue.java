// Stand-in for the Ballerina runtime, written for this project: a function pointer.
package io.ballerina.runtime.internal.values;

import java.util.function.Function;

import io.ballerina.runtime.api.types.Type;

public class FPValue {

    public final Function<Object[], Object> function;

    /**
     * Type, name and isConcurrent are ignored here, unlike the runtime's FPValue.
     */
    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isConcurrent) {
        this.function = function;
    }
}

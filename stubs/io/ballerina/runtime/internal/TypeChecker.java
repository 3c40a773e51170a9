// Stand-in for the Ballerina runtime, written for this project: a cast checks the value against the target type;
// json is the one target that this project casts to.
package io.ballerina.runtime.internal;

import java.util.Collection;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class TypeChecker {

    private TypeChecker() {
    }

    /**
     * Any target but json throws here, even for a fitting value, unlike the runtime, which casts
     * to any type the value belongs to.
     */
    public static Object checkCast(Object value, Type targetType) {
        if (targetType == PredefinedTypes.TYPE_JSON && isJson(value)) {
            return value;
        }
        String valueType = value == null ? "()" : value.getClass().getSimpleName();
        throw new ErrorValue(StringUtils.fromString("{ballerina}TypeCastError: incompatible types: '" + valueType
                + "' cannot be cast to '" + targetType.getName() + "'"));
    }

    private static boolean isJson(Object value) {
        if (value instanceof MapValue) {
            return allJson(((MapValue<?, ?>) value).values());
        }
        if (value instanceof ArrayValue) {
            return allJson((ArrayValue) value);
        }
        return value == null || value instanceof BString || value instanceof Long || value instanceof Double
                || value instanceof Boolean;
    }

    private static boolean allJson(Collection<?> values) {
        return values.stream().allMatch(TypeChecker::isJson);
    }
}

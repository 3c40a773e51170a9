package io.ballerina.stdlib.observe.mockextension;

import java.util.stream.Stream;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Builds the Ballerina JSON values that the externs hand back: maps, arrays, strings, ints (Long) and floats (Double).
 */
final class JsonValues {

    private static final BMapType JSON_MAP = new BMapType(PredefinedTypes.TYPE_JSON, false);
    private static final BArrayType JSON_ARRAY = new BArrayType(PredefinedTypes.TYPE_JSON);

    private JsonValues() {
    }

    /** A JSON object of the given keys and values, in turn. */
    static MapValue<BString, Object> object(Object... keysAndValues) {
        // Keys sit at even positions and must be Strings. An odd argument count throws
        // ArrayIndexOutOfBoundsException at the last key. Zero arguments give an empty object,
        // which tags() relies on.
        MapValue<BString, Object> object = new MapValueImpl<>(JSON_MAP);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put(string((String) keysAndValues[i]), keysAndValues[i + 1]);
        }
        return object;
    }

    /**
     * Consumes the stream and adds members in encounter order.
     */
    static ArrayValue array(Stream<?> members) {
        ArrayValue array = new ArrayValueImpl(JSON_ARRAY);
        members.forEach(array::add);
        return array;
    }

    static BString string(String value) {
        return StringUtils.fromString(value);
    }
}

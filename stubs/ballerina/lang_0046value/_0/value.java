// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.value, the functions that
// this project calls. cloneWithType converts JSON into a target type and returns, not throws, an error value when the
// value does not fit; toJsonString writes JSON text; cloneReadOnly gives a read-only copy of a map (simple values are
// immutable already).
package ballerina.lang_0046value._0;

import java.util.Map;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

public class value {

    private value() {
    }

    public static Object cloneWithType(Strand strand, Object value, TypedescValue typedesc) {
        try {
            return convert(value, typedesc.getDescribingType());
        } catch (ErrorValue e) {
            return new ErrorValue(PredefinedTypes.TYPE_ERROR, StringUtils.fromString(
                    "{ballerina/lang.value}ConversionError: " + e.getMessage()), null, null);
        }
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof BTypeReferenceType) {
            return convert(value, ((BTypeReferenceType) type).referredType);
        }
        // An anydata target is treated as json here, so only json values pass, while Ballerina's
        // anydata also holds xml and tables.
        if (type == PredefinedTypes.TYPE_JSON || type == PredefinedTypes.TYPE_ANYDATA) {
            if (value instanceof ArrayValue) {
                return convert(value, new BArrayType(PredefinedTypes.TYPE_JSON));
            }
            if (value instanceof MapValue) {
                return convert(value, new BMapType(PredefinedTypes.TYPE_JSON, false));
            }
            return TypeChecker.checkCast(value, PredefinedTypes.TYPE_JSON);
        }
        if (type == PredefinedTypes.TYPE_STRING && value instanceof BString) {
            return value;
        }
        if (type == PredefinedTypes.TYPE_INT && (value instanceof Long || value instanceof Double)) {
            return value instanceof Long ? value : (long) Math.rint((Double) value);
        }
        if (type == PredefinedTypes.TYPE_FLOAT && (value instanceof Long || value instanceof Double)) {
            return ((Number) value).doubleValue();
        }
        if (type instanceof BArrayType && value instanceof ArrayValue) {
            ArrayValue array = new ArrayValueImpl(type);
            for (Object member : (ArrayValue) value) {
                array.add(convert(member, ((BArrayType) type).elementType));
            }
            return array;
        }
        if (type instanceof BMapType && value instanceof MapValue) {
            MapValue<Object, Object> map = new MapValueImpl<>(type);
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), ((BMapType) type).constraint));
            }
            return map;
        }
        if (type instanceof BRecordType && value instanceof MapValue) {
            return convertRecord((MapValue<?, ?>) value, (BRecordType) type);
        }
        throw new ErrorValue(StringUtils.fromString("'" + typeName(value) + "' value cannot be converted to '"
                + type.getName() + "'"));
    }

    private static MapValue<Object, Object> convertRecord(MapValue<?, ?> value, BRecordType type) {
        MapValue<Object, Object> record = new MapValueImpl<>(type);
        // Every field is required in this stub, while Ballerina lets an optional field be absent.
        for (BField field : type.fields.values()) {
            BString key = StringUtils.fromString(field.name);
            if (!value.containsKey(key)) {
                throw new ErrorValue(StringUtils.fromString("missing required field '" + field.name + "' of type '"
                        + field.type.getName() + "' in record '" + type.getName() + "'"));
            }
            record.put(key, convert(value.get(key), field.type));
        }
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            if (!type.fields.containsKey(((BString) entry.getKey()).getValue())) {
                record.put(entry.getKey(), convert(entry.getValue(), type.restFieldType));
            }
        }
        return record;
    }

    private static String typeName(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType().getName();
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getType().getName();
        }
        return value == null ? "()" : value instanceof BString ? "string" : value instanceof Long ? "int"
                : value instanceof Double ? "float" : value.getClass().getSimpleName();
    }

    public static BString toJsonString(Strand strand, Object value) {
        StringBuilder json = new StringBuilder();
        writeJson(json, value);
        return StringUtils.fromString(json.toString());
    }

    private static void writeJson(StringBuilder json, Object value) {
        if (value instanceof MapValue) {
            String separator = "";
            json.append('{');
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                json.append(separator);
                writeJson(json, entry.getKey());
                json.append(':');
                writeJson(json, entry.getValue());
                separator = ", ";
            }
            json.append('}');
        } else if (value instanceof ArrayValue) {
            String separator = "";
            json.append('[');
            for (Object member : (ArrayValue) value) {
                json.append(separator);
                writeJson(json, member);
                separator = ", ";
            }
            json.append(']');
        } else if (value instanceof BString) {
            json.append('"');
            for (char c : ((BString) value).getValue().toCharArray()) {
                if (c == '"' || c == '\\') {
                    json.append('\\').append(c);
                } else if (c < 0x20) {
                    json.append(String.format("\\u%04x", (int) c));
                } else {
                    json.append(c);
                }
            }
            json.append('"');
        } else {
            json.append(value == null ? "null" : value.toString());
        }
    }

    /**
     * Only maps are copied and frozen here; an array comes back as the same mutable value, unlike
     * Ballerina, whose cloneReadOnly returns a read-only deep clone of any structured value.
     */
    public static Object cloneReadOnly(Strand strand, Object value) {
        if (!(value instanceof MapValue)) {
            return value;
        }
        MapValueImpl<Object, Object> copy = new MapValueImpl<>(((MapValue<?, ?>) value).getType());
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
            copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
        }
        copy.freeze();
        return copy;
    }
}

// Stand-in for the Ballerina runtime, written for this project: a map or record value of a type, read-only once frozen.
package io.ballerina.runtime.internal.values;

import java.util.LinkedHashMap;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;
    private boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    public void freeze() {
        frozen = true;
    }

    @Override
    public V put(K key, V value) {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only value of type " + type.getName()));
        }
        return super.put(key, value);
    }
}

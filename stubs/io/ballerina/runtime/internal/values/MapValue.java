// Stand-in for the Ballerina runtime, written for this project: a map or record value.
package io.ballerina.runtime.internal.values;

import java.util.Map;

import io.ballerina.runtime.api.types.Type;

public interface MapValue<K, V> extends Map<K, V> {

    Type getType();
}

// Stand-in for the Ballerina runtime, written for this project: a type takes its annotations from the module's
// annotation data, where they stand under the type's name.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {

    private AnnotationUtils() {
    }

    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        ((BType) type).annotations = (MapValue) globalAnnotMap.get(StringUtils.fromString(type.getName()));
    }
}

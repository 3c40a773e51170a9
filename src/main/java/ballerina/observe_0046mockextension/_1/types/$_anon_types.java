/*
 * Resolves no anonymous type: whatever the id, the call throws an ErrorValue naming the requested
 * type.
 */
package ballerina.observe_0046mockextension._1.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_anon_types {

    public static Type getAnonType(int typeId, java.lang.String name) {
        throw new ErrorValue(StringUtils.fromString("No such anonymous type: " + name));
    }
}

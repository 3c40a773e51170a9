// Stand-in for the Ballerina runtime, written for this project: the built-in types.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class PredefinedTypes {

    /**
     * The runtime also defines boolean, decimal, xml and more, absent here.
     */
    public static final Type TYPE_ANY = new BType("any");
    public static final Type TYPE_NULL = new BType("()");
    public static final Type TYPE_ERROR = new BType("error");
    public static final Type TYPE_JSON = new BType("json");
    public static final Type TYPE_STRING = new BType("string");
    public static final Type TYPE_FLOAT = new BType("float");
    public static final Type TYPE_INT = new BType("int");
    public static final Type TYPE_ANYDATA = new BType("anydata");

    private PredefinedTypes() {
    }
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.value, with its
// Cloneable type (the values that can be cloned: anydata here).
package ballerina.lang_0046value._0;

import ballerina.LangLibModule;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_init extends LangLibModule {

    public static Type $type$Cloneable = new BTypeReferenceType("Cloneable", PredefinedTypes.TYPE_ANYDATA);
}

/*
 * Wraps the TimeWindow and MetricId record types in named type references; the initializers read
 * $_init fields, so the record types must already exist.
 */
package ballerina.observe_0046mockextension._1.constants;

import ballerina.observe_0046mockextension._1.$_init;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_typeref_type_constants {

    public static final BTypeReferenceType $typeRefType$TimeWindow =
        new BTypeReferenceType("TimeWindow", $_init.$type$TimeWindow);
    public static final BTypeReferenceType $typeRefType$MetricId =
        new BTypeReferenceType("MetricId", $_init.$type$MetricId);

    private $_typeref_type_constants() {
    }
}

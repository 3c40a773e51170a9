/*
 * Holds one array type per record type, each built over a record type field of $_init; the tests
 * compare results against these, such as $arrayType4 for counters and $arrayType0 for spans.
 */
package ballerina.observe_0046mockextension._1.constants;

import ballerina.observe_0046mockextension._1.$_init;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The static initializer reads the $_init type fields, so this class must not load before
 * $_types.$createTypes has assigned them.
 */
public class $_array_type_constants {

    // first read while the record types are populated, so the element types are there already
    public static final BArrayType $arrayType0 = new BArrayType($_init.$type$Span);
    public static final BArrayType $arrayType1 = new BArrayType($_init.$type$Tag);
    public static final BArrayType $arrayType2 = new BArrayType($_init.$type$PercentileValue);
    public static final BArrayType $arrayType3 = new BArrayType($_init.$type$Snapshot);
    public static final BArrayType $arrayType4 = new BArrayType($_init.$type$Counter);
    public static final BArrayType $arrayType5 = new BArrayType($_init.$type$Gauge);
    public static final BArrayType $arrayType6 = new BArrayType($_init.$type$PolledGauge);
    public static final BArrayType $arrayType7 = new BArrayType($_init.$type$Event);

    private $_array_type_constants() {
    }
}

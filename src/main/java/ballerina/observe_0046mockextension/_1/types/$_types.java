/*
 * Builds the module's types in three phases into static fields of $_init. First it creates all
 * eleven record types empty, then it populates their fields, and last it wraps each one in a
 * typedesc. The union type constants are set up before the records are populated and finished
 * after.
 */
package ballerina.observe_0046mockextension._1.types;

import ballerina.observe_0046mockextension._1.$_init;
import ballerina.observe_0046mockextension._1.constants.$_union_type_constants;

import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_types {

    /**
     * A second call would replace every record type with a new instance. The final array and
     * type-reference constants, built once when their classes load, would still point at the old
     * ones and stop being the same objects as $_init's.
     */
    public static void $createTypes() {
        // every record type is made before any is populated: the array and type reference constants refer to them
        $_init.$type$Tag = new BRecordType("Tag");
        $_init.$type$MetricId = new BRecordType("MetricId");
        $_init.$type$PercentileValue = new BRecordType("PercentileValue");
        $_init.$type$TimeWindow = new BRecordType("TimeWindow");
        $_init.$type$Snapshot = new BRecordType("Snapshot");
        $_init.$type$Counter = new BRecordType("Counter");
        $_init.$type$Gauge = new BRecordType("Gauge");
        $_init.$type$PolledGauge = new BRecordType("PolledGauge");
        $_init.$type$Metrics = new BRecordType("Metrics");
        $_init.$type$Event = new BRecordType("Event");
        $_init.$type$Span = new BRecordType("Span");
        // This call comes between creating and populating the records, and $populate_union_types
        // comes only after every record is populated; moving either changes which types exist when
        // each step runs.
        $_union_type_constants.$union_type_init();
        $_record_types.$populate$type$Tag();
        $_record_types.$populate$type$MetricId();
        $_record_types.$populate$type$PercentileValue();
        $_record_types.$populate$type$TimeWindow();
        $_record_types.$populate$type$Snapshot();
        $_record_types.$populate$type$Counter();
        $_record_types.$populate$type$Gauge();
        $_record_types.$populate$type$PolledGauge();
        $_record_types.$populate$type$Metrics();
        $_record_types.$populate$type$Event();
        $_record_types.$populate$type$Span();
        $_union_type_constants.$populate_union_types();
        // Typedescs come last, so each one wraps a record type that is already populated; each
        // gets an empty MapValue array.
        $_init.$typedesce$Tag = new TypedescValueImpl($_init.$type$Tag, new MapValue[0]);
        $_init.$typedesce$MetricId = new TypedescValueImpl($_init.$type$MetricId, new MapValue[0]);
        $_init.$typedesce$PercentileValue = new TypedescValueImpl($_init.$type$PercentileValue, new MapValue[0]);
        $_init.$typedesce$TimeWindow = new TypedescValueImpl($_init.$type$TimeWindow, new MapValue[0]);
        $_init.$typedesce$Snapshot = new TypedescValueImpl($_init.$type$Snapshot, new MapValue[0]);
        $_init.$typedesce$Counter = new TypedescValueImpl($_init.$type$Counter, new MapValue[0]);
        $_init.$typedesce$Gauge = new TypedescValueImpl($_init.$type$Gauge, new MapValue[0]);
        $_init.$typedesce$PolledGauge = new TypedescValueImpl($_init.$type$PolledGauge, new MapValue[0]);
        $_init.$typedesce$Metrics = new TypedescValueImpl($_init.$type$Metrics, new MapValue[0]);
        $_init.$typedesce$Event = new TypedescValueImpl($_init.$type$Event, new MapValue[0]);
        $_init.$typedesce$Span = new TypedescValueImpl($_init.$type$Span, new MapValue[0]);
    }
}

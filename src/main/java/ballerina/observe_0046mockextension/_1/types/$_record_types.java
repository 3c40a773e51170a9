/*
 * Fills in eleven record types held in $_init. Each public populate method casts its $_init type
 * to BRecordType, has a private helper put BField entries into a new LinkedHashMap, passes that
 * map to setFields and then sets restFieldType to TYPE_ANYDATA. The helpers read shared constants
 * from $_array_type_constants and $_typeref_type_constants when they run, so those constants and
 * the $_init types need their values before these methods are called. The map keeps fields in the
 * order of the put calls, and every field carries the same flags literal 274877907201L.
 */
package ballerina.observe_0046mockextension._1.types;

import ballerina.observe_0046mockextension._1.$_init;
import ballerina.observe_0046mockextension._1.constants.$_array_type_constants;
import ballerina.observe_0046mockextension._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $_record_types {

    /**
     * Tag gets two string fields, key then value. The cast throws ClassCastException if
     * $_init.$type$Tag is not a BRecordType, and a second call replaces the fields with a freshly
     * built map.
     */
    public static void $populate$type$Tag() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Tag;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Tag$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Keys repeat the BField names. Because LinkedHashMap.put replaces an existing key, two puts
     * with one name would leave a single field that keeps the first put's position but holds the
     * second value.
     */
    private static void $populate$type$Tag$addField$(LinkedHashMap fields) {
        fields.put("key", new BField(PredefinedTypes.TYPE_STRING, "key", 274877907201L));
        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 274877907201L));
    }

    public static void $populate$type$MetricId() {
        BRecordType recordType0 = (BRecordType) $_init.$type$MetricId;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$MetricId$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$MetricId$addField$(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("description", new BField(PredefinedTypes.TYPE_STRING, "description", 274877907201L));
        // tags takes whatever $arrayType1 holds when this runs, so $_array_type_constants must be
        // initialized first for the field to get its array type.
        fields.put("tags", new BField($_array_type_constants.$arrayType1, "tags", 274877907201L));
    }

    public static void $populate$type$PercentileValue() {
        BRecordType recordType0 = (BRecordType) $_init.$type$PercentileValue;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$PercentileValue$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$PercentileValue$addField$(LinkedHashMap fields) {
        fields.put("percentile", new BField(PredefinedTypes.TYPE_FLOAT, "percentile", 274877907201L));
        fields.put("value", new BField(PredefinedTypes.TYPE_FLOAT, "value", 274877907201L));
    }

    /**
     * seconds and nanos are plain int fields, and nothing here bounds their range; for example,
     * nanos above one billion is not rejected by this type.
     */
    public static void $populate$type$TimeWindow() {
        BRecordType recordType0 = (BRecordType) $_init.$type$TimeWindow;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$TimeWindow$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$TimeWindow$addField$(LinkedHashMap fields) {
        fields.put("seconds", new BField(PredefinedTypes.TYPE_INT, "seconds", 274877907201L));
        fields.put("nanos", new BField(PredefinedTypes.TYPE_INT, "nanos", 274877907201L));
    }

    public static void $populate$type$Snapshot() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Snapshot;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Snapshot$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$Snapshot$addField$(LinkedHashMap fields) {
        // timeWindow points to TimeWindow through $typeRefType$TimeWindow, read at call time,
        // rather than through $_init.$type$TimeWindow directly. The remaining fields are four
        // floats and the $arrayType2 array.
        fields.put("timeWindow", new BField($_typeref_type_constants.$typeRefType$TimeWindow, "timeWindow", 274877907201L));
        fields.put("min", new BField(PredefinedTypes.TYPE_FLOAT, "min", 274877907201L));
        fields.put("max", new BField(PredefinedTypes.TYPE_FLOAT, "max", 274877907201L));
        fields.put("mean", new BField(PredefinedTypes.TYPE_FLOAT, "mean", 274877907201L));
        fields.put("stdDev", new BField(PredefinedTypes.TYPE_FLOAT, "stdDev", 274877907201L));
        fields.put("percentileValues", new BField($_array_type_constants.$arrayType2, "percentileValues", 274877907201L));
    }

    public static void $populate$type$Counter() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Counter;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Counter$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Counter holds an int value, while Gauge and PolledGauge below hold float values; all three
     * use the same $typeRefType$MetricId for id.
     */
    private static void $populate$type$Counter$addField$(LinkedHashMap fields) {
        fields.put("id", new BField($_typeref_type_constants.$typeRefType$MetricId, "id", 274877907201L));
        fields.put("value", new BField(PredefinedTypes.TYPE_INT, "value", 274877907201L));
    }

    public static void $populate$type$Gauge() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Gauge;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Gauge$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Gauge is the widest metric record: id, float value, int count, float sum and snapshots typed
     * by $arrayType3, put in that order.
     */
    private static void $populate$type$Gauge$addField$(LinkedHashMap fields) {
        fields.put("id", new BField($_typeref_type_constants.$typeRefType$MetricId, "id", 274877907201L));
        fields.put("value", new BField(PredefinedTypes.TYPE_FLOAT, "value", 274877907201L));
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 274877907201L));
        fields.put("sum", new BField(PredefinedTypes.TYPE_FLOAT, "sum", 274877907201L));
        fields.put("snapshots", new BField($_array_type_constants.$arrayType3, "snapshots", 274877907201L));
    }

    /**
     * PolledGauge keeps just id and a float value, the same layout as Counter except that
     * Counter's value is an int.
     */
    public static void $populate$type$PolledGauge() {
        BRecordType recordType0 = (BRecordType) $_init.$type$PolledGauge;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$PolledGauge$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$PolledGauge$addField$(LinkedHashMap fields) {
        fields.put("id", new BField($_typeref_type_constants.$typeRefType$MetricId, "id", 274877907201L));
        fields.put("value", new BField(PredefinedTypes.TYPE_FLOAT, "value", 274877907201L));
    }

    public static void $populate$type$Metrics() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Metrics;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Metrics$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Metrics has three array fields whose types come from $arrayType4, $arrayType5 and
     * $arrayType6, each read when this helper runs.
     */
    private static void $populate$type$Metrics$addField$(LinkedHashMap fields) {
        fields.put("counters", new BField($_array_type_constants.$arrayType4, "counters", 274877907201L));
        fields.put("gauges", new BField($_array_type_constants.$arrayType5, "gauges", 274877907201L));
        fields.put("polledGauges", new BField($_array_type_constants.$arrayType6, "polledGauges", 274877907201L));
    }

    public static void $populate$type$Event() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Event;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Event$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    private static void $populate$type$Event$addField$(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("timestampMicros", new BField(PredefinedTypes.TYPE_INT, "timestampMicros", 274877907201L));
        // tags gets a new BMapType built from TYPE_STRING on every call, not a shared instance, so
        // repeated populate calls produce distinct map type objects.
        fields.put("tags", new BField(new BMapType(PredefinedTypes.TYPE_STRING,false), "tags", 274877907201L));
    }

    public static void $populate$type$Span() {
        BRecordType recordType0 = (BRecordType) $_init.$type$Span;
        LinkedHashMap fields = new LinkedHashMap<>();
        $populate$type$Span$addField$(fields);
        recordType0.setFields(fields);
        recordType0.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Span has four string fields, a tags map built the same way as Event's but as a separate
     * instance, and events typed by $arrayType7.
     */
    private static void $populate$type$Span$addField$(LinkedHashMap fields) {
        fields.put("operationName", new BField(PredefinedTypes.TYPE_STRING, "operationName", 274877907201L));
        fields.put("traceId", new BField(PredefinedTypes.TYPE_STRING, "traceId", 274877907201L));
        fields.put("spanId", new BField(PredefinedTypes.TYPE_STRING, "spanId", 274877907201L));
        fields.put("parentId", new BField(PredefinedTypes.TYPE_STRING, "parentId", 274877907201L));
        fields.put("tags", new BField(new BMapType(PredefinedTypes.TYPE_STRING,false), "tags", 274877907201L));
        fields.put("events", new BField($_array_type_constants.$arrayType7, "events", 274877907201L));
    }
}

/*
 * Creates an empty record value from a record type name, with one case for each of the eleven
 * record types that $_types.$createTypes builds. Each new map is backed by the shared BRecordType
 * held in $_init, so a value made here has the same type identity as the values the module
 * returns.
 */
package ballerina.observe_0046mockextension._1.creators;

import ballerina.observe_0046mockextension._1.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $_records {

    /**
     * Relies on $_types.$createTypes having assigned the $_init fields read here. Matching is
     * exact and case-sensitive, so "span" throws an ErrorValue just as an unknown name does. Every
     * call returns a new map with no fields set.
     */
    public static MapValue<java.lang.String, Object> createRecordValue(java.lang.String recordTypeName) {
        switch (recordTypeName) {
            case "Tag":
                return new MapValueImpl<>($_init.$type$Tag);
            case "MetricId":
                return new MapValueImpl<>($_init.$type$MetricId);
            case "PercentileValue":
                return new MapValueImpl<>($_init.$type$PercentileValue);
            case "TimeWindow":
                return new MapValueImpl<>($_init.$type$TimeWindow);
            case "Snapshot":
                return new MapValueImpl<>($_init.$type$Snapshot);
            case "Counter":
                return new MapValueImpl<>($_init.$type$Counter);
            case "Gauge":
                return new MapValueImpl<>($_init.$type$Gauge);
            case "PolledGauge":
                return new MapValueImpl<>($_init.$type$PolledGauge);
            case "Metrics":
                return new MapValueImpl<>($_init.$type$Metrics);
            case "Event":
                return new MapValueImpl<>($_init.$type$Event);
            case "Span":
                return new MapValueImpl<>($_init.$type$Span);
            default:
                throw new ErrorValue(StringUtils.fromString("No such record: " + recordTypeName));
        }
    }
}

/*
 * Applies the module's annotation data to eleven record types by calling
 * AnnotationUtils.processAnnotations once per type with the shared $_init.$annotation_data map.
 * $process_annotations is the public entry point and only delegates to $process_annotations0.
 */
package ballerina.observe_0046mockextension._1.annotations;

import ballerina.observe_0046mockextension._1.$_init;

import io.ballerina.runtime.internal.AnnotationUtils;

public class $_annotations {

    public static void $process_annotations() {
        $process_annotations0();
    }

    static void $process_annotations0() {
        // Every argument is a static field of $_init read at this moment, so $_init must have
        // assigned $annotation_data and all eleven types before this runs. The calls follow the
        // same type order as the record populate methods.
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Tag);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$MetricId);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$PercentileValue);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$TimeWindow);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Snapshot);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Counter);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Gauge);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$PolledGauge);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Metrics);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Event);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Span);
    }
}

// Stand-in for the Ballerina runtime, written for this project: what a tracer extension implements; the runtime
// finds it with ServiceLoader and asks it for the tracer of each service.
package io.ballerina.runtime.observability.tracer.spi;

import io.opentelemetry.api.trace.Tracer;

public interface TracerProvider {

    Tracer getTracer(String serviceName);
}

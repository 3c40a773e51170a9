// Stand-in for the Ballerina runtime, written for this project: each module registers one, and the host finds it by
// org/name:version.
package io.ballerina.runtime.internal.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;

public abstract class ValueCreator {

    private static final Map<String, ValueCreator> VALUE_CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String org, String module, String version, boolean isTestPkg,
                                       ValueCreator valueCreator) {
        VALUE_CREATORS.put(org + "/" + module + ":" + version, valueCreator);
    }

    public static ValueCreator getValueCreator(String key) {
        return VALUE_CREATORS.get(key);
    }

    public abstract Type getAnonType(int typeId, String name);

    public abstract MapValue<String, Object> createRecordValue(String name);

    public abstract BObject createObjectValue(String name, Scheduler scheduler, Strand strand, Map properties,
                                              Object[] args);

    public abstract BError createErrorValue(String name, BString message, BError cause, Object detail);

    public abstract Object call(Strand strand, String name, Object[] args);
}

// Stand-in for the Ballerina runtime, written for this project: a record type, its fields set after it is made.
package io.ballerina.runtime.internal.types;

import java.util.LinkedHashMap;
import java.util.Map;

import io.ballerina.runtime.api.types.Type;

public class BRecordType extends BType {

    public Map<String, BField> fields = new LinkedHashMap<>();
    public Type restFieldType;

    public BRecordType(String name) {
        super(name);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}

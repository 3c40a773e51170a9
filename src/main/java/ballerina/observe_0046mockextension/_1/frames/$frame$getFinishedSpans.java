package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$getFinishedSpans extends FunctionFrame {

    public ArrayValue value0;
    public BString value1;
    public HandleValue value2;
    public BString value3;
    public Object value7;
    public Object value12;
    public TypedescValue value18;
    public BString value27;
    public HandleValue value8;
    public Object value15;
    public Object value23;
    public Object value28;
    public BString value32;
    public ErrorValue value26;
    public boolean value24;
    public BString value33;
    public ErrorValue value34;
    public MapValue value37;
    public MapValue value38;
    public int state;
    public int functionInvocation;
}

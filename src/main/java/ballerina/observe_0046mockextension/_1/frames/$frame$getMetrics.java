package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$getMetrics extends FunctionFrame {

    public Object value1;
    public Object value3;
    public Object value6;
    public Object value15;
    public BString value19;
    public ErrorValue value18;
    public BString value24;
    public MapValue value29;
    public MapValue value30;
    public BString value25;
    public Object value20;
    public TypedescValue value9;
    public MapValue value0;
    public TypedescValue value12;
    public boolean value16;
    public ErrorValue value26;
    public int state;
    public int functionInvocation;
}

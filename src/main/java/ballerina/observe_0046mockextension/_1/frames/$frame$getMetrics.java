/*
 * Public-field FunctionFrame subclass with no methods, mixing Object, BString, ErrorValue,
 * MapValue and TypedescValue fields with one boolean and two ints. Its field names and types
 * differ from the getFinishedSpans frame, so the two classes are not interchangeable.
 */
package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$getMetrics extends FunctionFrame {

    public Object _1;
    public Object _3;
    public Object _6;
    public Object _15;
    public BString _19;
    public ErrorValue _18;
    public BString _24;
    public MapValue _29;
    public MapValue _30;
    public BString _25;
    public Object _20;
    public TypedescValue _9;
    public MapValue _0;
    public TypedescValue _12;
    public boolean _16;
    public ErrorValue _26;
    public int state;
    public int functionInvocation;
}

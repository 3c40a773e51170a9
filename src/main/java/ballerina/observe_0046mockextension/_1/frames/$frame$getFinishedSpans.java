/*
 * FunctionFrame subclass made only of public fields, typed with runtime value classes such as
 * ArrayValue, BString, HandleValue, TypedescValue, ErrorValue and MapValue. Declaration order does
 * not follow the numeric suffixes, so code using these fields must match exact names and types.
 * Reference fields start as null, the boolean as false and both ints as zero.
 */
package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$getFinishedSpans extends FunctionFrame {

    public ArrayValue _0;
    public BString _1;
    public HandleValue _2;
    public BString _3;
    public Object _7;
    public Object _12;
    public TypedescValue _18;
    public BString _27;
    public HandleValue _8;
    public Object _15;
    public Object _23;
    public Object _28;
    public BString _32;
    public ErrorValue _26;
    public boolean _24;
    public BString _33;
    public ErrorValue _34;
    public MapValue _37;
    public MapValue _38;
    public int state;
    public int functionInvocation;
}

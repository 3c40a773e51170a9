/*
 * FunctionFrame subclass holding two Object fields, $_ret_jobject_var_$ among them, plus two ints
 * that start at zero.
 */
package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$externGetMetrics extends FunctionFrame {

    public Object $_ret_jobject_var_$;
    public Object _0;
    public int state;
    public int functionInvocation;
}

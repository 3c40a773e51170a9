/*
 * FunctionFrame subclass with public fields only. $_param_jobject_var0_$ is a java.lang.String
 * because no other String is imported, and $_ret_jobject_var_$ is an Object.
 */
package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.HandleValue;

public class $frame$externGetFinishedSpans extends FunctionFrame {

    public Object _0;
    public HandleValue _1;
    public String $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
}

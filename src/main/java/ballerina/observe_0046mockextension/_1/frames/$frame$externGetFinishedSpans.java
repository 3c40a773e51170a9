package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.HandleValue;

public class $frame$externGetFinishedSpans extends FunctionFrame {

    public Object value0;
    public HandleValue value1;
    public String jobjectParam;
    public Object jobjectResult;
    public int state;
    public int functionInvocation;
}

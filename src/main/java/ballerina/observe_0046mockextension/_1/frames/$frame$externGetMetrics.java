package ballerina.observe_0046mockextension._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$externGetMetrics extends FunctionFrame {

    public Object jobjectResult;
    public Object value0;
    public int state;
    public int functionInvocation;
}

// Stand-in for the Ballerina runtime, written for this project: the saved state of a suspended function.
package io.ballerina.runtime.internal.scheduling;

public class FunctionFrame {

    public String yieldLocation;
    public String yieldStatus;
}

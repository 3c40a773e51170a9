// Stand-in for the Ballerina runtime, written for this project: names a configurable variable; this module declares
// none.
package io.ballerina.runtime.internal.configurable;

public class VariableKey {
}

/*
 * Names the module once for shared use: organization ballerina, name observe.mockextension,
 * version 1.
 */
package ballerina.observe_0046mockextension._1.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {

    public static final Module $module0 = new Module("ballerina", "observe.mockextension", "1");

    private $_module_constants() {
    }
}

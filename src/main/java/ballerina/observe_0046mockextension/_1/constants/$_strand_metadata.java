/*
 * Two shared StrandMetadata values for "ballerina"/"observe.mockextension" version "1" with a null
 * fourth argument, differing only in the last argument: "main" or "createObjectValue". The class
 * cannot be instantiated.
 */
package ballerina.observe_0046mockextension._1.constants;

import io.ballerina.runtime.api.async.StrandMetadata;

public class $_strand_metadata {

    public static StrandMetadata $strand_metadata$main$ = new
        StrandMetadata("ballerina", "observe.mockextension", "1", null, "main");

    public static StrandMetadata $strand_metadata$createObjectValue$ = new
        StrandMetadata("ballerina", "observe.mockextension", "1", null, "createObjectValue");

    private $_strand_metadata() {
    }
}

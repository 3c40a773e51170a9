/*
 * Message prefixes for panics raised when JSON won't convert to Span[] or Metrics; the JSON text
 * follows each prefix.
 */
package ballerina.observe_0046mockextension._1.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

public class $_string_constants_0 {

    public static final BString $bString0 = StringUtils.fromString("cannot convert to Span[]; json: ");
    public static final BString $bString1 = StringUtils.fromString("cannot convert to Metrics; json: ");

    private $_string_constants_0() {
    }
}

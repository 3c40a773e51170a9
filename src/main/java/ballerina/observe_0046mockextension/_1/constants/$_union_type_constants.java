/*
 * Two empty static hooks for union types; calling either does nothing. The class cannot be
 * instantiated.
 */
package ballerina.observe_0046mockextension._1.constants;

public class $_union_type_constants {

    public static void $union_type_init() {
    }

    public static void $populate_union_types() {
    }

    private $_union_type_constants() {
    }
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.value.
package ballerina.lang_0046value._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

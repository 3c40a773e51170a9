// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.string.
package ballerina.lang_0046string._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

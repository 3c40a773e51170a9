// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.function.
package ballerina.lang_0046function._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

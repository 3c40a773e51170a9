// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.regexp.
package ballerina.lang_0046regexp._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.boolean.
package ballerina.lang_0046boolean._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

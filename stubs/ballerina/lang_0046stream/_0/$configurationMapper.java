// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.stream.
package ballerina.lang_0046stream._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.object.
package ballerina.lang_0046object._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

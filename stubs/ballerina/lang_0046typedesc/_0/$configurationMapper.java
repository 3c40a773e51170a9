// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.typedesc.
package ballerina.lang_0046typedesc._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

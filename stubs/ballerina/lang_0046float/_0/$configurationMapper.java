// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.float.
package ballerina.lang_0046float._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

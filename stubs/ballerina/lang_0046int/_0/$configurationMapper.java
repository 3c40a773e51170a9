// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.int.
package ballerina.lang_0046int._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

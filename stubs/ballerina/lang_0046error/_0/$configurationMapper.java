// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.error.
package ballerina.lang_0046error._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

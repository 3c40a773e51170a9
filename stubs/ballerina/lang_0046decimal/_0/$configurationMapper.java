// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.decimal.
package ballerina.lang_0046decimal._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.table.
package ballerina.lang_0046table._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

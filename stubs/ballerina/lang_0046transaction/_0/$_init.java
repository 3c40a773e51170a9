// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.transaction.
package ballerina.lang_0046transaction._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.array.
package ballerina.lang_0046array._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.annotations.
package ballerina.lang_0046annotations._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

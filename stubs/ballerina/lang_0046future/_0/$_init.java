// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.future.
package ballerina.lang_0046future._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

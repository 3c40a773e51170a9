// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.query.
package ballerina.lang_0046query._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

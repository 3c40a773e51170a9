// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.map.
package ballerina.lang_0046map._0;

import ballerina.LangLibModule;

public class $_init extends LangLibModule {
}

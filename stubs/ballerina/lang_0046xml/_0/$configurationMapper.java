// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.xml.
package ballerina.lang_0046xml._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

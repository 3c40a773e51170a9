// Stand-in for the Ballerina lang library, written for this project: module ballerina/lang.__internal.
package ballerina.lang_0046__internal._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

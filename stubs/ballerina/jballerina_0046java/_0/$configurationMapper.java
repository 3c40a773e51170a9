// Stand-in for the Ballerina lang library, written for this project: module ballerina/jballerina.java.
package ballerina.jballerina_0046java._0;

import ballerina.LangLibModule;

public class $configurationMapper extends LangLibModule {
}

// Stand-in for the Ballerina runtime, written for this project: warns when the Java that runs the program is not the
// major version that compiled it.
package io.ballerina.runtime.internal.util;

public class CompatibilityChecker {

    private CompatibilityChecker() {
    }

    public static void verifyJavaCompatibility(String compiledVersion) {
        int compiledMajor = Integer.parseInt(compiledVersion.split("\\.")[0]);
        if (Runtime.version().feature() != compiledMajor) {
            System.err.println("warning: compiled with Java " + compiledVersion + ", running on Java "
                    + Runtime.version());
        }
    }
}

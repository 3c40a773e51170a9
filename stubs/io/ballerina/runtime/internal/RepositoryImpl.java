// Stand-in for the Ballerina runtime, written for this project: where the running distribution is and its version.
package io.ballerina.runtime.internal;

public class RepositoryImpl {

    public static String balHome;
    public static String balVersion;
    public static boolean isOffline;

    private RepositoryImpl() {
    }

    public static void addBallerinaRuntimeInformation(String balHome, String balVersion, boolean isOffline) {
        RepositoryImpl.balHome = balHome;
        RepositoryImpl.balVersion = balVersion;
        RepositoryImpl.isOffline = isOffline;
    }
}

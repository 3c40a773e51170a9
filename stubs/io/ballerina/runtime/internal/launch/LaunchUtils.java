// Stand-in for the Ballerina runtime, written for this project: a program's configuration and listeners. Neither this
// module nor its dependencies declare a configurable variable or a listener, so there is nothing to read or
// start: the configuration comes from no file.
package io.ballerina.runtime.internal.launch;

import java.nio.file.Path;
import java.util.Map;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;

public class LaunchUtils {

    private LaunchUtils() {
    }

    public static ConfigDetails getConfigurationDetails() {
        return new ConfigDetails(new Path[0], null);
    }

    public static void addModuleConfigData(Map configurationData, Module module, VariableKey[] keys) {
        configurationData.put(module, keys);
    }

    public static void initConfigurableVariables(Module rootModule, Map configurationData, String[] args,
                                                 Path[] configFilePaths, String configContent) {
    }

    public static void startListenersAndSignalHandler(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}

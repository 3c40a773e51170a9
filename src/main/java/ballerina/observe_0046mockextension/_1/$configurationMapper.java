/*
 * Runs module configuration: $configureInit first passes the same configuration map, module list,
 * paths and module name to each dependency module's own $configureInit, then initializes this
 * module through $initAndPopulateConfigData. That method runs $_init.$currentModuleInit and
 * returns the configurable keys this module needs, and only a non-empty result is registered
 * against $_init.$moduleName in the configuration map. The static $configureInitAttempted flag
 * makes every call after the first return at once, including calls that reach this class again
 * through other modules' mappers.
 */
package ballerina.observe_0046mockextension._1;

import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.Map;

/**
 * This class is responsible for mapping Ballerina configuration data.
 */
public class $configurationMapper {

    /**
     * Set before any work is done, so a second call returns even if the first one threw partway
     * through; it is public and nothing in this class resets it.
     */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
        // Private constructor to prevent instantiation of the class
    }

    /**
     * Configures the dependency modules, then initializes the current module and registers its
     * configuration data. Runs only once.
     *
     * @param configurationMap Map containing configuration values.
     */
    public static void $configureInit(Map configurationMap, String[] moduleList, Path[] paths, String moduleName) {
        // Without this guard, this module's init and its config registration would run again on
        // every call.
        if ($configureInitAttempted) {
            return;
        }
        // Setting the flag before the dependency calls means a call that comes back into this
        // method while they run returns without redoing the work.
        $configureInitAttempted = true;

        // configure the dependency modules first.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);
        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit
            (configurationMap, moduleList, paths, moduleName);

        // invoke current module init function.
        VariableKey[] requiredConfigs = $initAndPopulateConfigData();
        // The array from $initAndPopulateConfigData is always empty as written, so this
        // registration is skipped; it runs only when there are keys to record.
        if (requiredConfigs.length != 0) {
            LaunchUtils.addModuleConfigData(configurationMap, $_init.$moduleName, requiredConfigs);
        }
    }

    /**
     * Initializes this module and reports which configurable variables it needs; this module
     * declares none, so a zero-length array comes back.
     */
    public static VariableKey[] $initAndPopulateConfigData() {
        // Runs even though no configurable keys exist, and any exception from module init
        // propagates to $configureInit with the attempted flag already set.
        $_init.$currentModuleInit();
        VariableKey[] requiredConfigs = new VariableKey[0];
        return requiredConfigs;
    }
}

// Stand-in for the Ballerina runtime, written for this project: the locks of a module's global variables; this module
// has none.
package io.ballerina.runtime.internal;

public class BLockStore {
}

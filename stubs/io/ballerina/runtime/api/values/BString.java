// Stand-in for the Ballerina runtime, written for this project: a Ballerina string.
package io.ballerina.runtime.api.values;

public interface BString {

    String getValue();

    BString concat(BString other);
}

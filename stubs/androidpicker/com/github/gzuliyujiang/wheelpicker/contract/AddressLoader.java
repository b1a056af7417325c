// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Loads address data with the parser and hands it to the receiver.
 */
public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}

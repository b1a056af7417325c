// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Called with the picked row and its item.
 */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}

// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.dialog;

/**
 * Style shared by all pickers shown after it is set: 0 shows them centred, any other value at the
 * bottom of the screen, full width.
 */
public final class DialogConfig {
    private static int dialogStyle;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    static int getDialogStyle() {
        return dialogStyle;
    }
}

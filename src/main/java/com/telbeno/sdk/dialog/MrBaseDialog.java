/*
 * Base dialog that a touch outside its window does not dismiss.
 */
package com.telbeno.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;

public class MrBaseDialog extends Dialog {
    public MrBaseDialog(Activity activity, int theme) {
        super(activity, theme);
        setCanceledOnTouchOutside(false);
    }
}

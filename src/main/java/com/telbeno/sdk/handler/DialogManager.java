/*
 * Keeps a FIFO queue and a reference to the dialog currently shown; a dialog added while another
 * is on screen waits until that one is dismissed.
 */
package com.telbeno.sdk.handler;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.LinkedList;

/** Shows the dialogs it is handed one at a time, in the order they came. */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    private final LinkedList<Dialog> mDialogs = new LinkedList<>();
    private Dialog mShowing;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void addDialog(Dialog dialog) {
        // Adding always tries to show at once, so an empty screen shows the new dialog straight
        // away.
        mDialogs.add(dialog);
        showDialogs();
    }

    public void showDialogs() {
        // Returns while the current dialog is still up; its dismiss listener calls this method
        // again to move to the next dialog.
        if ((mShowing != null && mShowing.isShowing()) || mDialogs.isEmpty()) {
            return;
        }
        mShowing = mDialogs.poll();
        // This replaces any dismiss listener the dialog already had.
        mShowing.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                showDialogs();
            }
        });
        mShowing.show();
    }
}

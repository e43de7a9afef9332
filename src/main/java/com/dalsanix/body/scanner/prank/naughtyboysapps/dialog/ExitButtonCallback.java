/*
 * Handles the exit dialog's buttons: Cancel cancels the dialog, while Exit launches the home
 * screen and finishes the activity.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class ExitButtonCallback extends MaterialDialog.ButtonCallback {

    final Activity activity;
    final ExitAppDialog exitDialog;

    /**
     * Both references come from ExitAppDialog's constructor, so exitDialog.activity and activity
     * are the same activity.
     */
    ExitButtonCallback(ExitAppDialog exitDialog, Activity activity) {
        this.exitDialog = exitDialog;
        this.activity = activity;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.cancel();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exitDialog.activity.startActivity(startMain);
        // Finishing after the home intent removes this activity as well.
        activity.finish();
    }
}

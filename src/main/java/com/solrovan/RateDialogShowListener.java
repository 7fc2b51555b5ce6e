/*
 * Runs as an OnShowListener because AlertDialog buttons exist only once the dialog is shown. It
 * casts the dialog, then gives the positive and neutral buttons one typeface, plus the colour and
 * size that RateDialogSettings returns for each.
 */
package com.solrovan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;

/**
 * Styles the rate dialog's buttons once it shows: the given typeface, and the colours and sizes
 * from RateDialogSettings.
 */
public class RateDialogShowListener implements DialogInterface.OnShowListener {
    private final Typeface typeface;

    public RateDialogShowListener(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Throws ClassCastException if set on a dialog that is not a framework AlertDialog.
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positive.setTypeface(typeface);
        positive.setTextColor(RateDialogSettings.getPositiveBtnTextColor());
        // One-argument setTextSize reads the value as sp, so 14 means 14sp.
        positive.setTextSize(RateDialogSettings.getPositiveBtnTextSize());
        // The neutral button takes the negative colour and size settings; the negative button
        // itself is not styled here.
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutral.setTypeface(typeface);
        neutral.setTextColor(RateDialogSettings.getNegativeBtnTextColor());
        neutral.setTextSize(RateDialogSettings.getNegativeBtnTextSize());
    }
}

package com.solrovan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;

/**
 * Styles the rate dialog's buttons once it shows: the given typeface, and the colours and sizes
 * from BindingAdapters.
 */
public class WrapContentLinearLayoutManager implements DialogInterface.OnShowListener {
    private final Typeface typeface;

    public WrapContentLinearLayoutManager(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positive.setTypeface(typeface);
        positive.setTextColor(BindingAdapters.getPositiveBtnTextColor());
        positive.setTextSize(BindingAdapters.getPositiveBtnTextSize());
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutral.setTypeface(typeface);
        neutral.setTextColor(BindingAdapters.getNegativeBtnTextColor());
        neutral.setTextSize(BindingAdapters.getNegativeBtnTextSize());
    }
}

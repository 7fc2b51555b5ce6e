package com.solrovan;

import android.content.DialogInterface;

/**
 * The rate dialog's neutral button: closes it.
 */
public class RateDialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

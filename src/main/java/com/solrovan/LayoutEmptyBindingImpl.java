package com.solrovan;

import android.content.DialogInterface;

/**
 * The rate dialog's neutral button: closes it.
 */
public class LayoutEmptyBindingImpl implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

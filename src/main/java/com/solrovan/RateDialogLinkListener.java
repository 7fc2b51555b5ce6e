/*
 * Positive-button handler that opens the rate dialog's link with an ACTION_VIEW intent, which is
 * handled by whatever app claims the link.
 */
package com.solrovan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate dialog's positive button: opens the link that RateDialogSettings holds.
 */
public class RateDialogLinkListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateDialogLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The link is read from RateDialogSettings again on every click.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RateDialogSettings.getLink()));
        // NEW_TASK lets startActivity work when context is not an Activity, for example the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

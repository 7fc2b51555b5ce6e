/*
 * Shows a rate dialog built entirely in code, gated by a counter kept in the default
 * SharedPreferences under "dialog_count". display reads the counter and builds a vertical layout
 * with a title and a message, styled from RateDialogSettings with fonts loaded from assets. It
 * wraps that layout in a non-cancelable AlertDialog whose positive button goes to
 * RateDialogLinkListener and whose neutral button goes to RateDialogDismissListener. It then
 * stores the incremented count and widens the window. onCreate just calls display on the activity
 * itself.
 */
package com.solrovan;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;


public class RateDialogActivity extends Activity {
    public static void display(Context context) {
        int showTimeCount = PreferenceManager.getDefaultSharedPreferences(context).getInt("dialog_count", 0);
        boolean isAlwaysShow = RateDialogSettings.isAlwaysShow();
        int showTime = RateDialogSettings.getShowTime();
        // The dialog shows when always-show is set or the stored count is below the limit. With a
        // limit of 1, count 0 shows and count 1 does not, unless always-show is true, which
        // RateDialogSettings currently returns.
        if (isAlwaysShow || showTimeCount < showTime) {
            // createFromAsset throws a RuntimeException if a font file is missing from assets, so
            // all three files must ship with the app.
            Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "a.ttf");
            Typeface mTypeface2 = Typeface.createFromAsset(context.getAssets(), "b.ttf");
            Typeface mTypeface3 = Typeface.createFromAsset(context.getAssets(), "c.ttf");
            int padding = 20;
            int fontMargin = 10;
            LinearLayout dialogLyt = new LinearLayout(context);
            dialogLyt.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialogLyt.setOrientation(LinearLayout.VERTICAL);
            dialogLyt.setGravity(Gravity.CENTER);
            dialogLyt.setPadding(padding, padding, padding, padding);
            dialogLyt.setElevation(fontMargin);

            TextView textViews = new TextView(context);
            textViews.setText(RateDialogSettings.getTitle());
            textViews.setTextColor(RateDialogSettings.getTitleColor());
            textViews.setTextSize(RateDialogSettings.getTitleTextSize());
            textViews.setTypeface(mTypeface);
            textViews.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams textViewsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The title's top margin is 40 (padding * 2); like every margin here, it is a raw
            // pixel value.
            textViewsParams.setMargins(0, padding * 2, 0, 0);
            textViews.setLayoutParams(textViewsParams);

            TextView textMes = new TextView(context);
            textMes.setText(RateDialogSettings.getMesg());
            textMes.setTextColor(RateDialogSettings.getMesgColor());
            textMes.setTypeface(mTypeface2);
            textMes.setTextSize(RateDialogSettings.getMesgTextSize());
            textMes.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams textMesParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With padding 20 and fontMargin 10, the margins come to left 10, top 30, right 10,
            // bottom 0.
            textMesParams.setMargins(fontMargin, padding + fontMargin, padding - 10, 0);
            textMes.setLayoutParams(textMesParams);

            dialogLyt.addView(textViews);
            dialogLyt.addView(textMes);

            int cornerRadius = RateDialogSettings.getDialogRadius();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(RateDialogSettings.getDialogBackgroundColor());
            gradientDrawable.setCornerRadius(cornerRadius);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setView(dialogLyt);

            alertDialog.setPositiveButton(RateDialogSettings.getPositiveBtnTitle(), new RateDialogLinkListener(context));
            alertDialog.setNeutralButton(RateDialogSettings.getNegativeTitle(), new RateDialogDismissListener());
            AlertDialog dialog = alertDialog.create();
            dialog.getWindow().setBackgroundDrawable(gradientDrawable);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The third font goes to the show listener, which Android calls after the dialog
            // appears.
            dialog.setOnShowListener(new RateDialogShowListener(mTypeface3));
            dialog.setCancelable(false);
            dialog.show();

            // The counter grows on every display, even when always-show bypasses the limit; apply
            // writes it asynchronously.
            int count = showTimeCount + 1;

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("dialog_count", count);
            editor.apply();

            // The window size is set after show() so that it overrides the earlier WRAP_CONTENT
            // layout. Width is 80% of the screen, so a 1080 px wide screen gives 864 px.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            lp.width = (int) (metrics.widthPixels * 0.8);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.pro");
        super.onCreate(savedInstanceState);
        display(this);
    }
}

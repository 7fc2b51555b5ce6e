package com.core.widget.dialog.rateus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.core.base.BaseApplication;

public class AppMarketUtils {

    /**
     * 获取下载地址
     *
     * @param context 上下文
     */
    public static String getDownloadUrl(Context context) {
        // A null context gives an empty string, which onAppMarket takes as its cue to do nothing.
        if (context == null) {
            return "";
        }
        return "https://play.google.com/store/apps/details?id=" + context.getApplicationInfo().packageName;
    }

    /**
     * 是否安装了GooglePlay
     */
    public static boolean isAppGooglePlay() {
        boolean installed;
        try {
            PackageManager packageManager = BaseApplication.Companion.getInstance().getPackageManager();
            // The returned info is thrown away; only whether the lookup throws
            // NameNotFoundException matters.
            packageManager.getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 跳转应用市场
     *
     * @param context 上下文
     */
    public static void onAppMarket(Context context) {
        String url = getDownloadUrl(context);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (isAppGooglePlay()) {
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            intent.setData(Uri.parse(url));
        } else {
            // The market URI uses the package name of the BaseApplication instance, not of the
            // passed context.
            intent.setData(Uri.parse("market://details?id=" + BaseApplication.Companion.getInstance()
                    .getApplicationContext().getPackageName()));
        }
        // 防止没有安装的情况
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse(url));
        }

        // Launch failures such as ActivityNotFoundException are caught and only printed.
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

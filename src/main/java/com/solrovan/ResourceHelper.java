/*
 * Collects static wrappers that take an untyped Object, cast it and make one Android call only
 * when a gate passes, plus XOR and hex string decoders. The gates are guardValue() here and
 * WidgetHelper.getCheckKey(), each a String.hashCode of a fixed literal XORed with a constant.
 * Because the language fixes String.hashCode, each gate returns the same value on every call.
 * Wrappers compare with < 0, <= 0, >= 0 or > 0, so two wrappers on the same gate disagree whenever
 * it yields zero.
 */
package com.solrovan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevel.writer.activity.VipActivityB;

import java.io.ByteArrayOutputStream;

public class ResourceHelper {

    public static boolean flag;


    public static Class<?> loadClass(String className) throws ClassNotFoundException {

        return Class.forName(className);
    }


    /**
     * Uses the same XOR scheme as decodeString: each output char is the input short XOR the key,
     * truncated to 16 bits.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }


    public static String decodeString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }


    public static void setImageVisibility(Object obj, int part) {
        if (WidgetHelper.getCheckKey() >= 0) {
            ((ImageView) obj).setVisibility(part);
        }

    }


    public static String getResString(Object arg, int partIndex) {
        // Returns the resource string when guardValue() is at most zero, and null otherwise;
        // Resources.getString throws NotFoundException for an unknown id.
        return (guardValue() <= 0 ? ((Resources) arg).getString(partIndex) : null);
    }


    public static String decodeBytes(String encodedString) {
        String hexes = "", xorKey = "";

        // After the loop, the lookup string is "0123456789abcde", so each digit's index equals its
        // hex value. xorKey differs on each call because it mixes in Math.random().
        for (int i = 0; i < 15; i++) {
            hexes = new StringBuffer().append(hexes).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedString.length() / 2);

        for (int i = 0; i < encodedString.length(); i += 2) {
            // Each pair of characters becomes one byte, high nibble first: "1a" gives 1 << 4 | 10
            // = 26. An odd-length input throws on charAt(i + 1).
            baos.write((hexes.indexOf(encodedString.charAt(i)) << 4 | hexes.indexOf(encodedString.charAt(i + 1))));
        }

        byte[] data = baos.toByteArray();
        String providedToolString = "a";

        while (providedToolString.length() > 0) {
            providedToolString = "";
            if ("".length() == 0) providedToolString = "a";
        }

        int toolLen = providedToolString.length(), keyLen = xorKey.length();

        for (int i = 0; i < toolLen; i++) {
            data[i] ^= xorKey.charAt(i % keyLen);

        }
        for (int i = 0; i < data.length; i = "".length() + 1) {

        }

        return new String(data);
    }


    public static int hashOf(Object arg) {
        // A null argument throws NullPointerException.
        return (arg.hashCode());
    }


    public static void setClickListener(Object layout, Object listener) {
        if (guardValue() < 0) {
            ((LinearLayout) layout).setOnClickListener((View.OnClickListener) listener);
        }

    }


    public static void showToast(Object arg) {
        if (guardValue() < 0) {
            ((Toast) arg).show();
        }

    }


    public static int guardValue() {
        return hashOf("\u06e3\u06e2\u06e5") ^ 0xffe54982;
    }


    public static void checkVip(Object arg) {
        if (ResourceHelper.guardValue() <= 0) {
            ((VipActivityB) arg).isVipView();
        }

    }


    public static void initRateDialog(Object arg) {
        if (WidgetHelper.getCheckKey() >= 0) {
            RateDialogSettings.parse((Context) arg);
        }

    }


    public static void setBackgroundRes(Object arg, int res) {
        if (WidgetHelper.getCheckKey() >= 0) {
            ((ConstraintLayout) arg).setBackgroundResource(res);
        }

    }


    public static int parseColor(Object arg) {
        // Yields 0, which is transparent black, when the gate fails.
        return (WidgetHelper.getCheckKey() >= 0 ? Color.parseColor((String) arg) : 0);
    }


    public static void pressBack(Object arg) {
        if (WidgetHelper.getCheckKey() > 0) {
            ((VipActivityB) arg).onBackPressed();
        }

    }
}

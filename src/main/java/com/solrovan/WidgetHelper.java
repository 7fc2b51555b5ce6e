/*
 * Holds the second gate, getCheckKey(), together with decoders and cast-and-call wrappers that
 * match those in ResourceHelper. Each gated wrapper checks either getCheckKey() or
 * ResourceHelper.guardValue() before acting. When the check fails, void wrappers do nothing and
 * value wrappers return null, 0 or 0L. Several reach into VipActivityB: setHits writes its hit
 * array through a setter, getHits reads it through a getter, and readHits reads the mTestHits
 * field directly, each under a different guard comparison.
 */
package com.solrovan;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.TextUtilsCompat;

import com.sollevel.writer.activity.VipActivityB;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class WidgetHelper {

    public static int guard = -91;

    public static int getCheckKey() {
        // Depends only on a literal's String.hashCode, so the result is the same on every call and
        // every device.
        return ResourceHelper.hashOf("\u06e8\u06e2\u06df") ^ 0x1ac926;
    }


    public static String decodeString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        // Chars come from data[offset .. offset + length - 1]; a null table or a range past its
        // end throws.
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }


    public static void setPaintFlags(Object obj, int part) {
        if (ResourceHelper.guardValue() < 0) {
            ((TextPaint) obj).setFlags(part);
        }

    }


    public static String decodeBytes(String encodedString) {
        String hexes = "", xorKey = "";

        for (int i = 0; i < 15; i++) {
            hexes = new StringBuffer().append(hexes).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedString.length() / 2);

        for (int i = 0; i < encodedString.length(); i += 2) {

            // Digits outside "0123456789abcde" give indexOf -1, and ByteArrayOutputStream.write
            // keeps only the low 8 bits of the combined value.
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


    public static void setLayoutVisibility(Object arg, int partIndex) {
        if (WidgetHelper.getCheckKey() > 0) {
            ((LinearLayout) arg).setVisibility(partIndex);
        }

    }


    public static void setConstraintClick(Object layout, Object listener) {
        if (ResourceHelper.guardValue() < 0) {
            ((ConstraintLayout) layout).setOnClickListener((View.OnClickListener) listener);
        }

    }


    public static int layoutDirection(Object arg) {
        // The fallback 0 matches the left-to-right value that TextUtilsCompat returns, so a failed
        // gate reads as LTR.
        return (ResourceHelper.guardValue() < 0 ? TextUtilsCompat.getLayoutDirectionFromLocale((Locale) arg) : 0);
    }


    public static Intent setIntentClass(Object intent, Object context, Object cls) {
        // Intent.setClass returns the same intent, so callers get their own object back, or null
        // when the gate fails.
        return (WidgetHelper.getCheckKey() > 0 ? ((Intent) intent).setClass((Context) context, (Class) cls) : null);
    }


    public static void setHits(Object activity, Object hits) {
        if (ResourceHelper.guardValue() <= 0) {
            ((VipActivityB) activity).setMTestHits((long[]) hits);
        }

    }


    public static void setAntiAlias(Object arg, boolean antiAlias) {
        if (WidgetHelper.getCheckKey() > 0) {
            ((TextPaint) arg).setAntiAlias(antiAlias);
        }
    }


    public static long[] getHits(Object arg) {
        return (ResourceHelper.guardValue() < 0 ? ((VipActivityB) arg).getMTestHits() : null);
    }


    public static void copyArray(Object src, int srcPos, Object dest, int destPos, int length) {
        if (WidgetHelper.getCheckKey() > 0) {
            // System.arraycopy throws on mismatched array types or out-of-range positions; nothing
            // is copied when the gate fails.
            System.arraycopy(src, srcPos, dest, destPos, length);
        }

    }


    public static String getExtra(Object intent, Object name) {
        // getStringExtra returns null when the extra is absent, so null can mean either a failed
        // gate or a missing value.
        return (WidgetHelper.getCheckKey() >= 0 ? ((Intent) intent).getStringExtra((String) name) : null);
    }


    public static long uptime() {
        return (ResourceHelper.guardValue() <= 0 ? (SystemClock.uptimeMillis()) : 0L);
    }


    public static long[] readHits(Object arg) {
        return (ResourceHelper.guardValue() <= 0 ? ((VipActivityB) arg).mTestHits : null);
    }
}

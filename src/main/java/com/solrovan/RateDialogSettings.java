/*
 * Supplies the rate dialog's look and text. Sizes, radius and show rules are literal numbers. Each
 * string comes from a slice of shortTable XORed with a per-field key through the decodeString
 * helpers, and colours pass that string through ResourceHelper.parseColor. getTable hands out the
 * table only when ResourceHelper.guardValue() is at most zero, and null otherwise. parse and
 * checkAndDisplay lead into RateDialogActivity.display.
 */
package com.solrovan;

import android.content.Context;


public class RateDialogSettings {
    /**
     * The field slices are contiguous and non-overlapping and cover offsets 0 through 188:
     * background 0–6, link 7–24, message 25–126, message colour 127–133, negative colour 134–140,
     * negative title 141–150, positive colour 151–157, positive title 158–173, title 174–181,
     * title colour 182–188. Resizing one slice shifts every later offset.
     */
    private static final short[] shortTable = new short[]{2021, 2038, 2038, 2038, 2038, 2038, 2038, 1940, 1928, 1928, 1932, 1935, 1990, 2003, 2003, 1951, 1941, 1949, 2002, 1935, 1940, 2003, 1939, 1928, 1967, -9542, -8366, -9542, -8333, -9542, -8327, -9542, -8332, 687, -9542, -8337, -9542, -9079, 687, -9542, -8344, -9542, -8323, -9542, -8330, -9542, -8323, -9542, -8325, -9542, -8336, -9542, -8351, -9542, -8331, 687, -9542, -8344, -9542, -8333, 687, -9542, -8342, -9542, -8323, -9542, -8321, -9542, -8323, -9542, -8327, -9542, -9076, -9542, -8323, 687, -9542, -8338, -9542, -8323, -9542, -9077, -9542, -8323, -9542, -9073, -9542, -9074, 687, -9542, -8337, -9542, -8333, -9542, -8322, 687, -9542, -8345, -9542, -8334, -9542, -8322, -9542, -8351, -9542, -9074, -9542, -8323, -9542, -9073, 687, -9542, -8340, -9542, -8336, -9542, -8333, -9542, -8331, -9542, -8334, -9542, -9074, -9542, -8330, -9542, -9079, 2301, 2286, 2286, 2204, 2281, 2286, 2286, 1896, 1805, 1805, 1915, 1915, 1915, 1915, -8259, -9648, -8259, -9629, -8259, -9644, -8259, -9618, -8259, -9617, 1506, 1521, 1521, 1411, 1526, 1521, 1521, -9099, -9817, -9099, -9832, -9099, -9825, -9099, -9832, -9099, -9830, -9099, -9819, -9099, -9836, -9099, -9824, 1903, 1903, 1886, 1888, 1909, 1879, 1884, 1858, 641, 658, 658, 736, 661, 658, 658};

    public static int getShowTime() {
        return 1;
    }

    public static boolean isAlwaysShow() {
        return true;
    }

    public static String getTitle() {
        // Each decoded char is the low 16 bits of the table entry XOR the key; for example, an
        // entry of 0x41 with key 0x03 gives 0x42.
        return WidgetHelper.decodeString(getTable(), 174, 8, 1848);
    }

    public static int getTitleColor() {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // recognises.
        return ResourceHelper.parseColor(WidgetHelper.decodeString(getTable(), 182, 7, 674));
    }

    public static float getTitleTextSize() {
        return 22;
    }

    public static String getPositiveBtnTitle() {
        return WidgetHelper.decodeString(getTable(), 158, 16, 1088);
    }

    public static String getNegativeTitle() {
        return WidgetHelper.decodeString(getTable(), 141, 10, 1928);
    }

    public static String getMesg() {
        return WidgetHelper.decodeString(getTable(), 25, 102, 655);
    }

    public static int getMesgColor() {
        return ResourceHelper.parseColor(WidgetHelper.decodeString(getTable(), 127, 7, 2270));
    }

    public static float getMesgTextSize() {
        return 15;
    }

    public static int getPositiveBtnTextColor() {
        return ResourceHelper.parseColor(ResourceHelper.decodeString(getTable(), 151, 7, 1473));
    }

    public static float getPositiveBtnTextSize() {
        return 14;
    }

    public static int getNegativeBtnTextColor() {
        return ResourceHelper.parseColor(WidgetHelper.decodeString(getTable(), 134, 7, 1867));
    }

    public static float getNegativeBtnTextSize() {
        return 14;
    }

    public static int getDialogBackgroundColor() {
        return ResourceHelper.parseColor(WidgetHelper.decodeString(getTable(), 0, 7, 1990));
    }

    public static int getDialogRadius() {
        return 25;
    }

    public static String getLink() {
        return ResourceHelper.decodeString(getTable(), 7, 18, 2044);
    }

    public static void checkAndDisplay(Object obj) {
        // Displays only when WidgetHelper.getCheckKey() is non-negative; the object must be a
        // Context, or the cast fails.
        if (WidgetHelper.getCheckKey() >= 0) {
            RateDialogActivity.display((Context) obj);
        }
    }

    public static void parse(Context context) {
        checkAndDisplay(context);
    }

    public static short[] getTable() {
        return (ResourceHelper.guardValue() <= 0 ? shortTable : null);
    }
}

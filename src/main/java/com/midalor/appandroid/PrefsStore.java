/*
 * Static accessors over the preferences object held in MyApplication.prefs, which must be assigned
 * before any call or each accessor throws NullPointerException. The generic methods take a
 * caller-supplied key. The named ones derive their key through xorKey, and the named String
 * getters derive their default the same way. Every write goes through apply(), so it updates
 * memory at once and is written to disk asynchronously. Boolean reads default to false, except
 * getBoolPrefJ, which defaults to true.
 */
package com.midalor.appandroid;

public class PrefsStore {

    /**
     * Returns 0 both when the key is absent and when 0 was stored. A key holding a non-int value
     * makes getInt throw ClassCastException.
     */
    public static int getIntPref(final String KEY) {
        return MyApplication.prefs.getInt(KEY, 0);
    }

    public static boolean getBoolPrefA() {
        return MyApplication.prefs.getBoolean(
                xorKey(""), false);
    }

    public static void setSplashShown(boolean value) {
        MyApplication.prefs.edit().putBoolean(
                xorKey(""), value).apply();
    }

    public static boolean isInstallReported() {
        return MyApplication.prefs.getBoolean(
                xorKey(""), false);
    }

    public static void setStringPrefA(String value) {
        MyApplication.prefs.edit().putString(
                xorKey(""), value).apply();
    }

    public static boolean getBoolPrefC() {
        return MyApplication.prefs.getBoolean(
                xorKey(""), false);
    }

    public static void setInstallReported(boolean value) {
        MyApplication.prefs.edit().putBoolean(
                xorKey(""), value).apply();
    }

    public static boolean getBoolPrefD() {
        return MyApplication.prefs.getBoolean(
                xorKey(""), false);
    }

    public static void setBoolPrefC(boolean value) {
        MyApplication.prefs.edit().putBoolean(
                xorKey(""), value).apply();
    }

    public static boolean getBoolPrefE() {
        return MyApplication.prefs.getBoolean(
                xorKey(""), false);
    }

    public static void setBoolPrefD(boolean value) {
        MyApplication.prefs.edit().putBoolean(
                xorKey(""), value).apply();
    }

    public static boolean getBoolPrefF() {
        return MyApplication.prefs.getBoolean(
                xorKey(""), false);
    }

    public static void setIntPref(final String KEY, int value) {
        MyApplication.prefs.edit().putInt(KEY, value).apply();
    }

    public static boolean getBoolPrefG() {
        return MyApplication.prefs.getBoolean(xorKey(""), false);
    }

    /**
     * An absent key yields the xorKey-derived default rather than null.
     */
    public static String getStringPref(final String KEY) {
        return MyApplication.prefs.getString(
                KEY, xorKey(""));
    }

    public static void setBoolPrefE(boolean value) {
        MyApplication.prefs.edit().putBoolean(xorKey(""), value).apply();
    }

    public static boolean getBoolPrefH() {
        return MyApplication.prefs.getBoolean(xorKey(""), false);
    }

    public static void setBoolPrefF(boolean value) {
        MyApplication.prefs.edit().putBoolean(xorKey(""), value).apply();
    }

    public static String getStringPrefA() {
        return MyApplication.prefs.getString(xorKey(""), xorKey(""));
    }

    public static void setBoolPrefG(boolean value) {
        MyApplication.prefs.edit().putBoolean(xorKey(""), value).apply();
    }

    public static boolean getBoolPrefI() {
        return MyApplication.prefs.getBoolean(xorKey(""), false);
    }

    /**
     * Unlike every other boolean getter here, an absent key reads as true.
     */
    public static boolean getBoolPrefJ() {
        return MyApplication.prefs.getBoolean(xorKey(""), true);
    }

    public static void setBoolPrefH(boolean value) {
        MyApplication.prefs.edit().putBoolean(xorKey(""), value).apply();
    }

    public static void setBoolPrefI(boolean value) {
        MyApplication.prefs.edit().putBoolean(xorKey(""), value).apply();
    }

    public static String getStringPrefB() {
        return MyApplication.prefs.getString(xorKey(""), xorKey(""));
    }

    public static void setStringPref(final String KEY, String value) {
        MyApplication.prefs.edit().putString(KEY, value).apply();
    }

    public static void setStringPrefB(String value) {
        MyApplication.prefs.edit().putString(xorKey(""), value).apply();
    }

    public static void setBoolPrefJ(boolean value) {
        MyApplication.prefs.edit().putBoolean(xorKey(""), value).apply();
    }

    public static String getStringPrefC() {
        return MyApplication.prefs.getString(xorKey(""), xorKey(""));
    }

    public static void setStringPrefC(String value) {
        MyApplication.prefs.edit().putString(xorKey(""), value).apply();
    }

    /**
     * Walks the string from its last character backwards. The last character and every second one
     * before it are XORed with 0x7d, and the others with 0x04. For example, with length 4, indices
     * 3 and 1 use 0x7d and indices 2 and 0 use 0x04. The output has the input's length.
     */
    public static String xorKey(String s) {
        char[] charray = s.toCharArray();

        int i = charray.length;

        char[] theArray = new char[i];

        for (int j = i - 1; j >= 0; j--) {
            char c = charray[j];

            // XOR is its own inverse, so running xorKey on its output restores the input.
            c ^= 0x7d;

            theArray[j] = c;

            // Together with the loop's own decrement, this moves two positions per pass. The j < 0
            // check returns early for odd lengths before index -1 is read.
            j--;

            if (j < 0) {
                return new String(theArray);
            }

            char c2 = charray[j];

            c2 ^= 0x04;

            theArray[j] = c2;
        }
        return new String(theArray);
    }
}

/*
 * Static wrappers over SetV.prefs, a SharedPreferences field that must be assigned before any of
 * these methods runs. Most keys come from ResultPushToken.decodeText; the put and get methods that
 * take a key parameter let callers pick their own. Each getter sees only what a setter stored
 * under the same decoded key. Writes go through apply, which updates memory at once and writes to
 * disk later, so a read right after a write already sees the new value.
 */
package code.tremole.lib.util;

import code.tremole.lib.retrofit.ResultPushToken;
import code.tremole.lib.view.SetV;

public class Prefs {

    public static void setPushEnabled(boolean set) {
        // Writes are asynchronous; apply returns no status, and a disk error is not reported to
        // the caller.
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    /**
     * Returns 0 when the key is absent, which cannot be told apart from a stored zero.
     */
    public static int getStoredInt(final String key) {
        return SetV.prefs.getInt(key, 0);
    }

    public static void setSyncEnabled(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static boolean isSyncEnabled() {
        // Absent key reads as false, so the flag is off until a setter writes it.
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static void setStoredText(final String value) {
       SetV.prefs.edit().putString(ResultPushToken.decodeText(""), value).apply();
    }

    /**
     * The fallback for an absent key comes from the same decoder as the keys.
     */
    public static String getStoredText(final String key) {
        return SetV.prefs.getString(key, ResultPushToken.decodeText(""));
    }

    public static void setNotifyEnabled(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static boolean isNotifyEnabled() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static void setStoredToken(final String value) {
        SetV.prefs.edit().putString(ResultPushToken.decodeText(""), value).apply();
    }

    /**
     * Reads false until a value is stored, so a fresh install reports not logged in.
     */
    public static boolean isLoggedIn() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    /**
     * Key is caller-chosen; reading it back with getStoredInt and the same key returns this value.
     */
    public static void putStoredInt(final String key, final int value) {
        SetV.prefs.edit().putInt(key, value).apply();
    }

    public static boolean isFirstLaunch() {
        // The only boolean here that defaults to true, so it reports a first launch until some
        // code stores false under its key.
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), true);
    }

    public static void setMuted(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static boolean isMuted() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static boolean isActive() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static void setActive(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static void setLoggedIn(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static boolean isHidden() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static void setHidden(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    /**
     * Caller-chosen key; RegisterCallback stores the registration fields through this method.
     */
    public static void putStoredText(final String key, final String value) {
        // SharedPreferences throws ClassCastException on read if a key written here as a string is
        // later read with a different type.
        SetV.prefs.edit().putString(key, value).apply();
    }

    public static void setAutoLogin(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static void setStoredKey(final String value) {
        SetV.prefs.edit().putString(ResultPushToken.decodeText(""), value).apply();
    }

    public static boolean isAutoLogin() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static String getStoredKey() {
        // Both the key and the fallback value come from the decoder.
        return SetV.prefs.getString(ResultPushToken.decodeText(""), ResultPushToken.decodeText(""));
    }

    public static String getStoredName() {
        return SetV.prefs.getString(ResultPushToken.decodeText(""), ResultPushToken.decodeText(""));
    }

    public static boolean isRated() {
        return SetV.prefs.getBoolean(ResultPushToken.decodeText(""), false);
    }

    public static void setRated(boolean set) {
        SetV.prefs.edit().putBoolean(ResultPushToken.decodeText(""), set).apply();
    }

    public static String getStoredEmail() {
        return SetV.prefs.getString(ResultPushToken.decodeText(""), ResultPushToken.decodeText(""));
    }

    // Decodes an obfuscated string by XOR-ing its characters from the end with alternating keys.
    public static String decodeText(String encoded) {
        char[] decodedChars = encoded.toCharArray();
        int index = decodedChars.length - 1;
        while (index >= 0) {
            int temp = index;
            index--;
            decodedChars[temp] = (char) (decodedChars[temp] ^ 0x21);

            // Odd-length input ends after a 0x21 step and returns here.
            if (index < 0)
                return new String(decodedChars);

            temp = index;
            index--;
            decodedChars[temp] = (char) (decodedChars[temp] ^ 0x48);
        }
        return new String(decodedChars);
    }
}

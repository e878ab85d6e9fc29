/*
 * Thin wrapper over the app's default SharedPreferences for string values, bound to the Context
 * given at construction.
 */
package com.midalor.appandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class PreferenceStore {

    private Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public void saveString(String att, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(att, value);
        // commit() writes synchronously on the calling thread and returns whether it succeeded;
        // that result is not checked here.
        editor.commit();
    }

    public String getString(String att, String defVal) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns defVal when att has no stored value.
        return preferences.getString(att, defVal);
    }
}

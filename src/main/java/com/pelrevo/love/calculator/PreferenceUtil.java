/*
 * Opens the app's private preferences file love_calculator; putData returns a new editor on each
 * call, whose changes are saved only once apply() or commit() is called.
 */
package com.pelrevo.love.calculator;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    private static final String PREF_NAME = "love_calculator";

    public static SharedPreferences getData(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor putData(Context context) {
        return getData(context).edit();
    }
}

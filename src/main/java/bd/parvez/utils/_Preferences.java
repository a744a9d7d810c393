package bd.parvez.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in a SharedPreferences file named after the package. The value comes before the key in
 * the save calls.
 */
public class _Preferences {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String value, String key) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String loadString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void saveInt(Context context, int value, String key) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static int loadInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }
}

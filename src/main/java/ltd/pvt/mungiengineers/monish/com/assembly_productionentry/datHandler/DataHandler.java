package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent key-value store of the app's settings and login state. Keys are case-sensitive; a key
 * never written reads as an empty string.
 */
public class DataHandler {

    private static final String PREF_NAME = "AssemblyProductionEntry";
    private final SharedPreferences preferences;

    public DataHandler(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public void addData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

/*
 * Saves and reads single values in one private SharedPreferences file named by FILE_KEY, looked up
 * through the application instance on every call. Each save opens an editor, writes one entry and
 * calls apply(), which updates the in-memory copy at once and writes to disk in the background, so
 * a read straight after a save already sees the new value. Getters return the caller's default
 * when the key is absent. The public constants are key names shared with the rest of the app.
 */
package works.temper.temperAndroid.utils

import android.content.Context
import works.temper.temperAndroid.TemperApplication

object SharedPref {

    /**
     * Every method uses this file name, so changing it leaves all earlier saved values
     * unreachable.
     */
    private const val FILE_KEY = "works.temper.temper_android.file.key"
    const val PREF_WEB_CACHE_STORED = "works.temper.temper_android.web_cache_stored"
    const val PREF_LOCATION_PERMISSION = "works.temper.temper_android.location_permission"
    const val USER_PREFERRED_CATEGORIES_LIST = "works.temper.temper_android.user_preferred_category_list"
    const val USER_PREFERRED_CATEGORY_SELECTION_COMPLETE = "works.temper.temper_android.user_preferred_category_selection_complete"
    const val FULL_NAME = "works.temper.temper_android.full_name"

    fun saveString(key: String, value: String) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveBoolean(key: String, value: Boolean) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * The default may be null, so a missing key can give null.
     */
    fun getString(key: String, defaultval: String?): String? {
        val prefs = TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        return prefs.getString(key, defaultval)
    }

    /**
     * Reading a key that was stored with a different type throws ClassCastException instead of
     * returning the default; this holds for every typed getter here.
     */
    fun getBoolean(key: String, defaultval: Boolean): Boolean {
        val prefs = TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultval)
    }

    /**
     * The parameter is nullable, but the !! below throws NullPointerException on null, so callers
     * must pass a value.
     */
    fun saveInteger(key: String, value: Int?) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putInt(key, value!!)
        editor.apply()
    }

    fun getInteger(key: String, defaultval: Int): Int {
        val prefs = TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        return prefs.getInt(key, defaultval)
    }

    fun saveLong(key: String, value: Long) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLong(key: String, defaultval: Long): Long {
        val prefs = TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        return prefs.getLong(key, defaultval)
    }

    fun saveFloat(key: String, value: Float) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun getFloat(key: String, defaultval: Float): Float {
        val prefs = TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        return prefs.getFloat(key, defaultval)
    }

    /**
     * The stored set should not be modified after it is passed in, since the preferences may keep
     * the same instance.
     */
    fun saveStringSet(key: String, value: HashSet<String>) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    fun getStringSet(key: String): Set<String>? {
        val prefs = TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        // Returns null when the key is absent; the returned set must be treated as read-only.
        return prefs.getStringSet(key, null)
    }

    /** Delete one item from SharedPref **/
    fun deletePref(key: String) {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Removing a key that does not exist leaves the file unchanged.
        editor.remove(key)
        editor.apply()
    }

    /** Get Preference count **/
    fun getAllPrefCount(): Int {
        val sharedPref =
            TemperApplication.getInstance()!!.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)
        // Counts every entry in the file regardless of type, e.g. one string and two booleans give
        // 3.
        return sharedPref.all.size
    }
}

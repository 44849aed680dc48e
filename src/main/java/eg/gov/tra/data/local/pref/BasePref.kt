/*
 * Typed access to one SharedPreferences file for the secure preference subclasses. Each setter
 * opens its own editor and commits with apply(), so the new value is readable in memory at once
 * and written to disk later.
 */
package eg.gov.tra.data.local.pref

import android.content.SharedPreferences

/**
 * Typed reads and writes on one SharedPreferences file.
 */
abstract class BasePref(private val preferences: SharedPreferences) {

    /**
     * Keeps the nullability of [defaultValue]: a non-null default gives a non-null String.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : String?> getStringPreference(key: String, defaultValue: T): T =
        (preferences.getString(key, defaultValue) ?: defaultValue) as T

    /**
     * Passing null removes the key, so a later read returns the default again.
     */
    protected fun setStringPreference(key: String, value: String?) =
        preferences.edit().putString(key, value).apply()

    protected fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    protected fun setBooleanPreference(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    protected fun getLongPreference(key: String, defaultValue: Long): Long =
        preferences.getLong(key, defaultValue)

    protected fun setLongPreference(key: String, value: Long) =
        preferences.edit().putLong(key, value).apply()

    /**
     * Removes every key in this file, not only those of one subclass.
     */
    protected fun clear() = preferences.edit().clear().apply()
}

/*
 * Keeps a first-launch flag in the app's private preference file. getPreferences must run first,
 * because both flag methods use the lateinit field it assigns.
 */
package com.zaldanex.circuitbuildercalc.utils

import android.content.Context
import android.content.SharedPreferences

object AppPreferences {

    private const val NAME_PREF = "preferences"

    private const val FIRST_LAUNCH = "com.zaldanex.circuitbuildercalc.FIRST_OPENING"

    private lateinit var preferences: SharedPreferences

    fun getPreferences(context: Context): SharedPreferences {
        preferences = context.getSharedPreferences(NAME_PREF, Context.MODE_PRIVATE)
        return preferences
    }

    fun setFirstLaunch(){preferences.edit().putBoolean(FIRST_LAUNCH, false).apply()}

    /**
     * True until setFirstLaunch writes false.
     */
    fun isFirstLaunch() = preferences.getBoolean(FIRST_LAUNCH, true)

}

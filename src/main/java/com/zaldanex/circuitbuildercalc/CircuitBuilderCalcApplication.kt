/*
 * Holds the app-wide Dagger component and forces the light theme at startup.
 */
package com.zaldanex.circuitbuildercalc

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.zaldanex.circuitbuildercalc.di.components.ApplicationComponent
import com.zaldanex.circuitbuildercalc.di.components.DaggerApplicationComponent
import com.zaldanex.circuitbuildercalc.di.modules.AppModule
import javax.inject.Singleton

@Singleton
class CircuitBuilderCalcApplication : Application() {

    /**
     * Built when the instance is constructed, before onCreate runs, and hands this Application to
     * AppModule, which later reads its applicationContext to open the database.
     */
    val appComponent: ApplicationComponent = DaggerApplicationComponent.builder()
        .appModule(AppModule(this))
        .build()

    override fun onCreate() {
        super.onCreate()
        // MODE_NIGHT_NO keeps the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

}

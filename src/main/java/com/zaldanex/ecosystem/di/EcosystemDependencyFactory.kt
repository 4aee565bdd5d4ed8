package com.zaldanex.ecosystem.di

import android.content.Context
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.SharedPref
import com.zaldanex.ecosystem.data.gdpr.GDPRManager
import com.zaldanex.ecosystem.data.purchase.PurchaseManagerImpl
import com.zaldanex.ecosystem.data.sad.SADManagerImpl

/**
 * Builds the EcosystemRepository once per application and hands every caller that instance, so
 * the offer place, the purchase manager and the ads callback are shared.
 */
object EcosystemDependencyFactory {

    private const val PREFERENCES = "ecosystem"

    private var repository: EcosystemRepository? = null
    private var application: Context? = null

    @Synchronized
    fun provideEcosystemRepository(context: Context): EcosystemRepository {
        val app = context.applicationContext
        if (application !== app) {
            application = app
            repository = EcosystemRepository(
                SharedPref(app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)),
                PurchaseManagerImpl(),
                SADManagerImpl(),
                GDPRManager(),
                app
            )
        }
        return repository!!
    }
}

/*
 * Supplies Dagger bindings as a chain: the application context yields the database, the database
 * yields both DAOs, and the DAOs build the LocalRepository. Every binding is Singleton-scoped, so
 * the component shares one database and one repository.
 */
package com.zaldanex.circuitbuildercalc.di.modules

import android.app.Application
import com.zaldanex.circuitbuildercalc.di.dependencies.LocalRepoImpl
import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.repository.local.MySchemesDao
import com.zaldanex.circuitbuildercalc.repository.local.SchemesDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val application: Application) {

    /**
     * Builds LocalRepoImpl by hand, so this binding does not use that class's own Inject
     * constructor.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(
        schemesDao: SchemesDao,
        mySchemesDao: MySchemesDao
    ): LocalRepository = LocalRepoImpl(schemesDao, mySchemesDao)

    @Provides
    @Singleton
    fun provideSchemesDao(appDatabase: AppDatabase): SchemesDao = appDatabase.schemesDao()

    @Provides
    @Singleton
    fun provideMySchemesDao(appDatabase: AppDatabase): MySchemesDao = appDatabase.mySchemesDao()

    @Provides
    @Singleton
    fun getRoomDbInstance(): AppDatabase =
        AppDatabase.getAppDatabaseInstance(application.applicationContext)
}

/*
 * Counterpart of the MySchemesDao factory for SchemesDao: get() takes the AppDatabase from the
 * supplied provider and passes it to AppModule.provideSchemesDao(). Given a cached database
 * provider, repeated get() calls reuse one database, but this factory alone still calls the module
 * method each time.
 */
package com.zaldanex.circuitbuildercalc.di.modules;

import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase;
import com.zaldanex.circuitbuildercalc.repository.local.SchemesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSchemesDaoFactory implements Factory<SchemesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideSchemesDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SchemesDao get() {
    return provideSchemesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideSchemesDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideSchemesDaoFactory(module, appDatabaseProvider);
  }

  public static SchemesDao provideSchemesDao(AppModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemesDao(appDatabase));
  }
}

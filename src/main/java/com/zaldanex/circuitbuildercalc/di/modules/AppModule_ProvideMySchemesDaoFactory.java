/*
 * Turns AppModule.provideMySchemesDao() into a Factory: get() first resolves the AppDatabase from
 * its provider, then asks the module for the DAO over that database. The component passes its
 * cached database provider, so this DAO and the SchemesDao sit on the same database instance.
 */
package com.zaldanex.circuitbuildercalc.di.modules;

import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase;
import com.zaldanex.circuitbuildercalc.repository.local.MySchemesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideMySchemesDaoFactory implements Factory<MySchemesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideMySchemesDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MySchemesDao get() {
    return provideMySchemesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideMySchemesDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideMySchemesDaoFactory(module, appDatabaseProvider);
  }

  public static MySchemesDao provideMySchemesDao(AppModule instance, AppDatabase appDatabase) {
    // A null DAO from the module fails here with a NullPointerException instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMySchemesDao(appDatabase));
  }
}

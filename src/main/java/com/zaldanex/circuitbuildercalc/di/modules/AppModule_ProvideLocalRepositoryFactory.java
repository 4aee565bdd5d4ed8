/*
 * Produces the LocalRepository by handing a SchemesDao and a MySchemesDao, taken from their
 * providers, to AppModule.provideLocalRepository(). The component wraps this factory in
 * DoubleCheck, so its get() runs once per component and later requests reuse that result. The
 * static helper makes the same module call when the DAOs are already in hand.
 */
package com.zaldanex.circuitbuildercalc.di.modules;

import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;
import com.zaldanex.circuitbuildercalc.repository.local.MySchemesDao;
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
public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  private final AppModule module;

  private final Provider<SchemesDao> schemesDaoProvider;

  private final Provider<MySchemesDao> mySchemesDaoProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<SchemesDao> schemesDaoProvider, Provider<MySchemesDao> mySchemesDaoProvider) {
    this.module = module;
    this.schemesDaoProvider = schemesDaoProvider;
    this.mySchemesDaoProvider = mySchemesDaoProvider;
  }

  @Override
  public LocalRepository get() {
    // Both DAO providers are resolved before the module method runs, SchemesDao first, so a
    // failure while opening the database surfaces from this call.
    return provideLocalRepository(module, schemesDaoProvider.get(), mySchemesDaoProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<SchemesDao> schemesDaoProvider, Provider<MySchemesDao> mySchemesDaoProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, schemesDaoProvider, mySchemesDaoProvider);
  }

  public static LocalRepository provideLocalRepository(AppModule instance, SchemesDao schemesDao,
      MySchemesDao mySchemesDao) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // a fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(schemesDao, mySchemesDao));
  }
}

/*
 * Builds a LocalRepoImpl from a SchemesDao and a MySchemesDao. It does so either through a Factory
 * whose get() pulls fresh values from both providers on every call, or through the static
 * newInstance() when the DAOs are already at hand.
 */
package com.zaldanex.circuitbuildercalc.di.dependencies;

import com.zaldanex.circuitbuildercalc.repository.local.MySchemesDao;
import com.zaldanex.circuitbuildercalc.repository.local.SchemesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalRepoImpl_Factory implements Factory<LocalRepoImpl> {
  private final Provider<SchemesDao> schemesDaoProvider;

  private final Provider<MySchemesDao> mySchemesDaoProvider;

  public LocalRepoImpl_Factory(Provider<SchemesDao> schemesDaoProvider,
      Provider<MySchemesDao> mySchemesDaoProvider) {
    this.schemesDaoProvider = schemesDaoProvider;
    this.mySchemesDaoProvider = mySchemesDaoProvider;
  }

  @Override
  public LocalRepoImpl get() {
    // Nothing is cached here: each call constructs a new LocalRepoImpl, and the SchemesDao is
    // requested before the MySchemesDao.
    return newInstance(schemesDaoProvider.get(), mySchemesDaoProvider.get());
  }

  public static LocalRepoImpl_Factory create(Provider<SchemesDao> schemesDaoProvider,
      Provider<MySchemesDao> mySchemesDaoProvider) {
    return new LocalRepoImpl_Factory(schemesDaoProvider, mySchemesDaoProvider);
  }

  public static LocalRepoImpl newInstance(SchemesDao schemesDao, MySchemesDao mySchemesDao) {
    return new LocalRepoImpl(schemesDao, mySchemesDao);
  }
}

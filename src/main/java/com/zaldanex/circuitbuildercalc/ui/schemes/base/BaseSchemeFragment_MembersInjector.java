/*
 * Gives a BaseSchemeFragment its LocalRepository: the Provider held in databaseProvider is read
 * once per injectMembers call, and the result is written into the fragment's database field by the
 * static injectDatabase helper.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.base;

import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSchemeFragment_MembersInjector implements MembersInjector<BaseSchemeFragment> {
  private final Provider<LocalRepository> databaseProvider;

  public BaseSchemeFragment_MembersInjector(Provider<LocalRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<BaseSchemeFragment> create(
      Provider<LocalRepository> databaseProvider) {
    return new BaseSchemeFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(BaseSchemeFragment instance) {
    // The parameter is the base class, so a subclass passed here gets only the database field set
    // by this injector.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(BaseSchemeFragment instance, LocalRepository database) {
    instance.database = database;
  }
}

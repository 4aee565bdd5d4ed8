/*
 * Injects a LocalRepository into a TemplatesFragment: create or the constructor stores the
 * Provider, and injectMembers fetches one repository from it per call, then assigns it through
 * injectDatabase.
 */
package com.zaldanex.circuitbuildercalc.ui.templates;

import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatesFragment_MembersInjector implements MembersInjector<TemplatesFragment> {
  private final Provider<LocalRepository> databaseProvider;

  public TemplatesFragment_MembersInjector(Provider<LocalRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<TemplatesFragment> create(
      Provider<LocalRepository> databaseProvider) {
    return new TemplatesFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(TemplatesFragment instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Performs no null check, so whatever repository is passed, including null, becomes the
   * fragment's database.
   */
  public static void injectDatabase(TemplatesFragment instance, LocalRepository database) {
    instance.database = database;
  }
}

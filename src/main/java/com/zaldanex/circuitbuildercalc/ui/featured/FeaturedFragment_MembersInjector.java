/*
 * Fills the repository field of a FeaturedFragment through Dagger's MembersInjector contract:
 * create wraps a Provider, and each injectMembers call asks that Provider for a LocalRepository
 * and hands it to injectDatabase, which stores it.
 */
package com.zaldanex.circuitbuildercalc.ui.featured;

import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<LocalRepository> databaseProvider;

  public FeaturedFragment_MembersInjector(Provider<LocalRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<FeaturedFragment> create(
      Provider<LocalRepository> databaseProvider) {
    return new FeaturedFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    // The Provider is queried on every call, so injecting the same fragment twice assigns the
    // field again.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(FeaturedFragment instance, LocalRepository database) {
    instance.database = database;
  }
}

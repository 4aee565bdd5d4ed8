/*
 * Sets the repository field on a MyCircuitsFragment: the Provider passed to create or the
 * constructor is kept, and injectMembers pulls one LocalRepository from it per call and passes it
 * to injectDatabase.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits;

import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCircuitsFragment_MembersInjector implements MembersInjector<MyCircuitsFragment> {
  private final Provider<LocalRepository> databaseProvider;

  public MyCircuitsFragment_MembersInjector(Provider<LocalRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<MyCircuitsFragment> create(
      Provider<LocalRepository> databaseProvider) {
    return new MyCircuitsFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(MyCircuitsFragment instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Being static, this can set the field without any Provider; the value, null included, is
   * assigned exactly as given.
   */
  public static void injectDatabase(MyCircuitsFragment instance, LocalRepository database) {
    instance.database = database;
  }
}

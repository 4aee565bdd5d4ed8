/*
 * Supplies a ChooseNameFragment with its LocalRepository through Dagger's MembersInjector
 * contract; injectMembers reads the stored Provider once per call and delegates the assignment
 * itself to injectDatabase.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.dialog;

import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseNameFragment_MembersInjector implements MembersInjector<ChooseNameFragment> {
  private final Provider<LocalRepository> databaseProvider;

  public ChooseNameFragment_MembersInjector(Provider<LocalRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<ChooseNameFragment> create(
      Provider<LocalRepository> databaseProvider) {
    return new ChooseNameFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(ChooseNameFragment instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(ChooseNameFragment instance, LocalRepository database) {
    // A direct field write, so database must stay visible from this package; making it private or
    // renaming it breaks this line.
    instance.database = database;
  }
}

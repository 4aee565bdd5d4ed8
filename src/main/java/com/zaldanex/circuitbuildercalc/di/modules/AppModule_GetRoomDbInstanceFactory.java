/*
 * Adapts AppModule.getRoomDbInstance() to a Factory so the database can be requested through a
 * provider; get() delegates to the static helper, which calls the module on every invocation.
 */
package com.zaldanex.circuitbuildercalc.di.modules;

import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_GetRoomDbInstanceFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_GetRoomDbInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return getRoomDbInstance(module);
  }

  public static AppModule_GetRoomDbInstanceFactory create(AppModule module) {
    return new AppModule_GetRoomDbInstanceFactory(module);
  }

  public static AppDatabase getRoomDbInstance(AppModule instance) {
    // A null return from the module method becomes an immediate NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getRoomDbInstance());
  }
}

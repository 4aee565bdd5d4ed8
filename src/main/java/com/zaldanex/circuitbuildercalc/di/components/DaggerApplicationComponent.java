/*
 * Wires the app's object graph by hand: one AppModule feeds four cached providers that chain from
 * the Room database to the two scheme DAOs and then to a LocalRepository. Each inject method
 * pushes that repository into a fragment's database member. Instances come only from Builder,
 * which insists on an AppModule before build(). The constructor builds every provider once, in
 * dependency order, and wraps each in DoubleCheck, so all fragments injected by one component
 * share one database, one pair of DAOs and one repository.
 */
package com.zaldanex.circuitbuildercalc.di.components;

import com.zaldanex.circuitbuildercalc.di.modules.AppModule;
import com.zaldanex.circuitbuildercalc.di.modules.AppModule_GetRoomDbInstanceFactory;
import com.zaldanex.circuitbuildercalc.di.modules.AppModule_ProvideLocalRepositoryFactory;
import com.zaldanex.circuitbuildercalc.di.modules.AppModule_ProvideMySchemesDaoFactory;
import com.zaldanex.circuitbuildercalc.di.modules.AppModule_ProvideSchemesDaoFactory;
import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase;
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository;
import com.zaldanex.circuitbuildercalc.repository.local.MySchemesDao;
import com.zaldanex.circuitbuildercalc.repository.local.SchemesDao;
import com.zaldanex.circuitbuildercalc.ui.featured.FeaturedFragment;
import com.zaldanex.circuitbuildercalc.ui.featured.FeaturedFragment_MembersInjector;
import com.zaldanex.circuitbuildercalc.ui.mycircuits.MyCircuitsFragment;
import com.zaldanex.circuitbuildercalc.ui.mycircuits.MyCircuitsFragment_MembersInjector;
import com.zaldanex.circuitbuildercalc.ui.mycircuits.dialog.ChooseNameFragment;
import com.zaldanex.circuitbuildercalc.ui.mycircuits.dialog.ChooseNameFragment_MembersInjector;
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment;
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment_MembersInjector;
import com.zaldanex.circuitbuildercalc.ui.templates.TemplatesFragment;
import com.zaldanex.circuitbuildercalc.ui.templates.TemplatesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Source of the database that both DAO providers draw from; the DoubleCheck wrapper makes the
  // module's getRoomDbInstance() run at most once per component.
  private Provider<AppDatabase> getRoomDbInstanceProvider;

  private Provider<MySchemesDao> provideMySchemesDaoProvider;

  private Provider<SchemesDao> provideSchemesDaoProvider;

  // Every inject method reads this provider, so the first injection brings the database, both DAOs
  // and the repository into existence, and later injections reuse them.
  private Provider<LocalRepository> provideLocalRepositoryProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  private DaggerApplicationComponent(AppModule appModuleParam) {

    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider fields as they stand at the call. The
  // database provider must be assigned before the DAO providers, and both DAO providers before the
  // repository provider, or a factory would hold a null provider and throw a NullPointerException
  // on its first get().
  private void initialize(final AppModule appModuleParam) {
    this.getRoomDbInstanceProvider = DoubleCheck.provider(AppModule_GetRoomDbInstanceFactory.create(appModuleParam));
    this.provideMySchemesDaoProvider = DoubleCheck.provider(AppModule_ProvideMySchemesDaoFactory.create(appModuleParam, getRoomDbInstanceProvider));
    this.provideSchemesDaoProvider = DoubleCheck.provider(AppModule_ProvideSchemesDaoFactory.create(appModuleParam, getRoomDbInstanceProvider));
    this.provideLocalRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLocalRepositoryFactory.create(appModuleParam, provideSchemesDaoProvider, provideMySchemesDaoProvider));
  }

  @Override
  public void inject(TemplatesFragment fragment) {
    injectTemplatesFragment(fragment);
  }

  @Override
  public void inject(BaseSchemeFragment fragment) {
    injectBaseSchemeFragment(fragment);
  }

  @Override
  public void inject(FeaturedFragment fragment) {
    injectFeaturedFragment(fragment);
  }

  @Override
  public void inject(ChooseNameFragment fragment) {
    injectChooseNameFragment(fragment);
  }

  @Override
  public void inject(MyCircuitsFragment fragment) {
    injectMyCircuitsFragment(fragment);
  }

  // Sets the fragment's database member to the shared repository; the instance is returned only
  // for chaining, and inject() ignores it.
  private TemplatesFragment injectTemplatesFragment(TemplatesFragment instance) {
    TemplatesFragment_MembersInjector.injectDatabase(instance, provideLocalRepositoryProvider.get());
    return instance;
  }

  private BaseSchemeFragment injectBaseSchemeFragment(BaseSchemeFragment instance) {
    BaseSchemeFragment_MembersInjector.injectDatabase(instance, provideLocalRepositoryProvider.get());
    return instance;
  }

  private FeaturedFragment injectFeaturedFragment(FeaturedFragment instance) {
    FeaturedFragment_MembersInjector.injectDatabase(instance, provideLocalRepositoryProvider.get());
    return instance;
  }

  private ChooseNameFragment injectChooseNameFragment(ChooseNameFragment instance) {
    ChooseNameFragment_MembersInjector.injectDatabase(instance, provideLocalRepositoryProvider.get());
    return instance;
  }

  private MyCircuitsFragment injectMyCircuitsFragment(MyCircuitsFragment instance) {
    MyCircuitsFragment_MembersInjector.injectDatabase(instance, provideLocalRepositoryProvider.get());
    return instance;
  }

  // Collects the one module the component needs; the private constructor leaves builder() as the
  // only way to get one.
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here at once with a NullPointerException rather than later
      // inside a factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationComponent build() {
      // Calling build() without appModule() fails here instead of yielding a component whose
      // factories hold a null module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerApplicationComponent(appModule);
    }
  }
}

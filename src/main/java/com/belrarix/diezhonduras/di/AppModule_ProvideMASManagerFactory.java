/*
 * Supplies a MASAPIManager by handing the endpoints from its provider to the module's
 * provideMASManager each time get is called.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.mas.MASAPIEndpoints;
import com.belrarix.diezhonduras.data.mas.MASAPIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMASManagerFactory implements Factory<MASAPIManager> {
  private final AppModule module;

  private final Provider<MASAPIEndpoints> masAPIProvider;

  public AppModule_ProvideMASManagerFactory(
      AppModule module, Provider<MASAPIEndpoints> masAPIProvider) {
    this.module = module;
    this.masAPIProvider = masAPIProvider;
  }

  /**
   * Reads the provider anew on every call, so the module method runs once per get, and a null
   * result raises a NullPointerException.
   */
  @Override
  public MASAPIManager get() {
    return Preconditions.checkNotNull(
        module.provideMASManager(masAPIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MASAPIManager> create(
      AppModule module, Provider<MASAPIEndpoints> masAPIProvider) {
    return new AppModule_ProvideMASManagerFactory(module, masAPIProvider);
  }
}

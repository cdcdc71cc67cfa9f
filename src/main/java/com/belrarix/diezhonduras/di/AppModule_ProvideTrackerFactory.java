/*
 * Supplies the MetricTracker by calling the module's argument-free provideTracker each time get is
 * asked.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.metric.MetricTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTrackerFactory implements Factory<MetricTracker> {
  private final AppModule module;

  public AppModule_ProvideTrackerFactory(
      AppModule module) {
    this.module = module;
  }

  /**
   * The module is called on every get, and a null tracker is rejected with a NullPointerException.
   */
  @Override
  public MetricTracker get() {
    return Preconditions.checkNotNull(
        module.provideTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MetricTracker> create(AppModule module) {
    return new AppModule_ProvideTrackerFactory(module);
  }
}

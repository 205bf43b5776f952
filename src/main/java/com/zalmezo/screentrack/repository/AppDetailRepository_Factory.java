/*
 * Builds an AppDetailRepository from a StatsDao and an AppUsageManager. The two providers are held
 * as given. Each get call resolves both, StatsDao first, and passes them to newInstance, so every
 * call constructs a new repository unless the providers themselves reuse instances.
 */
package com.zalmezo.screentrack.repository;

import com.zalmezo.screentrack.data.AppUsageManager;
import com.zalmezo.screentrack.data.database.StatsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDetailRepository_Factory implements Factory<AppDetailRepository> {
  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<AppUsageManager> appUsageManagerProvider;

  public AppDetailRepository_Factory(Provider<StatsDao> statsDaoProvider,
      Provider<AppUsageManager> appUsageManagerProvider) {
    this.statsDaoProvider = statsDaoProvider;
    this.appUsageManagerProvider = appUsageManagerProvider;
  }

  @Override
  public AppDetailRepository get() {
    // Argument order must match the AppDetailRepository constructor, with the DAO first and the
    // usage manager second.
    return newInstance(statsDaoProvider.get(), appUsageManagerProvider.get());
  }

  public static AppDetailRepository_Factory create(Provider<StatsDao> statsDaoProvider,
      Provider<AppUsageManager> appUsageManagerProvider) {
    return new AppDetailRepository_Factory(statsDaoProvider, appUsageManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static AppDetailRepository newInstance(StatsDao statsDao,
      AppUsageManager appUsageManager) {
    return new AppDetailRepository(statsDao, appUsageManager);
  }
}

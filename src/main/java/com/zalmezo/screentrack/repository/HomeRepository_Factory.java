/*
 * Builds a HomeRepository from a StatsDao and an AppUsageManager in the same way as the other
 * repository factories. get pulls one value from each stored provider and hands them to
 * newInstance, creating a new HomeRepository per call. Whether the DAO or the manager is shared
 * depends on how those providers behave.
 */
package com.zalmezo.screentrack.repository;

import com.zalmezo.screentrack.data.AppUsageManager;
import com.zalmezo.screentrack.data.database.StatsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<AppUsageManager> appUsageManagerProvider;

  public HomeRepository_Factory(Provider<StatsDao> statsDaoProvider,
      Provider<AppUsageManager> appUsageManagerProvider) {
    this.statsDaoProvider = statsDaoProvider;
    this.appUsageManagerProvider = appUsageManagerProvider;
  }

  @Override
  public HomeRepository get() {
    // StatsDao is resolved before AppUsageManager, matching the constructor's parameter order.
    return newInstance(statsDaoProvider.get(), appUsageManagerProvider.get());
  }

  public static HomeRepository_Factory create(Provider<StatsDao> statsDaoProvider,
      Provider<AppUsageManager> appUsageManagerProvider) {
    return new HomeRepository_Factory(statsDaoProvider, appUsageManagerProvider);
  }

  public static HomeRepository newInstance(StatsDao statsDao, AppUsageManager appUsageManager) {
    return new HomeRepository(statsDao, appUsageManager);
  }
}

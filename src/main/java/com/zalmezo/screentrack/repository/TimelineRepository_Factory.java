/*
 * Builds a TimelineRepository that depends only on an AppUsageManager, unlike the other repository
 * factories, which also need a StatsDao. Each get call resolves the manager and constructs a new
 * repository through newInstance.
 */
package com.zalmezo.screentrack.repository;

import com.zalmezo.screentrack.data.AppUsageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  private final Provider<AppUsageManager> appUsageManagerProvider;

  public TimelineRepository_Factory(Provider<AppUsageManager> appUsageManagerProvider) {
    this.appUsageManagerProvider = appUsageManagerProvider;
  }

  @Override
  public TimelineRepository get() {
    return newInstance(appUsageManagerProvider.get());
  }

  public static TimelineRepository_Factory create(
      Provider<AppUsageManager> appUsageManagerProvider) {
    return new TimelineRepository_Factory(appUsageManagerProvider);
  }

  /**
   * Usable directly when the manager is already at hand, bypassing the provider.
   */
  public static TimelineRepository newInstance(AppUsageManager appUsageManager) {
    return new TimelineRepository(appUsageManager);
  }
}

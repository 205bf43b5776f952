/*
 * Gives Dagger new TimelineViewModel_AssistedFactory instances. get hands over the
 * TimelineRepository provider unresolved, so the repository, and through it the AppUsageManager,
 * is built only when the assisted factory creates a view model.
 */
package com.zalmezo.screentrack.viewmodels;

import com.zalmezo.screentrack.repository.TimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_AssistedFactory_Factory implements Factory<TimelineViewModel_AssistedFactory> {
  private final Provider<TimelineRepository> repositoryProvider;

  public TimelineViewModel_AssistedFactory_Factory(
      Provider<TimelineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimelineViewModel_AssistedFactory get() {
    // Each call yields a separate assisted factory that shares the same repository provider.
    return newInstance(repositoryProvider);
  }

  public static TimelineViewModel_AssistedFactory_Factory create(
      Provider<TimelineRepository> repositoryProvider) {
    return new TimelineViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static TimelineViewModel_AssistedFactory newInstance(
      Provider<TimelineRepository> repositoryProvider) {
    return new TimelineViewModel_AssistedFactory(repositoryProvider);
  }
}

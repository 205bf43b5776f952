/*
 * A Dagger-style Factory for HomeViewModel_AssistedFactory: MainApplication registers create(...)
 * in its view-model map. On each request, HiltViewModelFactory calls get() and then create(handle)
 * on the result.
 */
package com.zalmezo.screentrack.viewmodels;

import com.zalmezo.screentrack.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(
      Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // The provider itself is passed, not its value, so the repository is resolved only when a view
    // model is created.
    return newInstance(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    // Only stores the provider; nothing is cached, so each get() makes a new assisted factory
    // around it.
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Used by get() and by callers that already hold the provider.
   */
  public static HomeViewModel_AssistedFactory newInstance(
      Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_AssistedFactory(repositoryProvider);
  }
}

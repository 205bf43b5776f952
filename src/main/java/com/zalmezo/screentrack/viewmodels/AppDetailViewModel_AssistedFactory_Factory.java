/*
 * Supplies AppDetailViewModel_AssistedFactory instances to Dagger. Unlike the repository
 * factories, get passes the repository provider itself rather than a resolved repository. No
 * AppDetailRepository is built until the assisted factory's create runs, and each get still
 * returns a new assisted factory.
 */
package com.zalmezo.screentrack.viewmodels;

import com.zalmezo.screentrack.repository.AppDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDetailViewModel_AssistedFactory_Factory implements Factory<AppDetailViewModel_AssistedFactory> {
  private final Provider<AppDetailRepository> repositoryProvider;

  public AppDetailViewModel_AssistedFactory_Factory(
      Provider<AppDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppDetailViewModel_AssistedFactory get() {
    // Passing the provider unresolved defers repository creation to the time a view model is
    // created.
    return newInstance(repositoryProvider);
  }

  public static AppDetailViewModel_AssistedFactory_Factory create(
      Provider<AppDetailRepository> repositoryProvider) {
    return new AppDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AppDetailViewModel_AssistedFactory newInstance(
      Provider<AppDetailRepository> repositoryProvider) {
    return new AppDetailViewModel_AssistedFactory(repositoryProvider);
  }
}

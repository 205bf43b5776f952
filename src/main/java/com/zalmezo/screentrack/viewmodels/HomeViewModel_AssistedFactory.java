/*
 * Builds a HomeViewModel from whatever repository the provider returns at that call.
 * HiltViewModelFactory reaches it through the map in MainApplication and passes a
 * SavedStateHandle, which this view model does not take.
 */
package com.zalmezo.screentrack.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalmezo.screentrack.repository.HomeRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  /**
   * A Provider is held rather than a repository, so the lookup happens once per created view
   * model, not once at construction.
   */
  private final Provider<HomeRepository> repository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<HomeRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    return new HomeViewModel(repository.get());
  }
}

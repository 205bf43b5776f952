/*
 * Creates AppDetailViewModel instances for the ViewModel factory map, pulling a repository from
 * the stored provider on each create call.
 */
package com.zalmezo.screentrack.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalmezo.screentrack.repository.AppDetailRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AppDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<AppDetailViewModel> {
  private final Provider<AppDetailRepository> repository;

  @Inject
  AppDetailViewModel_AssistedFactory(Provider<AppDetailRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AppDetailViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and the view model receives only the repository, fetched
    // from the provider each time.
    return new AppDetailViewModel(repository.get());
  }
}

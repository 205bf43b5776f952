/*
 * Creates TimelineViewModel instances, drawing a TimelineRepository from the stored provider each
 * time create is called.
 */
package com.zalmezo.screentrack.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalmezo.screentrack.repository.TimelineRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TimelineViewModel_AssistedFactory implements ViewModelAssistedFactory<TimelineViewModel> {
  private final Provider<TimelineRepository> repository;

  @Inject
  TimelineViewModel_AssistedFactory(Provider<TimelineRepository> repository) {
    this.repository = repository;
  }

  @Override
  public TimelineViewModel create(SavedStateHandle handle) {
    // The handle argument is not used, and only the repository reaches the view model.
    return new TimelineViewModel(repository.get());
  }
}

/*
 * Adds HomeViewModel_AssistedFactory to the same string-keyed map of ViewModel factories, under
 * HomeViewModel's fully qualified class name.
 */
package com.zalmezo.screentrack.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalmezo.screentrack.viewmodels.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HomeViewModel_AssistedFactory factory);
}

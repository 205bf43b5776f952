/*
 * Registers AppDetailViewModel_AssistedFactory in Dagger's string-keyed map of ViewModel
 * factories, under the view model's fully qualified class name.
 */
package com.zalmezo.screentrack.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalmezo.screentrack.viewmodels.AppDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AppDetailViewModel_AssistedFactory factory);
}

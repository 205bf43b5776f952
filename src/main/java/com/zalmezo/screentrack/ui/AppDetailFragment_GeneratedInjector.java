/*
 * Declares a single method for injecting dependencies into an AppDetailFragment instance.
 */
package com.zalmezo.screentrack.ui;

public interface AppDetailFragment_GeneratedInjector {
  void injectAppDetailFragment(AppDetailFragment appDetailFragment);
}

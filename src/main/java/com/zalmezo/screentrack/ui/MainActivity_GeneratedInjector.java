/*
 * Declares a single method for injecting dependencies into a MainActivity instance.
 */
package com.zalmezo.screentrack.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

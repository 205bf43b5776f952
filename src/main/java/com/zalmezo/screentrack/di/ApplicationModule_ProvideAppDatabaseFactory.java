/*
 * Supplies the app's AppDatabase to Dagger: get asks the stored Context provider for a context on
 * each call and passes it to the static provideAppDatabase, which delegates to
 * ApplicationModule.INSTANCE. This class keeps no database between calls.
 */
package com.zalmezo.screentrack.di;

import android.content.Context;

import com.zalmezo.screentrack.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(appContextProvider.get());
  }

  public static ApplicationModule_ProvideAppDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideAppDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideAppDatabase(Context appContext) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so callers never receive a null database.
    return Preconditions.checkNotNull(ApplicationModule.INSTANCE.provideAppDatabase(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

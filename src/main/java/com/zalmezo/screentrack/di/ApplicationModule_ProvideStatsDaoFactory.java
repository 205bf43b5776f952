/*
 * Supplies a StatsDao by taking an AppDatabase from the stored provider on each get call and
 * handing it to ApplicationModule.INSTANCE.provideStatsDao through the static provideStatsDao. The
 * database is resolved before the DAO, and nothing is cached here.
 */
package com.zalmezo.screentrack.di;

import com.zalmezo.screentrack.data.database.AppDatabase;
import com.zalmezo.screentrack.data.database.StatsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStatsDaoFactory implements Factory<StatsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public ApplicationModule_ProvideStatsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatsDao get() {
    return provideStatsDao(databaseProvider.get());
  }

  public static ApplicationModule_ProvideStatsDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new ApplicationModule_ProvideStatsDaoFactory(databaseProvider);
  }

  public static StatsDao provideStatsDao(AppDatabase database) {
    // A null DAO from the module becomes a NullPointerException with this message rather than
    // being passed on.
    return Preconditions.checkNotNull(ApplicationModule.INSTANCE.provideStatsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

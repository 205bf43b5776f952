/*
 * Wires the app's objects by hand and injects view-model factories into the main activity and the
 * detail fragment. A lazy map is built on the first injection and shared afterwards. It ties each
 * view model's key to a provider of its assisted factory, and the repositories behind those
 * factories share one StatsDao source and one AppUsageManager. Each injection wraps that map in a
 * HiltViewModelFactory, together with the host's own default arguments.
 */
package com.zalmezo.screentrack

import android.app.Application
import android.content.Context
import androidx.hilt.lifecycle.HiltViewModelFactory
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.ViewModel
import com.zalmezo.screentrack.data.AppUsageManager
import com.zalmezo.screentrack.di.*
import com.zalmezo.screentrack.repository.*
import com.zalmezo.screentrack.ui.*
import com.zalmezo.screentrack.viewmodels.*
import dagger.internal.*
import dagger.multibindings.StringKey
import javax.inject.Provider

/** The component Hilt would generate, written by hand: no Dagger processor runs here. */
class MainApplication : Application(), MainActivity_GeneratedInjector, AppDetailFragment_GeneratedInjector {
    private val viewModelFactories by lazy {
        // DoubleCheck keeps the first database it builds, so every StatsDao lookup reaches one
        // Room instance.
        val database = DoubleCheck.provider(
            ApplicationModule_ProvideAppDatabaseFactory.create(InstanceFactory.create<Context>(this)))
        val statsDao = ApplicationModule_ProvideStatsDaoFactory.create(database)
        // One manager serves all repositories, so its per-package App cache is shared between
        // them.
        val appUsageManager = InstanceFactory.create(AppUsageManager(this))
        // HiltViewModelFactory finds an entry by the view model's class name, so a key that
        // differs makes its getValue throw.
        mapOf<String, Provider<out ViewModelAssistedFactory<out ViewModel>>>(
            key(HomeViewModel_HiltModule::class.java) to HomeViewModel_AssistedFactory_Factory.create(
                HomeRepository_Factory.create(statsDao, appUsageManager)),
            key(AppDetailViewModel_HiltModule::class.java) to AppDetailViewModel_AssistedFactory_Factory.create(
                AppDetailRepository_Factory.create(statsDao, appUsageManager)),
            key(TimelineViewModel_HiltModule::class.java) to TimelineViewModel_AssistedFactory_Factory.create(
                TimelineRepository_Factory.create(appUsageManager)))
    }

    /** The @StringKey of the module's bind method: the view model's qualified class name. */
    private fun key(module: Class<*>) = module.methods.single { it.name == "bind" }.getAnnotation(StringKey::class.java).value

    override fun injectMainActivity(mainActivity: MainActivity) {
        mainActivity.viewModelFactory = HiltViewModelFactory(mainActivity, mainActivity.intent?.extras, viewModelFactories)
    }

    override fun injectAppDetailFragment(appDetailFragment: AppDetailFragment) {
        appDetailFragment.viewModelFactory =
            HiltViewModelFactory(appDetailFragment, appDetailFragment.arguments, viewModelFactories)
    }
}

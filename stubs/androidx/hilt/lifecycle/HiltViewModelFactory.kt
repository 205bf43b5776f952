// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: creates a view
// model through the assisted factory kept under its class's qualified name.
package androidx.hilt.lifecycle

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Provider

class HiltViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val factories: Map<String, Provider<out ViewModelAssistedFactory<out ViewModel>>>
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Unmapped classes throw here; the library's factory instead falls back to a default factory.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return modelClass.cast(factories.getValue(modelClass.name).get().create(handle))
    }
}

/*
 * Resolves an ActualEnergyViewModel through Koin whenever it is invoked, so it can act as a
 * deferred ViewModel producer. The owner, the extras and the Koin scope are read only inside
 * invoke, never during construction.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentSpecialInlinedViewModelDefault16(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner from ownerProducer supplies the store, so a ViewModel already kept there is
        // returned instead of a new one.
        val viewModelStore = ownerProducer().viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ActualEnergyViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

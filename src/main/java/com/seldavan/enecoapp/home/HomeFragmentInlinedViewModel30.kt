/*
 * Bundles a qualifier, a store-owner producer, optional extras and optional parameters into a
 * function that hands them all to one Koin lookup each time it is called.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Lazily resolves TormeVikDashboardViewModel through Koin, using the fragment's Koin scope
 * and the store from ownerProducer.
 */
class HomeFragmentInlinedViewModel30(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TormeVikDashboardViewModel {
    /**
     * ownerProducer is called here on each invocation, so the store owner is chosen at call time
     * and may differ from the fragment itself.
     */
    override fun invoke(): TormeVikDashboardViewModel {
        // Extras fall back to the fragment's defaultViewModelCreationExtras only when
        // extrasProducer is null; parameters stays a function and is not called at this point.
        return resolveViewModel(
            vmClass = TormeVikDashboardViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}

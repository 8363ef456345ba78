/*
 * Packages the arguments for one Koin lookup of GalriViaViewModel as a function object; the
 * Fragment held in thisViewModel supplies both the Koin scope and, when no extrasProducer is
 * given, the creation extras.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Lazily resolves GalriViaViewModel through Koin, sharing one instance per class in
 * whichever ViewModelStore ownerProducer returns.
 */
class HomeFragmentInlinedViewModel24(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GalriViaViewModel {
    /**
     * ownerProducer and extrasProducer run anew on every call, so the store and extras come from
     * whatever they return at that moment.
     */
    override fun invoke(): GalriViaViewModel {
        // The key is left null, and parameters is handed over as a function rather than invoked
        // here.
        return resolveViewModel(
            vmClass = GalriViaViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}

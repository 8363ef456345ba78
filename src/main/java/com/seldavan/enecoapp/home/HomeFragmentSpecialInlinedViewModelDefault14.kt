/*
 * Resolves an OutstandingMeterReadingViewModel through Koin on each invoke, serving as a lazy
 * ViewModel producer. The store owner, the creation extras and the Koin scope are all looked up at
 * call time, not when the object is built.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentSpecialInlinedViewModelDefault14(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Taking the store from ownerProducer means an instance already held by that owner is
        // reused instead of being recreated.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extrasProducer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            OutstandingMeterReadingViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

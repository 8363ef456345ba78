/*
 * Resolves a WidgetsViewModel through Koin on each invoke, serving as a lazy ViewModel producer.
 * The store owner, the creation extras and the Koin scope are all fetched at call time, not at
 * construction.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.common.widgets.WidgetsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentSpecialInlinedViewModelDefault18(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Because the store comes from ownerProducer, an instance that owner already holds is
        // reused rather than created again.
        val viewModelStore = ownerProducer().viewModelStore
        // Uses the fragment's default creation extras when no extrasProducer exists.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            WidgetsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

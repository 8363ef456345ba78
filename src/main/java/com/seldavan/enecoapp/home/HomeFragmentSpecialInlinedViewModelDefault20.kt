/*
 * Resolves a MandateWidgetViewModel through Koin on each invoke, so it can serve as a lazy
 * ViewModel producer. The store owner, the creation extras and the Koin scope are all looked up at
 * call time rather than at construction.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentSpecialInlinedViewModelDefault20(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Taking the store from ownerProducer lets an instance already held by that owner be
        // reused rather than recreated.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extrasProducer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MandateWidgetViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

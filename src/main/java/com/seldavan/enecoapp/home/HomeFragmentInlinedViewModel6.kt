/*
 * Resolves ViewMeterReadingsViewModel through Koin from the ViewModelStore that ownerProducer
 * returns, so calls against one store reuse the instance kept there; the fragment in thisViewModel
 * gives the Koin scope.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentInlinedViewModel6(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewMeterReadingsViewModel {
    /**
     * ownerProducer and extrasProducer are evaluated on every call rather than once at
     * construction.
     */
    override fun invoke(): ViewMeterReadingsViewModel {
        // Only a null extrasProducer brings in the fragment's defaultViewModelCreationExtras; the
        // key stays null and parameters is forwarded as a function.
        return resolveViewModel(
            vmClass = ViewMeterReadingsViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}

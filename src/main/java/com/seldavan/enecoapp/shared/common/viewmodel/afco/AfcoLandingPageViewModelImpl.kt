/*
 * Builds the landing page Output by combining a refreshable afco flow with the value lazySuccess
 * derives from it. Contracts are grouped by end date into display items. When no contracts are
 * available, the container's loading flag chooses between Loading and Error. Repeated equal
 * outputs are filtered out before wrapping.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

import kotlinx.coroutines.flow.distinctUntilChanged

import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel.Output

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.date
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lazySuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class AfcoLandingPageViewModelImpl(
    message: String,
    appModel: AppModel,
    scope: CoroutineScope,
) : AfcoLandingPageCommonViewModel, BaseCommonViewModel<Unit>(Unit, scope) {
    private val _afcoContainer = createRefreshableFlow {
        appModel.afcoModel.getAfco(it)
    }

    private val _afco = _afcoContainer.lazySuccess

    /**
     * Recomputes on every emission of either flow: the container supplies isLoading, and afco
     * supplies the contracts.
     */
    private val _output = combine(_afcoContainer, _afco) { container, afco ->
        Output(
            body = message,
            contract = afco?.currentContracts?.run {
                // An empty contract list still gives CurrentContract with no items. Only a null
                // afco or a null list falls through to Loading or Error.
                Output.Contract.CurrentContract(
                    items = groupBy { it.endDate }.map {
                        // A null end date gives an empty subtitle.
                        Output.Contract.CurrentContract.Item(
                            title = it.value.joinToString("\n") { contract -> contract.contractDescription },
                            subtitle = it.key
                                ?.let { date ->
                                    L.products.endDate.date(
                                        DateFormatter.dayMonthShortYear.formatDate(date)
                                    )
                                }
                                ?: ""
                        )
                    },
                )
            } ?: if (container.isLoading) Output.Contract.Loading else Output.Contract.Error,
        )
    }

    /**
     * Equality of the data classes means a recomputed but identical Output is not emitted again.
     */
    override val output = _output.distinctUntilChanged().wrap()
}

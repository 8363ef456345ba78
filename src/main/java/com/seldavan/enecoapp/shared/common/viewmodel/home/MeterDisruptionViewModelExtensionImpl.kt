/*
 * Turns the month usage summary into a list of products whose latest usage reports a meter in
 * error. That list is combined with the meter list into one disruption output per onClick event.
 * Meters are fetched only while the product list is non-empty. The public output passes no product
 * type and wraps the flow in the parent's scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class MeterDisruptionViewModelExtensionImpl(
    val parent: RefreshableViewModel,
    val appModel: AppModel,
) : MeterDisruptionViewModelExtension(parent) {

    /**
     * Stale data is used when no actual data exists. A null summary or product list is dropped.
     * The leading empty list lets _meters and combine emit before the first fetch finishes.
     */
    private val _disruptedMeterProducts = createRefreshableFetchFlow(appModel.usage::fetchMonthSummaryFlow)
        .map { it.actualOrStaleData }
        .map { summary ->
            summary?.latestUsage?.products
                ?.filter { it.latestUsage?.isMeterCurrentlyInError == true }
        }
        .filterNotNull()
        .distinctUntilChanged()
        .onStart { emit(emptyList()) }

    // Meters are only fetched while at least one product has a meter in error.
    private val _meters = _disruptedMeterProducts.flatMapLatest { products ->
        if (products.isEmpty()) {
            // This null becomes an empty list below, which sends output to the
            // createOtherMeterDisruption branch.
            flowOf(null)
        } else {
            // flatMapLatest cancels this fetch whenever the product list changes, for example when
            // it becomes empty again.
            createRefreshableFlow(appModel.meterReadingsModel::fetchMetersFlow)
                .map { it.actualOrStaleData }
        }
    }.map { it ?: listOf() }.distinctUntilChanged()

    /**
     * A null or UNKNOWN type keeps every disrupted product; any other type keeps only products
     * with a matching productTypeEnum.
     */
    private fun <Event : AbstractEvent> output(type: ProductTypeEnum?, onClick: Event): Flow<Output<Event>> = combine(
        _disruptedMeterProducts.map { it.filter { type == null || type == ProductTypeEnum.UNKNOWN || it.productTypeEnum == type } },
        _meters,
    ) { products, meters ->
        if (meters.isNotEmpty()) {
            createForYouMeterDisruption(meters, products, onClick)
        } else {
            createOtherMeterDisruption(products, onClick)
        }
    }.distinctUntilChanged()

    override fun <Event : AbstractEvent> output(onClick: Event): FlowAdapter<Output<Event>> {
        // A null type means every disrupted product is included.
        return output(null, onClick).wrap(parent.scope)
    }
}

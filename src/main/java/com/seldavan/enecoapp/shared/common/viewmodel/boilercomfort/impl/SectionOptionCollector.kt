/*
 * Collects pairs of offer data and screen output, and updates the shared state in stateRef for
 * each output section whose header matches the given section. In the maintenance interval section,
 * an unchecked option sets maintenanceType from the other property of the maintenance type derived
 * from the offers, or to null when none is derived. In other matching sections, an option whose
 * title equals the given option's title sets materialType the same way. Each update copies
 * stateRef's current element.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private class SectionOptionCollector(
    private val section: ChooseBoilerComfortSubscriptionViewModelOutput.Section,
    private val stateRef: Ref.ObjectRef<ChooseBoilerComfortSubscriptionState>,
    private val state: ChooseBoilerComfortSubscriptionState,
    private val option: ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option
) : FlowCollector<Pair<CommonDataContainer<List<BoilerComfortOffer>>, ChooseBoilerComfortSubscriptionViewModelOutput?>> {
    override suspend fun emit(
        value: Pair<CommonDataContainer<List<BoilerComfortOffer>>, ChooseBoilerComfortSubscriptionViewModelOutput?>
    ) {
        val (data, output) = value
        // Emissions with no usable data or no output are skipped and leave stateRef unchanged.
        if (data.actualOrStaleData == null) return
        if (output == null) return

        output.sections?.forEach {
            if (it.header == section.header) {
                it.items.forEach { item ->
                    if (item is ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option) {
                        if (it.header == Localization.boilerComfort.chooseSubscription.maintenanceInterval.header()) {
                            if (!item.isChecked) {
                                // The value is derived from the fixed state, not from stateRef, so
                                // several unchecked options in one pass all write the same value
                                // rather than toggling it back.
                                stateRef.element = stateRef.element.copy(
                                    maintenanceType = state.derivedMaintenanceType(data.actualOrStaleData!!)?.other
                                )
                            }
                        } else if (item.title == option.title) {
                            stateRef.element = stateRef.element.copy(
                                materialType = state.derivedMaterialType(data.actualOrStaleData!!)?.other
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the meter disruption component in a lazy list, padded on all sides, for the product of the
 * dropdown's currently selected item. The product type comes from the productType extension on
 * that item's type, so a different selection in the dropdown changes which product the disruption
 * component is given.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.productType
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun LazyItemScope.UsageOverviewMeterDisruptionItem(
    overview: UsageOverviewViewModel.Output.Overview,
    meterDisruptionViewModel: MeterDisruptionViewModel,
) {
    MeterDisruptionComponent(
        modifier = Modifier.padding(SpacingToken.X_5.toDp()),
        pte = overview.dropdown.selectedItem.type.productType,
        model = meterDisruptionViewModel,
    )
}

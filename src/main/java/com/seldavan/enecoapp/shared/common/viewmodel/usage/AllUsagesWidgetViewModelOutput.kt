/*
 * Holds the widget's formatted date and its items, each pairing an optional icon and attributed
 * amount text with an energy type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

data class AllUsagesWidgetViewModelOutput(
    val date: String,
    val items: List<Item>,
) {
    data class Item(
        val image: TintedImage?,
        val text: AttributedText,
        val energyType: EnergyType,
    )
}

/*
 * Defines the contract for a maintenance-product detail screen: consumers collect output, and
 * refresh can be called again with a flag for whether it comes from the error state. Each emission
 * carries an image and title plus one OutputType. Values holds the subtitle, price and duration
 * rows, extra rows and cost sections, while Error holds none of them.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface SharedServiceProductMaintenanceDetailViewModel {
    val output: CFlow<Output>
    /**
     * The parameter defaults to true, so a bare refresh() passes true; other callers must pass
     * false explicitly.
     */
    fun refresh(fromErrorState: Boolean = true)

    data class Output(
        val image: Image,
        val title: String,
        val type: OutputType
    ) {
        sealed class OutputType {
            data class Values(
                val subtitle: LoadableString,
                val pricesAndDuration: PricesAndDuration,
                val additionalItems: List<Item>,
                val costs: List<Costs>
            ) : OutputType()

            object Error : OutputType()
        }

        data class PricesAndDuration(
            val header: String,
            val popup: Popup?,
            val items: List<Item>
        )

        data class Item(
            val name: String,
            val value: LoadableString
        )

        data class Costs(
            val header: String,
            val popup: Popup?,
            val items: List<CostItem>
        )

        // Popup pairs display text with an event string; where a popup field is nullable, null
        // means no popup is attached.
        data class Popup(
            val text: String,
            val event: String
        )

        data class CostItem(
            val name: String,
            val popup: Popup?,
            val accessory: AccessoryType
        )

        enum class AccessoryType {
            CHECKMARK,
            DASH
        }
    }
}

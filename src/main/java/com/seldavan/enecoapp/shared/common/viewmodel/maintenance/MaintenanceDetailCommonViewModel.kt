/*
 * Declares the contract for a maintenance detail screen's view model: callers trigger loading
 * through refresh and observe a single output flow whose image and title are always present, while
 * a sealed type carries either an error marker or the loaded values.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableString
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MaintenanceDetailCommonViewModel {

    /**
     * Calls that omit the argument pass true for fromErrorState.
     */
    fun refresh(fromErrorState: Boolean = true)

    /**
     * Each emitted Output replaces the previous screen state, and consumers branch on its type.
     */
    val output: CFlow<Output>

    data class Output(
        val image: Image,
        val title: String,
        val type: OutputType,
    ) {

        sealed class OutputType {

            /**
             * Error carries no data of its own, so an error state still shows the enclosing
             * Output's image and title.
             */
            object Error : OutputType()

            data class Values(
                val subtitle: LoadableString,
                val pricesAndDuration: PricesAndDuration,
                val additionalItems: List<Item>,
                val costs: List<Costs>,
            ) : OutputType()
        }

        data class PricesAndDuration(
            val header: String,
            val popup: Popup?,
            val items: List<Item>,
        )

        data class Costs(
            val header: String,
            val popup: Popup?,
            val items: List<CostItem>,
        )

        // Cost items have an accessory but no value, unlike Item.
        data class CostItem(
            val name: String,
            val popup: Popup?,
            val accessory: AccessoryType,
        )

        data class Item(
            val name: String,
            val value: LoadableString,
        )

        enum class AccessoryType {
            CHECKMARK,
            DASH,
        }

        // Every popup pairs its display text with an event string.
        data class Popup(
            val text: String,
            val event: String,
        )
    }
}

package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import java.io.Serializable

/**
 * Description of the view in which a Boiler Comfort subscription is chosen.
 */
data class ChooseBoilerComfortSubscriptionViewModelOutput(
    val sections: List<Section>,
    val summary: Summary,
) : Serializable {

    /**
     * An entry in a [Section]'s list.
     */
    sealed class Item : Serializable {

        /**
         * A selectable subscription option with its price.
         */
        data class Option(
            val isChecked: Boolean,
            val title: String,
            val price: CurrencyAmount,
            val pricePeriod: String,
            val body: String? = null,
            val statistics: String,
        ) : Item()

        /**
         * A non-selectable item that carries only a title, unlike Option with its check state and
         * price. Because Item is sealed, a when over items must handle both Option and Checkmark,
         * so adding a new subclass breaks every exhaustive when until it is covered.
         */
        data class Checkmark(val title: String) : Item()
    }

    /**
     * A section of the page with an optional header, its items and an optional dialog.
     */
    data class Section(
        val header: String? = null,
        val items: List<Item>,
        val dialog: Dialog? = null,
        val statistics: String = "",
    ) : Serializable {

        /**
         * Dialog content belonging to a [Section].
         */
        data class Dialog(
            val title: String,
            val body: String,
        ) : Serializable
    }

    /**
     * Summary shown below the sections.
     */
    data class Summary(
        val title: AttributedText,
        val subtitle: AttributedText,
        val special: String?,
    ) : Serializable
}

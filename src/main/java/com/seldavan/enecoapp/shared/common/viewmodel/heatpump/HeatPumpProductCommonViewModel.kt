/*
 * Describes what a heat pump product screen consumes: a stream moving between loading, error and a
 * fully described offer, plus an embedded contact form view model and two event names. Offers nest
 * sections, a details block and items with optional tooltips.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.heatpump

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface HeatPumpProductCommonViewModel {
    data class Events(
        val submitEvent: String,
        val uncollapseDetailsEvent: String
    )

    /**
     * Sealed, so a when over Output is exhaustive with Offer, Loading and Error; the last two are
     * singletons carrying no data.
     */
    sealed class Output {
        data class Offer(
            val image: Image,
            val topSection: Section,
            val bottomSections: List<Section>,
            val details: Details
        ) : Output() {
            data class Section(
                val header: AttributedText,
                val text: AttributedText
            )

            data class Details(
                val topSection: Section,
                val items: List<Item>,
                val footer: AttributedText
            ) {
                data class Item(
                    val icon: Image,
                    val label: AttributedText,
                    val value: AttributedText,
                    val tooltip: Tooltip?
                )

                /**
                 * A tooltip's event is nullable, so not every tooltip carries an event name.
                 */
                data class Tooltip(
                    val text: String,
                    val event: String?
                )
            }
        }

        object Loading : Output()
        object Error : Output()
    }

    val contactFormViewModel: ContactFormCommonViewModel

    val output: CFlow<Output>

    val events: Events

    fun refresh()
}

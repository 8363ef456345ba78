/*
 * Holds the store screen's output: the filter labels, the active label, the loading state, and
 * list items that keep their layout kind and navigation target separate.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.store

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.ExternalLinkDto
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

data class StoreViewModelOutput(
    val activeFilterCategory: String,
    val filterCategories: List<String>,
    val items: List<StoreViewModelOutput.Item>,
    val loadingState: CommonLoadingState
) {

    data class Item(
        val id: String,
        val link: Link?,
        val details: Details,
        val clickEvent: String?
    ) : RecyclerItem {
        /**
         * Url carries the offer's raw address. Each other case is a fixed destination chosen by
         * the ProductOffer.link extension.
         */
        sealed class Link {
            data class Url(val url: String) : Link()
            object Tips : Link()
            object Afco : Link()
            object BoilerComfort : Link()
            object PieceOfSun : Link()
            object SolarPanels : Link()
            object MitaNex : Link()
            object HeatPump : Link()
        }

        sealed class Details : RecyclerItem {
            /**
             * Marked internal, so it is only visible inside this module; action pairs the button
             * text with the offer url.
             */
            internal data class WideItem(val title: String, val action: ExternalLinkDto, val image: Image?) : Details() {
                override val type: Int get() = 1
            }

            data class SmallItem(
                val promotion: String?,
                val title: String,
                val subtitle: String,
                val image: Image?
            ) : Details() {
                override val type: Int get() = 0
            }
        }

        /**
         * The type is forwarded from details, so a list adapter sees 0 for small items and 1 for
         * wide items whatever the link is.
         */
        override val type: Int get() = details.type
    }
}

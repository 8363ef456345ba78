/*
 * Models what a products overview screen renders: titled sections of recycler items, plus one
 * loading state for the whole screen. An item is either a Loading placeholder or a ProductItem,
 * and the ProductItem's Details decides whether the item can be selected and what kind of detail
 * it leads to. Details is None, a Combined entry with a collapsed flag, or a HasDetails variant
 * naming a product kind. The MitaNex variant also carries an offer, active or expired type that
 * sends its own named event when opened.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

data class ProductsOverviewViewModelOutput(
    val sections: List<Section>,
    val loadingState: CommonLoadingState
) {
    data class Section(
        val title: AttributedText,
        val items: List<Item>
    )

    sealed class Item : RecyclerItem {
        object Loading : Item()

        data class ProductItem(
            val icon: Image,
            val title: String,
            val subtitle: String,
            val footer: String?,
            val tariffChange: String?,
            val identifier: String,
            val details: Details,
            val grouped: Boolean
        ) : Item() {
            sealed class Details {
                /**
                 * True for every Details except None, so Combined and each HasDetails variant
                 * count as selectable.
                 */
                val isSelectable: Boolean get() = this !is None

                object None : Details()

                data class Combined(val collapsed: Boolean) : Details()

                sealed class HasDetails : Details() {
                    object HeatPump : HasDetails()
                    object PieceOfSun : HasDetails()
                    object Afco : HasDetails()
                    object BoilerComfort : HasDetails()
                    object Product : HasDetails()
                    data class MitaNex(val type: MitaNexDetailsType) : HasDetails() {
                        enum class MitaNexDetailsType {
                            OFFER,
                            ACTIVE,
                            EXPIRED;

                            /**
                             * Each constant sends exactly one fixed event name, chosen by its
                             * subscription state.
                             */
                            fun sendOpenEvent() {
                                when (this) {
                                    OFFER -> sendEvent("hp_products_unsubscribed_open")
                                    ACTIVE -> sendEvent("hp_products_subscribed_open")
                                    EXPIRED -> sendEvent("hp_products_stopped_open")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

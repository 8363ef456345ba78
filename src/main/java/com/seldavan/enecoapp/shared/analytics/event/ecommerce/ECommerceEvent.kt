/*
 * Base for e-commerce analytics events: it holds a list of items and exposes them, together with
 * any caller-added parameters, as one parameter map for sending. Subclasses supply just the event
 * name.
 */
package com.seldavan.enecoapp.shared.analytics.event.ecommerce

import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

abstract class ECommerceEvent(
    private val items: List<Item>,
) : SendableEvent {

    /**
     * Extra keys come from addParameter and are merged after the item data, so a custom
     * "ecommerce" key would replace the item list.
     */
    private val customParameters = mutableMapOf<String, Any>()

    override val agents: Agents = Agents()

    // Built on each read, so parameters added after construction are included
    override val parameters: Map<String, Any>
        get() = this.toMap() + customParameters

    /**
     * Adding the same key twice keeps only the last value.
     */
    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    /**
     * Each item becomes one map, in list order, under the single "ecommerce" key. For example, two
     * items give a list of two maps. Null fields stay in as null entries, and "affiliation" is
     * always "App".
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "ecommerce" to items.map { item ->
                mapOf(
                    "item_id" to item.id,
                    "item_name" to item.name,
                    "item_category" to item.category,
                    "item_category2" to item.category2,
                    "item_category3" to item.category3,
                    "item_category4" to item.category4,
                    "item_variant" to item.variant,
                    "item_brand" to item.brand,
                    "item_list_name" to item.listName,
                    "affiliation" to "App",
                    "price" to item.price,
                    "coupon" to item.coupon,
                    "discount" to item.discount,
                    "index" to item.index,
                    "quantity" to item.quantity,
                )
            }
        )
    }

    /**
     * Price and discount are passed on as strings, and index and quantity as ints, without
     * conversion.
     */
    data class Item(
        val id: String?,
        val name: String?,
        val category: String?,
        val category2: String?,
        val category3: String?,
        val category4: String?,
        val variant: String?,
        val brand: String?,
        val listName: String?,
        val price: String?,
        val coupon: String?,
        val discount: String?,
        val index: Int?,
        val quantity: Int?,
    )
}

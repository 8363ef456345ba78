/*
 * Turns an order status into a product order card. The order date becomes a localized header line,
 * and each ordered product maps to one list item.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.factory

import com.seldavan.enecoapp.shared.common.domain.products.imageType
import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.enddate
import com.seldavan.enecoapp.shared.common.localization.overline
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.dd_mm_yyyy
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder

object ProductOrderCardFactory {
    fun <Event : AbstractEvent> create(
        orderStatus: OrderStatusOrder,
    ): ProductOrderCardDefinition.Default<Event> {
        // The safe call keeps a missing order date as null, and the header then falls back to an
        // empty string.
        val orderDate = orderStatus.orderDate?.getLocalDate()
        val header = if (orderDate != null) {
            // If the localized overline text is null, the header becomes an empty string, so the
            // card never receives a null header.
            Localization.lorvezo.dashboard.products.overline(DateFormatter.dd_mm_yyyy.formatDate(orderDate)) ?: ""
        } else {
            ""
        }
        val products = orderStatus.products.map {
            // Copying startDate into a local val lets the compiler smart-cast it to non-null after
            // the check below.
            val startDate = it.startDate
            // Each item is keyed by the product type's code. A missing localized type name or
            // product name becomes an empty string.
            ProductListItemDefinition.Default(
                id = it.type.code,
                image = it.type.imageType,
                title = it.type.localizedName ?: "",
                body = it.name ?: "",
                subText = if (startDate == null) {
                    ""
                } else {
                    // The sub text shows the product's start date, even though its label comes from
                    // the enddate text.
                    Localization.lorvezo.dashboard.products.enddate(startDate.getLocalDate().dd_mm_yyyy()) ?: ""
                },
            )
        }
        // The second argument is always null here, and the items keep the same order as
        // orderStatus.products.
        return ProductOrderCardDefinition.Default(header, null, products)
    }
}

/*
 * Purchase analytics event for one item, named from the PURCHASE entry.
 */
package com.seldavan.enecoapp.shared.analytics.event.ecommerce

import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName

class Purchase(
    item: ECommerceEvent.Item,
) : ECommerceEvent(listOf(item)) {

    override val name = AnalyticsComponentName.PURCHASE.value
}

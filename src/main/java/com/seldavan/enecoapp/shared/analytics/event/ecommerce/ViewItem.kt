/*
 * View-item analytics event taking a whole list, so three items give three maps under "ecommerce".
 */
package com.seldavan.enecoapp.shared.analytics.event.ecommerce

import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName

class ViewItem(
    private val items: List<ECommerceEvent.Item>,
) : ECommerceEvent(items) {

    override val name = AnalyticsComponentName.VIEW_ITEM.value
}

/*
 * Wraps a Page so it can be shown as a recycler list item.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view

import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class PageItem(val page: Page) : RecyclerItem

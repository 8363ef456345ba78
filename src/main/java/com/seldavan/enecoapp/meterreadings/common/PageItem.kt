/*
 * Wraps a Page so it can be shown as a RecyclerItem.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class PageItem(val page: Page) :
    RecyclerItem

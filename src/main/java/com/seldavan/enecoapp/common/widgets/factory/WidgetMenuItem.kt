/*
 * Holds a widget together with the ids and order of its menu entry.
 */
package com.seldavan.enecoapp.common.widgets.factory

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget

data class WidgetMenuItem(
    val groupId: Int,
    val itemId: Int,
    val order: Int,
    val resourceId: Int,
    val widget: Widget
)

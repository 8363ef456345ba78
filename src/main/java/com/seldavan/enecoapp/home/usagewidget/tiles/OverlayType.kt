/*
 * Controls a widget's top overlay may show: drag and remove.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

enum class OverlayType {
    MOVE,
    REMOVE,
}

/*
 * Immutable pair of line and text point values, compared by value.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

import geometry.RealmFieldInfo

data class TodayIndicator(
    val linePoints: RealmFieldInfo,
    val textPoints: RealmFieldInfo,
)

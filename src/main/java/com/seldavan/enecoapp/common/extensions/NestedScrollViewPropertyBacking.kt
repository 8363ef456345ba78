package com.seldavan.enecoapp.common.extensions

import android.view.View

/** We need a mapping between the attributes of each [NestedScrollViewAttributes] and the view that needed scrolling into */
internal object NestedScrollViewPropertyBacking {
    /**
     * Global; an entry is removed when its view is detached from its window (see
     * addChildViewOnScreenListener), so views and their actions are not kept after their screen.
     */
    val map = mutableMapOf<View, NestedScrollViewAttributes>()
}

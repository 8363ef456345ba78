package com.seldavan.enecoapp.common.extensions

import android.view.View

/** We need a mapping between the attributes of each [NestedScrollViewAttributes] and the view that needed scrolling into */
internal object NestedScrollViewPropertyBacking {
    /**
     * Global and never cleared here, so registered views and their actions stay referenced for the
     * app's lifetime.
     */
    val map = mutableMapOf<View, NestedScrollViewAttributes>()
}

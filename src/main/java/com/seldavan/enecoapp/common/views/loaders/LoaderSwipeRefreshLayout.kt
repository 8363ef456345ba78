package com.seldavan.enecoapp.common.views.loaders

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Loader swipe layout view.
 */
class LoaderSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Key matched against [com.seldavan.enecoapp.common.viewmodelsupport.UIState.key].
     */
    var key = "default"
}

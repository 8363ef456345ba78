/*
 * Hosts Compose content in a view and flips a Compose state flag once the view is seen inside its
 * nearest NestedScrollView ancestor. Attaching finds that ancestor and registers a scroll
 * listener; detaching removes it, so subclasses supply only Content().
 */
package com.seldavan.enecoapp.home.nba

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.widget.NestedScrollView
import com.seldavan.enecoapp.util.onViewVisibleInViewPort

abstract class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * Compose state, so composables that read it recompose; this class only ever sets it to true,
     * never back to false.
     */
    var isBannerShown by mutableStateOf(false)

    /**
     * Returns null when no NestedScrollView ancestor exists, in which case no listener is
     * registered and isBannerShown stays false.
     */
    private fun findScrollView(): NestedScrollView? {
        var view: ViewParent? = parent
        while (view != null && view !is NestedScrollView) {
            view = view.parent
        }
        return view as? NestedScrollView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Marks the banner as shown once it becomes visible inside the enclosing scroll view
        onScrollChangedListener = findScrollView()?.let { scrollView ->
            onViewVisibleInViewPort(scrollView, 75) { isVisible ->
                if (isVisible) isBannerShown = true
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Removing a listener from a dead ViewTreeObserver throws, so isAlive is checked first.
        onScrollChangedListener?.let { listener ->
            if (viewTreeObserver.isAlive) viewTreeObserver.removeOnScrollChangedListener(listener)
        }
        onScrollChangedListener = null
        super.onDetachedFromWindow()
    }
}

/*
 * Hosts the themed Compose action banner inside a classic View. The content decides whether the
 * banner shows and reports that through a callback, which sets this view's visibility.
 */
package com.seldavan.enecoapp.actionbanner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.screens.actionbanner.ActionBannerViewContent

class ActionBannerView(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    private fun setVisibility(visibility: Boolean) {
        // GONE, not INVISIBLE, so a hidden banner also frees its layout space.
        this.visibility = if (visibility) VISIBLE else GONE
    }

    @Composable
    override fun Content() {
        SeldavanTheme {
            ActionBannerViewContent(context = context, onVisibilityChanged = { visible -> setVisibility(visible) })
        }
    }
}

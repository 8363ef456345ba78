package com.seldavan.enecoapp.ui.screens.tormevik

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.ui.components.SeldavanTheme

class TormeVikDashboardTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Compose entry point for this view; the tile is wrapped in SeldavanTheme so it renders with the
     * app theme when hosted in a classic view hierarchy.
     */
    @Composable
    override fun Content() {
        SeldavanTheme {
            TormeVikTileContent(this@TormeVikDashboardTileView)
        }
    }
}

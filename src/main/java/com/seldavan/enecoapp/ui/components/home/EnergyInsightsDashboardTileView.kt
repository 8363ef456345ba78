/*
 * Wraps the dashboard tile in a classic Android View so it can sit in XML layouts or view-based
 * screens, forwarding the open-details action as a standard click.
 */
package com.seldavan.enecoapp.ui.components.home

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.ui.components.SeldavanTheme

class EnergyInsightsDashboardTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AbstractComposeView(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        SeldavanTheme {
            // performClick delivers the action to any OnClickListener set on this view.
            EnergyInsightsDashboardTileComponent(onOpenDetails = { performClick() })
        }
    }
}

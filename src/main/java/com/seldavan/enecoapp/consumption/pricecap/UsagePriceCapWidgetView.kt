/*
 * Hosts the Compose price cap usage widget inside a classic View hierarchy, wraps it in the app
 * theme, and hands it a callback that opens the price cap detail screen.
 */
package com.seldavan.enecoapp.consumption.pricecap

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.usage.pricecap.UsagePriceCapWidget

/**
 * View wrapper around the Compose price cap usage widget.
 */
internal class UsagePriceCapWidgetView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attr, defStyle) {

    /**
     * Starts ComposeActivity on the price cap usage-and-info route using the view's own context,
     * so it launches from whichever activity hosts this view.
     */
    fun navigateToPriceCapDetail() {
        context.startActivity(
            ComposeActivity.createIntent(
                context = context,
                route = NavigationRoutes.priceCapUsageAndInfo
            )
        )
    }

    @Composable
    override fun Content() {
        SeldavanTheme {
            UsagePriceCapWidget(navigateToPriceCapDetail = { navigateToPriceCapDetail() })
        }
    }
}

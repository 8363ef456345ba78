/*
 * Shows the Nbt banner and opens a detail screen in a ComposeActivity for the action id the banner
 * reports.
 */
package com.seldavan.enecoapp.home.nba

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.nbt.NbtBanner

class NbtBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BannerView(context, attrs, defStyle) {

    private fun navigateToNbtDetail(actionId: Int) {
        context.startActivity(
            ComposeActivity.createIntent(
                context,
                NavigationRoute("${NavigationRoutes.nbtDetail.destination}/$actionId")
            )
        )
    }

    @Composable
    override fun Content() {
        // A method reference is passed, so each tap starts the activity from this view's context.
        SeldavanTheme { NbtBanner(navigateToNbtDetail = this::navigateToNbtDetail) }
    }
}

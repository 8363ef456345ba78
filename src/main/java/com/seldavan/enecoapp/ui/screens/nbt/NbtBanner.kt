/*
 * Shows the NbtViewModel output inside AnalyticsLayout, tagged with the usage screen name, and
 * reports hidden state to onHidden from a collection of the output. OpenDetail actions pass their
 * id to navigateToNbtDetail.
 */
package com.seldavan.enecoapp.ui.screens.nbt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun NbtBanner(
    navigateToNbtDetail: (Int) -> Unit,
    modifier: Modifier = Modifier,
    model: NbtViewModel = koinViewModel(),
    onHidden: (Boolean) -> Unit = {},
) {
    LaunchedEffect(model) {
        model.output.collect { output ->
            // An output without a banner is the hidden state; every emission reports whether it is hidden.
            onHidden.invoke(output.banner == null)
        }
    }
    AnalyticsLayout(
        model = model,
        screenName = Analytics.Screen.USAGE.screenName,
        onAction = { action ->
            when (action) {
                is NbtViewModel.Action.OpenDetail -> navigateToNbtDetail.invoke(action.actionId)
            }
        },
    ) {
        // NbtBannerSection(model, modifier) returns a callable that is then applied to the current
        // output.
        NbtBannerSection(model, modifier)(it)
    }
}

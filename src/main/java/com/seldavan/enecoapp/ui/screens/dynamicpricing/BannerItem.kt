package com.seldavan.enecoapp.ui.screens.dynamicpricing

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.dp
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.card.BannerCardComponent

/**
 * Renders the overview banner card, or nothing at all when the output carries no banner.
 */
@Composable
fun LazyItemScope.BannerItem(
    overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput
) {
    // A null banner emits no composable, so the lazy item takes up no height and adds no padding.
    overviewOutput.banner?.let { bannerCardDefinition: BannerCardDefinition<*> ->
        BannerCardComponent(
            modifier = Modifier.padding(SpacingToken.X_5.dp),
            definition = bannerCardDefinition
        )
    }
}

package com.seldavan.enecoapp.ui.screens.dynamicpricing

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.dp
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.graphs.GraphPriceSelectorComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component
import com.seldavan.enecoapp.ui.extensions.spacedBy

/**
 * Renders the no-data state: the price graph selector above a centered image and markdown text,
 * all taken from the NoData output.
 */
@Composable
fun LazyItemScope.NoDataItem(
    overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
    markdownStyle: MarkdownTextDefinition.Style
) {
    // Unchecked cast: any OverviewOutput other than NoData throws ClassCastException, so callers
    // must only use this item for the NoData state.
    val noDataContent = overviewOutput as TeldeLixOverviewViewModel.Output.NoData
    Column(
        modifier = Modifier.padding(horizontal = SpacingToken.X_5.dp),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_12.dp)
    ) {
        // The selector stays visible even without data, so the user can still switch to another
        // period from here.
        GraphPriceSelectorComponent(properties = noDataContent.priceGraphSelector)

        // Inner spacing uses the raw X_3 token with spacedBy, while the outer column converts X_12
        // through .dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_3),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageComponent(properties = noDataContent.imageDefinition)
            MarkdownTextV2Component(
                noDataContent.text,
                modifier = Modifier.padding(horizontal = SpacingToken.X_14.dp),
                style = markdownStyle
            )
        }
    }
}

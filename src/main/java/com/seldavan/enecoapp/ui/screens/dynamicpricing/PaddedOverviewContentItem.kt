package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout

/**
 * Renders [ErrorContentLambda] for the overview output inside a full-width [PaddedLayout].
 *
 * @param overviewOutput The overview state passed on to the padded content.
 */
@Composable
fun LazyItemScope.PaddedOverviewContentItem(
    overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput
) {
    // The caller decides which overview state reaches this item; the padding and full width come
    // from the wrapper, so ErrorContentLambda itself stays unpadded.
    PaddedLayout(Modifier.fillMaxWidth()) {
        ErrorContentLambda(overviewOutput)(this)
    }
}

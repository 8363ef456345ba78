/*
 * Places the thank-you page's image inside a lazy list item, centred horizontally across the full
 * row.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.image.ImageComponent

class ThankYouImageItem(
    val thankYouPage: AfcoFlowViewModel.Output.Default.ThankYouPage,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The Box fills the row's width so that Alignment.Center can centre an image narrower than
        // the row. A Box defaults to top-start alignment, so the image would otherwise sit at the
        // start edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            ImageComponent(thankYouPage.image)
        }
    }
}

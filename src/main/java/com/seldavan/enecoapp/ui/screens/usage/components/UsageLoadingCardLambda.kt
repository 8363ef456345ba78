package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.runtime.Composable
import D.y_2
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageLoadingWidget

object UsageLoadingCardLambda {
    /**
     * The scope argument is ignored, and the same loading widget is always shown.
     */
    @Composable
    operator fun invoke(scope: y_2) {
        UsageLoadingWidget()
    }
}

/*
 * Provides a singleton whose composable invoke, given a BoxScope, draws UsageLoadingWidget while
 * usage cards load.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageLoadingWidget

object UsageLoadingCardLambda {
    @Composable
    operator fun invoke(scope: BoxScope) {
        UsageLoadingWidget()
    }
}

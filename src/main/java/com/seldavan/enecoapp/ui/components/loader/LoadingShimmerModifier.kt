/*
 * Applies the shimmer only while LocalLoadingState is true in the current composition, so any
 * element marked with loadable shimmers just during loading.
 */
package com.seldavan.enecoapp.ui.components.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.ui.extensions.applyIf

class LoadingShimmerModifier {
    companion object {
        val instance = LoadingShimmerModifier()
    }

    @Composable
    fun Modifier.applyLoadingShimmer(): Modifier {
        return applyIf(LocalLoadingState.current) {
            shimmer()
        }
    }
}

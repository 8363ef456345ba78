/*
 * Shows a Loadable's data, its error, or nothing, and publishes a loading flag to everything
 * composed inside. The flag is also forced true by the app state's loading override.
 * Modifier.loadable reads the flag, so marked elements shimmer while loading is in progress.
 */
package com.seldavan.enecoapp.ui.components.loader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.ui.LocalAppState

/**
 * Defaults to false, so elements outside any provider never shimmer.
 */
val LocalLoadingState: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

@Composable
fun <Content, Event : AbstractEvent> LoadableContent(
    loadable: Loadable<Content, Event>,
    token: ErrorToken? = ErrorToken.LARGE,
    content: @Composable (Content) -> Unit,
) {
    LocalAppState.current.overrideLoading
    // Data and loading can both be present, so existing content stays visible and shimmers during
    // a reload.
    CompositionLocalProvider(LocalLoadingState provides (loadable.isLoading || LocalAppState.current.overrideLoading)) {
        LoadableStateContent(loadable, token, content)
    }
}

@Composable
private fun <Content, Event : AbstractEvent> LoadableStateContent(
    loadable: Loadable<Content, Event>,
    token: ErrorToken?,
    content: @Composable (Content) -> Unit,
) {
    // Data takes priority: when data is present it is shown even if the last result was an error.
    val data = loadable.data
    if (data != null) {
        content(data)
        return
    }
    // Without data, show the error of a failed load, if any. A result that is not an Error draws
    // nothing.
    val error = (loadable.result as? Loadable.Result.Error)?.error ?: return
    // A null token falls back to the large error style.
    ErrorComponent(properties = error, style = (token ?: ErrorToken.LARGE).style)
}

@Composable
fun StaticContent(content: @Composable () -> Unit) {
    // Without a loadable, only the app's override can mark this content as loading.
    CompositionLocalProvider(LocalLoadingState provides LocalAppState.current.overrideLoading) {
        content()
    }

}

/**
 * composed reads LocalLoadingState in the composition where the modifier is applied, not where it
 * was created.
 */
fun Modifier.loadable(): Modifier = composed {
    with(LoadingShimmerModifier.instance) { applyLoadingShimmer() }
}

fun Modifier.shimmer(): Modifier = composed {
    with(ShimmerModifier.instance) { shimmerEffect() }
}

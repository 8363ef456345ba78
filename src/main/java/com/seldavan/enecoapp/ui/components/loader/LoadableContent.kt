package com.seldavan.enecoapp.ui.components.loader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.ui.LocalAppState

/**
 * The default is false, so content outside any provider never shows the loading shimmer.
 */
val LocalLoadingState: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

@Composable
fun <Content, Event : AbstractEvent> LoadableContent(
    loadable: Loadable<Content, Event>,
    token: ErrorToken? = ErrorToken.LARGE,
    content: @Composable (Content) -> Unit,
) {
    LocalAppState.current.overrideLoading
    // Loading is shown when the loadable is loading or when the app state forces it; either one
    // alone is enough.
    CompositionLocalProvider(LocalLoadingState provides (loadable.isLoading || LocalAppState.current.overrideLoading)) {
        LoadableStateContent(loadable, token, content)
    }
}

@Composable
fun StaticContent(content: @Composable () -> Unit) {
    // Only the app-level override decides loading here, so static content shimmers only when that
    // flag is set.
    CompositionLocalProvider(LocalLoadingState provides LocalAppState.current.overrideLoading) {
        content()
    }

}

/**
 * The composed block gives each modified element its own composition, so it reads the loading
 * local where it is placed.
 */
fun Modifier.loadable(): Modifier = composed {
    with(LoadingShimmerModifier.instance) { applyLoadingShimmer() }
}

fun Modifier.shimmer(): Modifier = composed {
    with(ShimmerModifier.instance) { shimmerEffect() }
}

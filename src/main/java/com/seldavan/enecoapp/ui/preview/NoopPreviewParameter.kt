package com.seldavan.enecoapp.ui.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview parameter provider without values; reading [values] throws.
 */
abstract class NoopPreviewParameter<T> : PreviewParameterProvider<T> {
    /**
     * Any tool that enumerates values gets a NotImplementedError at that point.
     */
    override val values: Sequence<T>
        get() = TODO("Not yet implemented")
}

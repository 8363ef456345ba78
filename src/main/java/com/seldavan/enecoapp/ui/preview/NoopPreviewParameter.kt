package com.seldavan.enecoapp.ui.preview

import t2.a_2

/**
 * Preview parameter provider without values; reading [values] throws.
 */
abstract class NoopPreviewParameter<T> : a_2<T> {
    /**
     * Any tool that enumerates values gets a NotImplementedError at that point.
     */
    override val values: Sequence<T>
        get() = TODO("Not yet implemented")
}

/*
 * Colour type that supports alpha changes and a light-only variant, and whose JSON form is decoded
 * by SharedColorSerializer.
 */
package com.seldavan.enecoapp.shared.common.util

import java.io.Serializable

@kotlinx.serialization.Serializable(with = SharedColorSerializer::class)
sealed class SharedColor : Serializable {
	abstract fun withAlpha(alpha: Float): SharedColor

	abstract val alwaysLight: SharedColor
}

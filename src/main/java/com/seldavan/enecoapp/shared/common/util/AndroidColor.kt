/*
 * Wraps an Android color resource as a SharedColor with an optional alpha override; withAlpha
 * returns a new instance, and color re-reads the resource from the context on every access.
 */
package com.seldavan.enecoapp.shared.common.util

import android.content.Context
import java.io.Serializable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

class AndroidColor(
    private val context: Context,
    private val colorRes: Int,
    private val alpha: Float? = null,
) : SharedColor(), Serializable {

    override val alwaysLight: SharedColor
        get() = this

    override fun withAlpha(alpha: Float): SharedColor =
        AndroidColor(context, colorRes, alpha)

    val color: Int
        get() {
            val androidColor = ContextCompat.getColor(context, colorRes)
            // An alpha of 0.5 becomes 128 (127.5 rounded); a null alpha keeps the resource's own
            // alpha.
            return alpha
                ?.let { ColorUtils.setAlphaComponent(androidColor, (alpha * 255).roundToInt()) }
                ?: androidColor
        }
}

/*
 * Converts design Radius values into Compose corner geometry: a pixel CornerRadius, a Shape, or
 * one corner's raw CornerRadius. Only PxRadius carries per-corner numbers. CapsuleRadius becomes
 * CircleShape only in toRoundedCornerShape, and every other case gives a zero corner or a
 * rectangle.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius

@Composable
fun Radius.toCornerRadius(): CornerRadius {
    return when (this) {
        is PxRadius -> {
            // LocalDensity is read here, so this must run in composition; topLeft sets both axes,
            // so 8 becomes 24 by 24 pixels at density 3.
            val density = LocalDensity.current
            with(density) {
                CornerRadius(
                    x = topLeft.dp.toPx(),
                    y = topLeft.dp.toPx()
                )
            }
        }

        else -> CornerRadius.Zero
    }
}

/**
 * Call this function from within a composable
 */
@Composable
fun Radius.toRoundedCornerShape(): Shape {
    return when (this) {
        is PxRadius -> {
            // Each corner keeps its own value as dp, unlike toCornerRadius, which uses only
            // topLeft.
            RoundedCornerShape(
                topStart = topLeft.dp,
                topEnd = topRight.dp,
                bottomEnd = bottomRight.dp,
                bottomStart = bottomLeft.dp
            )
        }

        is CapsuleRadius -> CircleShape

        else -> RectangleShape
    }
}

/**
 * Unlike toCornerRadius, the number is used as is with no dp conversion, so 8 gives an 8 by 8
 * corner in whatever unit the caller draws in.
 */
fun Radius.topLeft(): CornerRadius =
    when (this) {
        is PxRadius -> CornerRadius(x = this.topLeft.toFloat(), y = this.topLeft.toFloat())

        else -> CornerRadius.Zero
    }

fun Radius.topRight(): CornerRadius =
    when (this) {
        is PxRadius -> CornerRadius(x = this.topRight.toFloat(), y = this.topRight.toFloat())

        else -> CornerRadius.Zero
    }

fun Radius.bottomLeft(): CornerRadius =
    when (this) {
        is PxRadius -> CornerRadius(x = this.bottomLeft.toFloat(), y = this.bottomLeft.toFloat())

        else -> CornerRadius.Zero
    }

fun Radius.bottomRight(): CornerRadius =
    when (this) {
        is PxRadius -> CornerRadius(x = this.bottomRight.toFloat(), y = this.bottomRight.toFloat())

        else -> CornerRadius.Zero
    }

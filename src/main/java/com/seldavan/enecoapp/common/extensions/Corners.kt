/*
 * Holds one float per corner of a rectangle, each defaulting to zero.
 */
package com.seldavan.enecoapp.common.extensions

data class Corners(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomRight: Float = 0f,
    val bottomLeft: Float = 0f
)

/*
 * Holds a colour as separate alpha, red, green and blue integers, serializable through java.io.
 */
package com.seldavan.enecoapp.shared.common.util

import java.io.Serializable

data class ARGB(
    val a: Int,
    val r: Int,
    val g: Int,
    val b: Int,
) : Serializable

/*
 * Extensions that swap a Style's radius or wrap it as a single-Style State.
 */
@file:JvmName("BorderKt")

package com.seldavan.enecoapp.shared.common.ui.design.style

fun Border.Style.withRadius(radius: Radius): Border.Style {
    return copy(radius = radius)
}

val Border.Style.asState: Border.State
    get() = Border.State(this)

/*
 * Replaces a container's data with a transform of it; null data stays null.
 */
@file:JvmName("DataContainerKt")

package com.seldavan.enecoapp.shared.network.model

fun <T> DataContainer<T>.updateData(update: T.() -> T) {
    data = data?.update()
}

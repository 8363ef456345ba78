/*
 * Maps a domain Cookie to CookieNetworkModel, carrying value over as is.
 */
@file:JvmName("CookieModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.cookie

fun Cookie.toNetworkModel(): CookieNetworkModel {
    return CookieNetworkModel(
        value = this.value,
    )
}

/*
 * Holds two nullable strings, text and url, compared by value.
 */
package com.seldavan.enecoapp.shared.core.model.afco

data class Terms(
    val text: String?,
    val url: String?
)

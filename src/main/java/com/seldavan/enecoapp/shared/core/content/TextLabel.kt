/*
 * Text label record; all six string fields are nullable and default to null.
 */
package com.seldavan.enecoapp.shared.core.content

data class TextLabel(
    val filter: String? = null,
    val key: String? = null,
    val value: String? = null,
    val type: String? = null,
    val url: String? = null,
    val language: String? = null
)

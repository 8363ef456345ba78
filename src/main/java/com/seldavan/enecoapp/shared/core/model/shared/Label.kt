/*
 * Domain label where every field, including type and URL, is nullable.
 */
package com.seldavan.enecoapp.shared.core.model.shared

data class Label(
    val key: String?,
    val value: String?,
    val type: LabelType?,
    val url: String?,
)

/*
 * Domain model holding a cookie's optional list of string values.
 */
package com.seldavan.enecoapp.shared.core.model.cookie

data class Cookie(
    val value: List<String>? = null
)

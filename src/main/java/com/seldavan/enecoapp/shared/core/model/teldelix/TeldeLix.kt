/*
 * Domain model holding an optional start, end and product list.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import kotlinx.datetime.Instant

data class TeldeLix(
    val start: Instant? = null,
    val end: Instant? = null,
    val products: List<TeldeLixProduct>? = null
)

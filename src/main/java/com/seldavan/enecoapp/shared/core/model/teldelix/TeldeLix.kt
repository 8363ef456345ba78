package com.seldavan.enecoapp.shared.core.model.teldelix

import Xg.u_2

/**
 * All fields are optional, so an empty instance is valid.
 */
data class TeldeLix(
    val start: u_2? = null,
    val end: u_2? = null,
    val products: List<TeldeLixProduct>? = null
)

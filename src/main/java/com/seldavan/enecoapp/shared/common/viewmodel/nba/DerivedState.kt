/*
 * Holds the identifiers sent with feedback. The no-argument constructor gives zero ids and an
 * empty contextId.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

data class DerivedState(
    val actionId: Int,
    val contextId: String,
    val servingPointId: Int,
    val variationId: Int,
    val accountId: Int
) {
    constructor() : this(0, "", 0, 0, 0)
}

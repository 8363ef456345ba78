package com.seldavan.enecoapp.shared.network.domain.nba

import kotlinx.serialization.Serializable

/**
 * The next-best-action answer: the context it was computed for and the actions to show, in order.
 */
@Serializable
data class Nba(
    val contextId: String,
    val actions: List<Action>,
)

/*
 * Holds a chat's state, session start and type as a kotlinx-serializable value.
 */
package com.seldavan.enecoapp.shared.common.domain.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatState(
    val state: String,
    val sessionStart: Long,
    val type: String
)

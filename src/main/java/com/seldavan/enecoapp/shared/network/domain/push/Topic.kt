/*
 * Serializable topic enum with a lookup by name.
 */
package com.seldavan.enecoapp.shared.network.domain.push

import kotlinx.serialization.Serializable

@Serializable
enum class Topic {
    DEBUG,
    ADHOC;

    companion object {
        fun create(topic: String): Topic? {
            // Matches names without regard to case, so "debug" gives DEBUG and an unknown name
            // gives null.
            return Topic.values().find { it.name.equals(topic, ignoreCase = true) }
        }
    }
}

/*
 * Serializable topic language enum with a lookup by name.
 */
package com.seldavan.enecoapp.shared.network.domain.push

import kotlinx.serialization.Serializable

@Serializable
enum class TopicLanguage {
    NL,
    EN;

    companion object {
        fun create(language: String): TopicLanguage? {
            // Matches without regard to case, so "nl" gives NL, while an unknown code such as "de"
            // gives null.
            return TopicLanguage.values().find { it.name.equals(language, ignoreCase = true) }
        }
    }
}

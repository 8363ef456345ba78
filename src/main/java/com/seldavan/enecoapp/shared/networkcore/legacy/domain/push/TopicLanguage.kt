/*
 * Lists the push topic languages; create maps a string such as "nl" or "En" to its constant,
 * ignoring case, or returns null if there is no match.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.push

import kotlinx.serialization.Serializable

@Serializable
public enum class TopicLanguage {
    NL,
    EN,
    ;

    public companion object {
        public fun create(language: String): TopicLanguage? {
            return entries.find { it.name.equals(language, ignoreCase = true) }
        }
    }
}

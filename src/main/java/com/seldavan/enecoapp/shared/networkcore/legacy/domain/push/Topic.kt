/*
 * Lists the push topics; create matches a string to a constant name, ignoring case, and returns
 * null when none matches.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.push

import kotlinx.serialization.Serializable

@Serializable
public enum class Topic {
    DEBUG,
    ADHOC,
    ;

    public companion object {
        public fun create(topic: String): Topic? {
            return entries.find { it.name.equals(topic, ignoreCase = true) }
        }
    }
}

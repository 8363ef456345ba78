package com.seldavan.enecoapp.shared.networkcore.legacy.domain.push

import kotlinx.serialization.Serializable

/**
 * A push topic the app subscribed to in one language; stored so it can be unsubscribed later.
 */
@Serializable
data class TopicSubscription(
    val topic: Topic,
    val language: TopicLanguage,
) {
    /**
     * The topic name as the push service knows it, e.g. "ADHOC_NL".
     */
    val topicString: String
        get() = "${topic.name}_${language.name}"
}

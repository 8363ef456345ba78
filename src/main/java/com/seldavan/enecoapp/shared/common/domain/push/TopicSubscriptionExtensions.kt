/*
 * Gives each push topic a display title and description. ADHOC reads localized texts, while DEBUG
 * uses fixed English strings.
 */
package com.seldavan.enecoapp.shared.common.domain.push

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.description
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.Topic

val Topic.title: String?
    get() = when (this) {
        Topic.ADHOC -> Localization.notifications.channel.extra.title()
        Topic.DEBUG -> "Debug"
    }

val Topic.topicDescription: String?
    get() = when (this) {
        Topic.ADHOC -> Localization.notifications.channel.extra.description()
        Topic.DEBUG -> "To test our topic channels, send messages to"
    }

/*
 * Contract for building a content object of type T, either from defaults or from a possibly null
 * TextLabelGroups, tagged with its ContentGroup.
 */
package com.seldavan.enecoapp.shared.network.model.content

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

interface ContentGroupBuilder<T> {
    fun default(languageProvider: LanguageProvider): T
    fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): T
    val name: com.seldavan.enecoapp.shared.network.model.content.ContentGroup
}

/*
 * Resolves one CMS text label for the current app language, either as a property delegate or
 * through value with an explicit key. It finds the first label whose language matches the current
 * CMS language name and whose key matches ignoring case. If that fails, it falls back to defaults,
 * and misses are logged as warnings.
 */
package com.seldavan.enecoapp.shared.network.model.content

import com.seldavan.enecoapp.shared.core.content.TextLabel
import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

import kotlinx.serialization.Serializable

import kotlin.reflect.KProperty

class CmsLabelDelegate(
    val labels: List<TextLabel>?,
    val key: String? = null,
    private val defaults: MultiLanguageDefaults = MultiLanguageDefaults(
        mapOf(
            Language.DUTCH to ""
        )
    ),
    private val languageProvider: LanguageProvider,
) {
    @Serializable
    data class MultiLanguageDefaults(val langToDefault: Map<Language, String>) {
        constructor(vararg langToDefault: Pair<Language, String>) : this(mapOf(*langToDefault))
    }

    val value: String? get() = key?.let { getValue(it) }

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): String {
        // The fallback order is: CMS label, then the default for the current language, then the
        // first default, then "". With the constructor's default map and no matching label, the
        // result is "" in any language.
        return getValue(key ?: property.name)
            ?: defaults.langToDefault[languageProvider.get()]
            ?: defaults.langToDefault.values.firstOrNull()
            ?: ""
    }

    private fun getValue(key: String) = labels
        ?.firstOrNull { it.language == languageProvider.get().toCmsLanguage && it.key.equals(key, true) }
        .let { label ->
            if (label == null) {
                warn("Label missing for key $key")
                return@let null
            }
            if (label.value == null) {
                warn("Label value is null for key $key")
            }
            // Turns literal backslash-n sequences into real line breaks; a null value stays null.
            label.value?.replace(oldValue = "\\n", newValue = "\n")
        }
}

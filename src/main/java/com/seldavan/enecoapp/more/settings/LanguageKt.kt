/*
 * Maps each Language to the values the app needs for it: its code, a name string, a flag drawable,
 * a service message key and a push topic language.
 */
@file:JvmName("LanguageKt")

package com.seldavan.enecoapp.more.settings

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicLanguage

val Language.code: String
    get() = this.languageCode

@get:StringRes
val Language.language: Int
    get() = when (this) {
        Language.DUTCH -> R.string.l_settings_language_dutch
        Language.ENGLISH -> R.string.l_settings_language_english
    }

/**
 * Any language other than DUTCH falls back to English here, while the name and flag mappings list
 * every constant and need a new branch if Language grows.
 */
fun Language.getServiceMessageLanguageKey(): String {
    return when (this) {
        Language.DUTCH -> "nl-NL"
        else -> "en-US"
    }
}

val Language.flag: Int
    get() = when (this) {
        Language.DUTCH -> R.drawable.ic_flag_nl
        Language.ENGLISH -> R.drawable.ic_flag_en
    }

fun Language.getTopicLanguage(): TopicLanguage {
    return when (this) {
        Language.DUTCH -> TopicLanguage.NL
        else -> TopicLanguage.EN
    }
}

/*
 * Gives the CMS language name: "Dutch" for Dutch, "English" for every other language.
 */
@file:JvmName("CmsLabelDelegateKt")

package com.seldavan.enecoapp.shared.network.model.content

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language

val Language.toCmsLanguage get() = when(this) {
    Language.DUTCH -> "Dutch"
    else -> "English"
}

package com.seldavan.enecoapp.shared.networkcore.api.configuration

import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider

/**
 * Resolves the language the API is asked to answer in.
 */
interface LanguageProvider {
    val appLanguageProvider: AppLanguageProvider
    fun get(): Language
}

/*
 * Answers language queries from AppConfiguration by passing the default and supported languages
 * straight through and deriving the current one from a LanguageProviderImpl built around this
 * object.
 */
package com.seldavan.enecoapp.shared.networkcore.provider

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProviderImpl
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import org.koin.core.annotation.Factory

@Factory
class AppLanguageProviderImpl(private val appConfiguration: AppConfiguration) : AppLanguageProvider {
  override val defaultLanguage: Language get() = appConfiguration.defaultLanguage

  override val currentLanguage: Language get() {
    // A new LanguageProviderImpl is built on every read, so nothing is cached between reads.
    val languageProvider = LanguageProviderImpl(this)
    return languageProvider.get()
  }

  override val supportedLanguages: List<Language> get() = appConfiguration.supportedLanguages
}

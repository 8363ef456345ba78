/*
 * Declares the language values the network layer reads: a default, a current one and the supported
 * list.
 */
package com.seldavan.enecoapp.shared.networkcore.provider

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language

interface AppLanguageProvider {
  val defaultLanguage: Language
  val currentLanguage: Language
  val supportedLanguages: List<Language>
}

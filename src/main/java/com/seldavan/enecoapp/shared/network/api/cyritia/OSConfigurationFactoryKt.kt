/*
 * Supplies platform values: the application state is always ACTIVE, and the language comes from
 * the app context's locale tag, or from the JVM default locale when no context is set.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.localization.ApplicationContext

import java.util.Locale

actual val applicationState: ApplicationState
    get() = ApplicationState.ACTIVE

actual fun getLanguage(appConfiguration: AppConfiguration): Language {
    val languageCode = ApplicationContext.context?.resources?.configuration?.locale?.toLanguageTag()
        ?: Locale.getDefault().toLanguageTag()

    // Compares the full tag with each languageCode, ignoring case; the first match wins, otherwise
    // defaultLanguage.
    return appConfiguration.supportedLanguages.firstOrNull { language ->
        languageCode.equals(language.languageCode, ignoreCase = true)
    } ?: appConfiguration.defaultLanguage
}

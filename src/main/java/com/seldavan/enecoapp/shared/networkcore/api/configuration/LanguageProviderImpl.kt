package com.seldavan.enecoapp.shared.networkcore.api.configuration

import com.seldavan.enecoapp.shared.networklegacy.localization.ApplicationContext
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import java.util.Locale
import org.koin.core.annotation.Single

@Single
class LanguageProviderImpl(override val appLanguageProvider: AppLanguageProvider) : LanguageProvider {
    /**
     * The app context's locale is preferred; the JVM default locale is used when there is no
     * context. A language tag matching no supported language code gives the default language.
     */
    override fun get(): Language {
        val languageCode = ApplicationContext.context?.resources?.configuration?.locale?.toLanguageTag()
            ?: Locale.getDefault().toLanguageTag()
        return appLanguageProvider.supportedLanguages.firstOrNull { language ->
            languageCode.equals(language.languageCode, ignoreCase = true)
        } ?: appLanguageProvider.defaultLanguage
    }
}

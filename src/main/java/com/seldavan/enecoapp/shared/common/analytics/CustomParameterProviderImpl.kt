/*
 * Supplies the shared analytics parameters: a funnel name derived from the app label, the current
 * language's accept-language header and a remote-config event whitelist.
 */
package com.seldavan.enecoapp.shared.common.analytics

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigStringListValue
import org.koin.core.annotation.Single

/**
 * Registered by Koin as a single shared instance.
 */
@Single
class CustomParameterProviderImpl(
    private val languageProvider: LanguageProvider
) : CustomParameterProvider {
    /**
     * E.g. label name "seldavan" gives "seldavan_app".
     */
    override fun getFunnelName(): String {
        // Read from the global multiLabelApp rather than an injected dependency, so the name
        // follows that instance's label.
        val labelName = multiLabelApp.configuration.label.getLabelName()
        return "${labelName}_app"
    }

    /**
     * Queried from languageProvider on every call, so a language change is reflected in later
     * events.
     */
    override fun provideLanguage(): String = languageProvider.get().acceptLanguageHeader

    /**
     * Fetched from remote config on each call instead of being cached here.
     */
    override fun provideLorroviaWhiteList(): List<String> =
        remoteConfigStringListValue(key = RemoteConfigKey.WHITELIST_EVENTS_LORROVIA)
}

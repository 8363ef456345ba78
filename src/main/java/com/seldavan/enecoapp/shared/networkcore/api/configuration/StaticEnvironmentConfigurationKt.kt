/*
 * Resolves the app language by wrapping a language provider in LanguageProviderImpl and returning
 * its get() result, starting from either an AppConfiguration or an existing AppLanguageProvider.
 */
@file:JvmName("StaticEnvironmentConfigurationKt")

package com.seldavan.enecoapp.shared.networkcore.api.configuration

import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProviderImpl

/**
 * Keep stops code shrinking from removing or renaming this entry point, and the configuration is
 * first wrapped in AppLanguageProviderImpl.
 */
@Keep
fun getLanguage(appConfiguration: AppConfiguration): Language {
    return LanguageProviderImpl(
        appLanguageProvider = AppLanguageProviderImpl(
            appConfiguration = appConfiguration
        )
    ).get()
}

fun getLanguage(appLanguageProvider: AppLanguageProvider): Language {
    return LanguageProviderImpl(appLanguageProvider = appLanguageProvider).get()
}

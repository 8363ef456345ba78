/*
 * Adapts AppModel to OAuth2Provider. Koin's @Single registers one shared instance, and each
 * provideOAuth2 call asks appModel again.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2Provider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Oauth2Interface
import org.koin.core.annotation.Single

@Single
class OAuth2ProviderImpl(private val appModel: AppModel) : OAuth2Provider {
    override fun provideOAuth2(): Oauth2Interface =
        appModel.provideOath2()
}

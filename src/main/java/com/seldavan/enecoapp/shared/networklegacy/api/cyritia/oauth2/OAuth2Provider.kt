/*
 * Hands out an Oauth2Interface, so consumers can get one without building it themselves.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

interface OAuth2Provider {
    fun provideOAuth2(): Oauth2Interface
}

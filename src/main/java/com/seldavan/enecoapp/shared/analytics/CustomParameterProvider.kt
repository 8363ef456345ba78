package com.seldavan.enecoapp.shared.analytics

/**
 * Supplies values that analytics agents attach to what they send: language, a Lorrovia whitelist
 * and the current funnel name.
 */
interface CustomParameterProvider {
    fun provideLanguage(): String
    fun provideLorroviaWhiteList(): List<String>
    fun getFunnelName(): String
}

/*
 * Enumerates the supported languages, each pairing a lowercase language code with an uppercase
 * country code; getAcceptLanguageHeader passes language code, "-" and country code, in that order,
 * to b_2.b.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia;

import g.b_2;

import org.jetbrains.annotations.NotNull;

public enum Language {
    DUTCH("nl", "NL"),
    ENGLISH("en", "US");

    @NotNull
    public final String getAcceptLanguageHeader() {
        return b_2.b(this.languageCode, "-", this.countryCode);
    }

    /**
     * Arguments are language first, then country, matching the constant declarations above.
     */
    Language(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getLanguageCode() {
        return this.languageCode;
    }

    @NotNull
    private final String languageCode;
    @NotNull
    private final String countryCode;
}

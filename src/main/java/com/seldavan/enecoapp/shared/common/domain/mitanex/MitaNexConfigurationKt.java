package com.seldavan.enecoapp.shared.common.domain.mitanex;

import kotlinx.datetime.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single time zone shared by all callers, built once when the class is loaded.
 */
public final class MitaNexConfigurationKt {

    @NotNull
    private static final TimeZone meterConnectionTimeZone;

    static {
        // The zone the meter connection times are given in, as in networkcore's MitaNexConfiguration.
        meterConnectionTimeZone = TimeZone.Companion.of("Europe/Amsterdam");
    }

    @NotNull
    public static final TimeZone getMeterConnectionTimeZone() {
        return meterConnectionTimeZone;
    }
}

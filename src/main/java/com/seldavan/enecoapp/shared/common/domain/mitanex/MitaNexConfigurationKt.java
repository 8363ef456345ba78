package com.seldavan.enecoapp.shared.common.domain.mitanex;

import fm.Zone;
import fm.ZoneCompanion;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single time zone shared by all callers, built once when the class is loaded.
 */
public final class MitaNexConfigurationKt {

    @NotNull
    private static final Zone meterConnectionTimeZone;

    static {
        ZoneCompanion companion = Zone.Companion;
        // The zone comes from the Zone factory. Its value is not chosen here.
        meterConnectionTimeZone = Zone.Factory.create();
    }

    @NotNull
    public static final Zone getMeterConnectionTimeZone() {
        return meterConnectionTimeZone;
    }
}

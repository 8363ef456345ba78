/*
 * Names the action kinds in this package and maps incoming strings to them. Companion.create tries
 * each constant in declaration order with StringsKt.j and returns the first that passes, so input
 * that no constant passes becomes UNSUPPORTED instead of throwing.
 */
package com.seldavan.enecoapp.shared.common.domain.nba;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.StringsKt;

public enum ActionType
{
    ACCOUNTMETERREADING,
    AFCO,
    ALWAYSON,
    BANKACCOUNTNUMBER,
    CUSTOMERFIRSTNAME,
    CUSTOMERPHONENUMBER,
    MITANEX,
    HEATPUMP,
    ISMA,
    OXXIOISMAMANDATE,
    KETELCOMFORT,
    OMSCHAKELAAR,
    SOLARMONITORING,
    SOLARPANELS,
    STUKJEZON,
    TOONREACTIVATION,
    UNSUPPORTED,
    NBTSUN,
    USERNAMEASEMAILADDRESS,
    PRICECAPSIGNAL,
    OXXIOPRICECAPSIGNAL;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Groups AFCO and ALWAYSON together: both return true, and every other constant, UNSUPPORTED
     * included, returns false.
     */
    public final boolean isAfco()
    {
        return (this == AFCO) || (this == ALWAYSON);
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(final DefaultConstructorMarker marker)
        {
            this();
        }

        @NotNull
        public final ActionType create(@NotNull final String name)
        {
            // A null name throws here, before any constant is tried. The other create methods in
            // this package take a nullable name instead.
            Intrinsics.checkNotNullParameter(name, "name");

            // Case-insensitive lookup by constant name, falling back to UNSUPPORTED
            for (final ActionType type : ActionType.values())
            {
                if (StringsKt.j(type.name(), name, true))
                {
                    return type;
                }
            }
            return UNSUPPORTED;
        }
    }
}

/*
 * Two button styles plus create, which returns the first constant, in declaration order, whose
 * name StringsKt.j passes against the given string, which may be null.
 */
package com.seldavan.enecoapp.shared.common.domain.nba;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsKt;

public enum ButtonType
{
    NORMAL,
    STRONG;
    @NotNull
    public static final Companion Companion = new Companion(null);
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
        public final ButtonType create(@Nullable final String name)
        {
            for (final ButtonType type : ButtonType.values())
            {
                if (StringsKt.j(type.name(), name, true))
                {
                    return type;
                }
            }
            // NORMAL is also the fallback, so NORMAL comes back both for a match on NORMAL and for
            // input that no constant passes.
            return NORMAL;
        }
    }
}

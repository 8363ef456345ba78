/*
 * Two description styles, NORMAL and PROMO, and create, which returns the first constant whose
 * name StringsKt.j passes against a nullable string, checked in declaration order.
 */
package com.seldavan.enecoapp.shared.common.domain.nba;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsKt;

public enum DescriptionType
{
    NORMAL,
    PROMO;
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
        public final DescriptionType create(@Nullable final String name)
        {
            for (final DescriptionType type : DescriptionType.values())
            {
                if (StringsKt.j(type.name(), name, true))
                {
                    return type;
                }
            }
            // Input that neither constant passes yields NORMAL, so create never returns null and
            // PROMO only comes from a passing name.
            return NORMAL;
        }
    }
}

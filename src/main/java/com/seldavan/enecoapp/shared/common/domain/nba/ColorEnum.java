/*
 * Color choices, with lettered and background variants, and create, which scans the constants in
 * declaration order with StringsKt.j against a nullable string and returns the first that passes.
 */
package com.seldavan.enecoapp.shared.common.domain.nba;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsKt;

public enum ColorEnum
{
    GREEN,
    PURPLE,
    BLUE,
    BLUEGREY,
    PINK,
    PINK_A,
    WHITE,
    YELLOW,
    YELLOW_A,
    GREY,
    BLUEGREY_B,
    BLUE_A,
    PURPLE_A,
    BACKGROUND_VAR20,
    BACKGROUND_VAR17,
    BACKGROUND_VAR5,
    BACKGROUND_VAR6,
    ICON_TOTAL;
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
        public final ColorEnum create(@Nullable final String name)
        {
            for (final ColorEnum color : ColorEnum.values())
            {
                if (StringsKt.j(color.name(), name, true))
                {
                    return color;
                }
            }
            // The fallback is YELLOW rather than the first constant GREEN, so create never returns
            // null, and reordering the constants leaves the fallback unchanged.
            return YELLOW;
        }
    }
}

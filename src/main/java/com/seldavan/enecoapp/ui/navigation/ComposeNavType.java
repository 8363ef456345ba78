package com.seldavan.enecoapp.ui.navigation;

import l4.j0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation argument type that also exposes the parameter name it binds to; nullability is fixed
 * at construction.
 */
public abstract class ComposeNavType<T> extends j0_2<T> {
    public static final int $stable = 0;

    @NotNull
    public abstract String getParameterName();

    public ComposeNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}

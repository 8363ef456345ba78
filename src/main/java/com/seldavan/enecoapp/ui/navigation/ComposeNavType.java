/*
 * Abstract navigation argument type that extends NavType with a required parameter name; the
 * constructor only forwards the nullability flag to NavType.
 */
package com.seldavan.enecoapp.ui.navigation;

import androidx.navigation.NavType;

import org.jetbrains.annotations.NotNull;

public abstract class ComposeNavType<T> extends NavType<T> {
    public static final int $stable = 0;

    @NotNull
    public abstract String getParameterName();

    public ComposeNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}

/*
 * Innermost layer of the bottom-sheet navigation chain. It calls AppNavigationKt.AppNavigation
 * with the navigation controller, the route and a copy of the argument array. UriHandlerContent
 * composes it inside its in-app URI handler provider.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.ui.navigation.AppNavigationKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppNavigationContent implements Function2 {
    public final androidx.navigation.NavHostController navHost;
    public final NavigationRoute route;
    public final NavigationArgument[] arguments;

    public AppNavigationContent(androidx.navigation.NavHostController navHost, NavigationRoute route, NavigationArgument[] arguments) {
        this.navHost = navHost;
        this.route = route;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.navigation.NavHostController navHost = this.navHost;
            NavigationRoute route = this.route;
            NavigationArgument[] arguments = this.arguments;
            // Arrays.copyOf hands AppNavigation its own array, so changes the callee makes to the
            // varargs never reach the stored field. A null arguments field throws
            // NullPointerException here.
            AppNavigationKt.AppNavigation(navHost, route, Arrays.copyOf(arguments, arguments.length), null, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}

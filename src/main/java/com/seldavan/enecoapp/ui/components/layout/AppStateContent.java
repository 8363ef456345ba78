/*
 * Starts the chain AppStateContent, ThemedBottomSheetContent, BottomSheetContent,
 * UriHandlerContent, AppNavigationContent. It provides the AppState through LocalAppState and
 * composes ThemedBottomSheetContent inside that provider. The navigator, controller, route and
 * arguments are only passed down, and each later layer takes the parts it needs.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.ui.AppState;
import com.seldavan.enecoapp.ui.AppStateCompositionKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.google.accompanist.navigation.material.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppStateContent implements Function2 {
    public final AppState state;
    public final BottomSheetNavigator navigator;
    public final androidx.navigation.NavHostController navHost;
    public final NavigationRoute route;
    public final NavigationArgument[] arguments;

    public AppStateContent(AppState state, BottomSheetNavigator navigator, androidx.navigation.NavHostController navHost, NavigationRoute route, NavigationArgument[] arguments) {
        this.state = state;
        this.navigator = navigator;
        this.navHost = navHost;
        this.route = route;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // When the change bits are 2 and the composer is skipping, the provider and everything
        // nested under it are not recomposed from this call.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The state is bound before the nested lambda is composed, so every layer below,
            // including AppNavigation, can read this AppState from the composition local.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(AppStateCompositionKt.getLocalAppState().a(this.state), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-383866967, true, new ThemedBottomSheetContent(this.navigator, this.navHost, this.route, this.arguments), composer, 54), composer, 56);
        }
        return Unit.INSTANCE;
    }
}

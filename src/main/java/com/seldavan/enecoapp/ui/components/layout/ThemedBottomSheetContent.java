/*
 * Second layer of the bottom-sheet navigation chain. It wraps BottomSheetContent in SeldavanTheme
 * with no explicit theme and passes the navigator, controller, route and arguments through
 * unchanged. AppStateContent composes it inside its LocalAppState provider.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.ui.components.ThemeKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.google.accompanist.navigation.material.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedBottomSheetContent implements Function2 {
    /**
     * The navigator goes no further than BottomSheetContent, while navHost, route and arguments
     * continue to UriHandlerContent and AppNavigationContent.
     */
    public final BottomSheetNavigator navigator;
    public final androidx.navigation.NavHostController navHost;
    public final NavigationRoute route;
    public final NavigationArgument[] arguments;

    public ThemedBottomSheetContent(BottomSheetNavigator navigator, androidx.navigation.NavHostController navHost, NavigationRoute route, NavigationArgument[] arguments) {
        this.navigator = navigator;
        this.navHost = navHost;
        this.route = route;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skips the theme call when the change bits are 2 and the composer is skipping, leaving
        // the earlier sheet tree in place.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // With a null theme and default mask 1, SeldavanTheme uses its own default theme.
            ThemeKt.SeldavanTheme(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(9988954, true, new BottomSheetContent(this.navigator, this.navHost, this.route, this.arguments), composer, 54), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}

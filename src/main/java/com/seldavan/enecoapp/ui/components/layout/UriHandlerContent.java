/*
 * Third layer of the bottom-sheet navigation chain. It reads the Android Context from LocalContext
 * and provides an InAppUriHandler built from that context and the navigation controller.
 * AppNavigationContent is then composed inside that provider. BottomSheetContent creates this
 * layer as the sheet layout's content.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.platform.InAppUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UriHandlerContent implements Function2 {
    /**
     * Used twice: by InAppUriHandler for opening links and by AppNavigationContent for the
     * navigation graph.
     */
    public final androidx.navigation.NavHostController navHost;
    public final NavigationRoute route;
    public final NavigationArgument[] arguments;

    public UriHandlerContent(androidx.navigation.NavHostController navHost, NavigationRoute route, NavigationArgument[] arguments) {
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
            androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer impl = composer;
            // The context is read during composition, so the handler is built from the Context
            // current for this part of the tree. A new InAppUriHandler is created on each
            // non-skipped run, because nothing is remembered.
            Context context = (Context) impl.consume(localContext);
            // Open links through the in-app handler backed by the navigation host
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(L0.q0_2.p.a(new InAppUriHandler(context, this.navHost)), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1319877163, true, new AppNavigationContent(this.navHost, this.route, this.arguments), impl, 54), impl, 56);
        }
        return Unit.INSTANCE;
    }
}

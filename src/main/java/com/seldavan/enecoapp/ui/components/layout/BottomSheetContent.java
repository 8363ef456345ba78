/*
 * Hosts the modal bottom sheet used by navigation. It passes the BottomSheetNavigator, a shape
 * built from a size token with zero bottom values, and the BACKGROUND_PRIMARY color to
 * ModalBottomSheetLayout. The sheet layout's content is UriHandlerContent, which in turn holds the
 * navigation graph.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken;
import com.seldavan.enecoapp.ui.extensions.token.ColorTokenExtensionsKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.google.accompanist.navigation.material.BottomSheetKt;
import com.google.accompanist.navigation.material.BottomSheetNavigator;

import app.ui2.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    public final BottomSheetNavigator navigator;
    public final androidx.navigation.NavHostController navHost;
    public final NavigationRoute route;
    public final NavigationArgument[] arguments;

    public BottomSheetContent(BottomSheetNavigator navigator, androidx.navigation.NavHostController navHost, NavigationRoute route, NavigationArgument[] arguments) {
        this.navigator = navigator;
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
            BottomSheetNavigator navigator = this.navigator;
            // Both top radii are resolved from this one token, so the two rounded corners always
            // match; changing X_4 resizes both together.
            SizeToken token = SizeToken.X_4;
            // Only the top corners of the sheet are rounded
            float topStartRadius = HashCombiner.resolveDp(token);
            float topEndRadius = HashCombiner.resolveDp(token);
            // bottomRadius fills the third and fourth shape arguments, so those two corners get a
            // radius of zero.
            float bottomRadius = 0;
            K.h_2 defaultShape = K.i_2.a;
            // The content lambda is remembered under its own key, so UriHandlerContent and the
            // navigation inside it are composed within the sheet layout. The color is resolved
            // from the token during composition through ColorTokenExtensionsKt.toColor.
            BottomSheetKt.ModalBottomSheetLayout_4erKP6g(navigator, null,
                    new K.h_2(new K.e_2(topStartRadius), new K.e_2(topEndRadius), new K.e_2(bottomRadius), new K.e_2(bottomRadius)), 0.0F,
                    ColorTokenExtensionsKt.toColor(ColorToken.BACKGROUND_PRIMARY, composer, 6), 0L, 0L,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-543669611, true, new UriHandlerContent(this.navHost, this.route, this.arguments), composer, 54), composer, BottomSheetNavigator.$stable | 0xc00000, 106);
        }
        return Unit.INSTANCE;
    }
}

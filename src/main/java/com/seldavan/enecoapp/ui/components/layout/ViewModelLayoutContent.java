/*
 * Composable body that delegates to ViewModelScreenLayoutKt.ViewModelLayout with the stored view
 * model, ScaffoldStateManager and onNavigate. As content it supplies a remembered DialogSurface
 * lambda built from the theme, both bar slots, the analytics value and onBack.
 */
package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewModelLayoutContent implements Function2 {
    public final AbstractViewModel viewModel;
    public final ScaffoldStateManager scaffoldState;
    public final Function1 onNavigate;
    public final Q.f0_2 theme;
    public final Function3 topBarContent;
    public final ButtonDefinition.Analytics analytics;
    public final Function0 onBack;
    public final Function3 bottomBarContent;

    public ViewModelLayoutContent(AbstractViewModel abstractViewModel, ScaffoldStateManager scaffoldStateManager, Function1 function1, Q.f0_2 colorScheme, Function3 function3, ButtonDefinition.Analytics analytics, Function0 function0, Function3 function32) {
        this.viewModel = abstractViewModel;
        this.scaffoldState = scaffoldStateManager;
        this.onNavigate = function1;
        this.theme = colorScheme;
        this.topBarContent = function3;
        this.analytics = analytics;
        this.onBack = function0;
        this.bottomBarContent = function32;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // A changed value of exactly 2 with a skipping composer skips the body. Otherwise the
        // layout and its content lambda are composed again.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // DialogSurface receives only the five remaining slots, not the view model or the scaffold
        // state. The lambda is remembered under a fixed key, so each recomposition updates the
        // same instance instead of creating a new one.
        ViewModelScreenLayoutKt.ViewModelLayout(this.viewModel, this.scaffoldState, this.onNavigate, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(547169371, true, new DialogSurface(this.theme, this.topBarContent, this.analytics, this.onBack, this.bottomBarContent), composer, 54), composer, 3072, 0);
        return Unit.INSTANCE;
    }
}

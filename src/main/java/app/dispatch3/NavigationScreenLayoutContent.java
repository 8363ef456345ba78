/*
 * Captures every argument of a navigation-bar screen layout so that the layout can be re-run later
 * as a two-argument callback. That callback takes a composer and a changed-bits integer. The
 * constructor stores fifteen values, and invoke passes all of them to
 * ViewModelScreenLayoutKt.recomposeNavigationBarLayout, followed by the two call-time arguments,
 * and returns that call's result.
 */
package app.dispatch3;

import Q.f0_2;

import Y.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class NavigationScreenLayoutContent implements Function2 {
    public final AbstractViewModel viewModel;
    public final Function1 onNavigate;
    public final NavigationBarDefinition.Style navigationStyle;
    public final f0_2 navState;
    public final ScaffoldStateManager scaffoldState;
    public final Function3 topSlot;
    public final Function3 bottomSlot;
    public final Function1 onBack;
    public final Function0 onClose;
    public final Function3 sideSlot;
    public final Function4 indexedContentSlot;
    public final float elevation;
    /**
     * These three ints are passed through unchanged as the captured flag arguments of the layout
     * call. They are fixed at construction, while the changed integer given to invoke can differ
     * on each call.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Parameter order differs from field order: elevation comes before indexedContentSlot, and
     * sideSlot comes after it. This matches the argument order of the layout call in invoke.
     */
    public NavigationScreenLayoutContent(AbstractViewModel abstractViewModel,
            Function1 onNavigate,
            NavigationBarDefinition.Style style,
            f0_2 navState,
            ScaffoldStateManager scaffoldStateManager,
            Function3 topSlot,
            Function3 bottomSlot,
            Function1 onBack,
            Function0 onClose,
            float elevation,
            Function4 indexedContentSlot,
            Function3 sideSlot,
            int changedFlags,
            int defaultFlags,
            int extraFlags) {
        this.viewModel = abstractViewModel;
        this.onNavigate = onNavigate;
        this.navigationStyle = style;
        this.navState = navState;
        this.scaffoldState = scaffoldStateManager;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.onBack = onBack;
        this.onClose = onClose;
        this.elevation = elevation;
        this.indexedContentSlot = indexedContentSlot;
        this.sideSlot = sideSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to Composer and the changed argument is unboxed from
        // Integer. A wrong type throws ClassCastException, and a null changed value throws
        // NullPointerException.
        return ViewModelScreenLayoutKt.recomposeNavigationBarLayout(this.viewModel, this.onNavigate, this.navigationStyle, this.navState, this.scaffoldState, this.topSlot, this.bottomSlot, this.onBack, this.onClose, this.elevation, this.indexedContentSlot, this.sideSlot, this.changedFlags, this.defaultFlags, this.extraFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}

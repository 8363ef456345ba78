/*
 * Captures every argument of a bottom-sheet screen layout so that the layout can be re-run later
 * as a two-argument callback. That callback takes a composer and a changed-bits integer. The
 * constructor stores fourteen values, and invoke forwards them in a fixed order to
 * ViewModelScreenLayoutKt.recomposeMaterialBottomSheetLayout, followed by the call-time composer
 * and changed value.
 */
package app.dispatch3;

import Q.f0_2;

import V.V1_2;

import Y.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ViewModelScreenLayoutContent implements Function2 {
    public final AbstractViewModel viewModel;
    public final f0_2 navState;
    public final ScaffoldStateManager scaffoldState;
    public final V1_2 stateHolder;
    public final Function1 firstAction;
    public final Function3 contentSlot;
    public final Function0 trailingAction;
    public final Function4 indexedContentSlot;
    /**
     * The two paddings are forwarded as-is, start before end, so swapping them at construction
     * also swaps them in the layout call.
     */
    public final float startPadding;
    public final float endPadding;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Parameter order differs from field order: indexedContentSlot arrives after onValueChange and
     * just before the three int flags, the same position it takes in the layout call.
     */
    public ViewModelScreenLayoutContent(AbstractViewModel abstractViewModel,
            f0_2 navState,
            ScaffoldStateManager scaffoldStateManager,
            V1_2 stateHolder,
            Function1 firstAction,
            Function3 contentSlot,
            Function0 trailingAction,
            float startPadding,
            float endPadding,
            Function1 onValueChange,
            Function4 indexedContentSlot,
            int changedFlags,
            int defaultFlags,
            int extraFlags) {
        this.viewModel = abstractViewModel;
        this.navState = navState;
        this.scaffoldState = scaffoldStateManager;
        this.stateHolder = stateHolder;
        this.firstAction = firstAction;
        this.contentSlot = contentSlot;
        this.trailingAction = trailingAction;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onValueChange = onValueChange;
        this.indexedContentSlot = indexedContentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both call-time arguments are cast here. A non-Composer composer or non-Integer changed
        // value throws ClassCastException, and a null changed value throws NullPointerException
        // while unboxing.
        return ViewModelScreenLayoutKt.recomposeMaterialBottomSheetLayout(this.viewModel, this.navState, this.scaffoldState, this.stateHolder, this.firstAction, this.contentSlot, this.trailingAction, this.startPadding, this.endPadding, this.onValueChange, this.indexedContentSlot, this.changedFlags, this.defaultFlags, this.extraFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}

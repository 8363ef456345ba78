/*
 * Holds every argument of one of two dashboard composables so the call can be run again later with
 * a fresh Composer and int. The constructor chosen fixes switchIndex: the first stores a default
 * dashboard output with its Context and f.h_2 state, and the second stores the view model with two
 * further Function0 callbacks. Both share the untyped output, extra and extraState slots. invoke
 * casts them back according to switchIndex, then forwards all captured values, the three saved
 * ints, the composer and the incoming int to the matching DynamicPricingDashboardScreenKt
 * function.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing;

import android.content.Context;

import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenLambda implements Function2 {
    // 0: dashboard content for a default output, 1: the full dashboard screen
    public final int switchIndex;
    /**
     * Typed as Object because index 0 stores a DynamicPricingDashboardViewModel.Output.Default and
     * index 1 stores the DynamicPricingDashboardViewModel itself; invoke casts it back by index.
     */
    public final Object output;
    public final Function2 contentLambda;
    public final Function2 secondaryLambda;
    public final Function0 onBackClick;
    public final Function1 onValueChange;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onOpenSettings;
    public final Function0 onDismiss;
    public final Function2 onSelect;
    /**
     * Holds a Context for index 0 and a Function0 for index 1, cast back accordingly in invoke.
     */
    public final Object extra;
    public final ScaffoldStateManager scaffoldState;
    /**
     * Holds the f.h_2 passed as actionBannerState for index 0 and a Function0 for index 1.
     */
    public final Object extraState;
    /**
     * The three ints are stored as given and handed back unchanged as the target function's int
     * arguments, ahead of the composer.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    /**
     * Builds the index 0 replay; its parameter order differs from the index 1 constructor, so
     * arguments must be matched by position against this signature.
     */
    public DashboardScreenLambda(DynamicPricingDashboardViewModel.Output.Default _output, Function2 _contentLambda, Function2 _secondaryLambda, Function0 _onBackClick,
                                 Function1 _onValueChange, Function0 _onRetry, Function0 _onRefresh, Function0 _onOpenSettings,
                                 Function0 _onDismiss, Function2 _onSelect, Context context, ScaffoldStateManager _scaffoldState, f.h_2 actionBannerState,
                                 int _changed, int _changed2, int _changed3) {
        this.switchIndex = 0;
        this.output = _output;
        this.contentLambda = _contentLambda;
        this.secondaryLambda = _secondaryLambda;
        this.onBackClick = _onBackClick;
        this.onValueChange = _onValueChange;
        this.onRetry = _onRetry;
        this.onRefresh = _onRefresh;
        this.onOpenSettings = _onOpenSettings;
        this.onDismiss = _onDismiss;
        this.onSelect = _onSelect;
        this.extra = context;
        this.scaffoldState = _scaffoldState;
        this.extraState = actionBannerState;
        this.changed = _changed;
        this.changed2 = _changed2;
        this.changed3 = _changed3;
    }

    /**
     * Builds the index 1 replay; onRetry, onRefresh and onValueChange come in a different order
     * here than in the first constructor, and the two extra Function0 values fill the extra and
     * extraState slots.
     */
    public DashboardScreenLambda(DynamicPricingDashboardViewModel _output, ScaffoldStateManager _scaffoldState, Function2 _contentLambda, Function2 _secondaryLambda, Function0 _onBackClick,
                                 Function0 onRetry, Function0 _onRefresh, Function1 _onValueChange, Function0 _onOpenSettings, Function0 _onDismiss, Function0 _extra,
                                 Function0 extraState, Function2 _onSelect, int _changed, int _changed2, int _changed3) {
        this.switchIndex = 1;
        this.output = _output;
        this.scaffoldState = _scaffoldState;
        this.contentLambda = _contentLambda;
        this.secondaryLambda = _secondaryLambda;
        this.onBackClick = _onBackClick;
        this.onRetry = onRetry;
        this.onRefresh = _onRefresh;
        this.onValueChange = _onValueChange;
        this.onOpenSettings = _onOpenSettings;
        this.onDismiss = _onDismiss;
        this.extra = _extra;
        this.extraState = extraState;
        this.onSelect = _onSelect;
        this.changed = _changed;
        this.changed2 = _changed2;
        this.changed3 = _changed3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // switchIndex is final and set only by the constructors, so each instance always takes the
        // same branch.
        int v1 = this.switchIndex;
        androidx.compose.runtime.Composer composerParam = (androidx.compose.runtime.Composer) p1;
        switch (v1) {
            case 0:
                // The incoming int is cast to Integer, so the second argument must be a boxed
                // Integer rather than just any Number.
                int i = (Integer) p2;
                DynamicPricingDashboardViewModel.Output.Default out = (DynamicPricingDashboardViewModel.Output.Default) this.output;
                Function2 contentLambda = this.contentLambda;
                Function2 secondaryLambda = this.secondaryLambda;
                Function0 onBackClick = this.onBackClick;
                Function1 onValueChange = this.onValueChange;
                Function0 onRetry = this.onRetry;
                Function0 onRefresh = this.onRefresh;
                Function0 onOpenSettings = this.onOpenSettings;
                Function0 onDismiss = this.onDismiss;
                Function2 onSelect = this.onSelect;
                Context ctx = (Context) this.extra;
                ScaffoldStateManager scaffoldStateParam = this.scaffoldState;
                f.h_2 extraStateParam = (f.h_2) this.extraState;
                int organizedInt = this.changed;
                int organizedInt2 = this.changed2;
                int organizedInt3 = this.changed3;
                // Forwards every captured value in the order renderContent takes them, followed by
                // the composer and the incoming int, and returns its result directly.
                return DynamicPricingDashboardScreenKt.renderContent(
                        out,
                        contentLambda,
                        secondaryLambda,
                        onBackClick,
                        onValueChange,
                        onRetry,
                        onRefresh,
                        onOpenSettings,
                        onDismiss,
                        onSelect,
                        ctx,
                        scaffoldStateParam,
                        extraStateParam,
                        organizedInt,
                        organizedInt2,
                        organizedInt3,
                        composerParam,
                        i
                );
            // Reached for index 1, the only other value the constructors set; here output is
            // treated as the view model.
            default:
                i = (Integer) p2;
                DynamicPricingDashboardViewModel viewModelParam = (DynamicPricingDashboardViewModel) this.output;
                ScaffoldStateManager scaffoldStateParam2 = this.scaffoldState;
                Function2 contentLambda2 = this.contentLambda;
                Function2 secondaryLambda2 = this.secondaryLambda;
                Function0 onBackClick2 = this.onBackClick;
                Function0 onRetry2 = this.onRetry;
                Function0 onRefresh2 = this.onRefresh;
                Function1 onValueChange2 = this.onValueChange;
                Function0 onOpenSettings2 = this.onOpenSettings;
                Function0 onDismiss2 = this.onDismiss;
                Function0 onExtra = (Function0) this.extra;
                Function0 onExtraState = (Function0) this.extraState;
                Function2 onSelect2 = this.onSelect;
                int changedParam = this.changed;
                int changedParam2 = this.changed2;
                int changedParam3 = this.changed3;
                // Argument order follows the second constructor, with the two extra callbacks
                // after onDismiss and onSelect last before the three ints.
                return DynamicPricingDashboardScreenKt.showDynamicPricingDashboardScreen(
                        viewModelParam,
                        scaffoldStateParam2,
                        contentLambda2,
                        secondaryLambda2,
                        onBackClick2,
                        onRetry2,
                        onRefresh2,
                        onValueChange2,
                        onOpenSettings2,
                        onDismiss2,
                        onExtra,
                        onExtraState,
                        onSelect2,
                        changedParam,
                        changedParam2,
                        changedParam3,
                        composerParam,
                        i
                );
        }
    }
}

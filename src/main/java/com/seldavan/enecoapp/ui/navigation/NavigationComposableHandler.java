/*
 * Serves two unrelated Function1 roles through one class, with classId set by whichever
 * constructor runs. Value 0 builds the app navigation graph from a NavHostController, scaffold
 * state, bridge, analytics use case, NavigationRoute and NavigationArgument array. Value 1 handles
 * DynamicPricingDashboardViewModel actions. The Object-typed fields are shared by both roles, so
 * each branch in invoke casts them back to the types its constructor stored; reading them with the
 * other branch's casts would throw a ClassCastException.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.content.Context;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.DynamicPricingDashboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationComposableHandler implements Function1 {
    /**
     * Holds the NavigationArgument array for classId 0 and an f.h_2 for classId 1.
     */
    public final Object $arguments;
    public final ActivityBridge $bridge;
    /**
     * Holds the NavHostController for classId 0 and the Context for classId 1; $stateManager,
     * $extra and $route are reused across both roles in the same way.
     */
    public final Object $context;
    public final Object $extra;
    // 0 builds the navigation graph, 1 handles dashboard actions.
    public final int classId;
    public final Object $route;
    public final Object $stateManager;

    public NavigationComposableHandler(androidx.navigation.NavHostController navHostController, ScaffoldStateManager scaffoldStateManager, ActivityBridge activityBridge, SendEventUseCase sendEventUseCase, NavigationRoute navigationRoute, NavigationArgument[] navigationArgumentArr) {
        this.classId = 0;
        this.$context = navHostController;
        this.$stateManager = scaffoldStateManager;
        this.$bridge = activityBridge;
        this.$extra = sendEventUseCase;
        this.$route = navigationRoute;
        this.$arguments = navigationArgumentArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Unit appNavigationGraph$lambda$1;
                // The incoming argument is cast to l2.G_2 and passed last, after the stored fields
                // in the order the first constructor assigned them.
                appNavigationGraph$lambda$1 = AppNavigationKt.appNavigationGraph$lambda$1((androidx.navigation.NavHostController) this.$context, (ScaffoldStateManager) this.$stateManager, this.$bridge, (SendEventUseCase) this.$extra, (NavigationRoute) this.$route, (NavigationArgument[]) this.$arguments, (l2.G_2) obj);
                return appNavigationGraph$lambda$1;
            default:
                Unit DynamicPricingDashboardRoute$lambda$1$lambda$0;
                // Here $stateManager is a Function1, while $extra and $route are the two Function0
                // values in the second constructor's order.
                DynamicPricingDashboardRoute$lambda$1$lambda$0 = DynamicPricingDashboardScreenKt.DynamicPricingDashboardRoute$lambda$1$lambda$0((Context) this.$context, this.$bridge, (Function1) this.$stateManager, (Function0) this.$extra, (Function0) this.$route, (f.h_2) this.$arguments, (DynamicPricingDashboardViewModel.Action) obj);
                return DynamicPricingDashboardRoute$lambda$1$lambda$0;
        }
    }

    public NavigationComposableHandler(Context context, ActivityBridge activityBridge, Function1 function1, Function0 function0, Function0 function02, f.h_2 actionBannerState) {
        this.classId = 1;
        this.$context = context;
        this.$bridge = activityBridge;
        this.$stateManager = function1;
        this.$extra = function0;
        this.$route = function02;
        this.$arguments = actionBannerState;
    }
}

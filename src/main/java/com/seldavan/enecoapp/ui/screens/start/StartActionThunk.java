/*
 * Packs the arguments of one of two deferred actions into a single Function0. Mode 0 runs
 * StartScreenContent2.handleStartNavigation and mode 1 runs DropdownMenuItems.onItemSelected. Each
 * constructor fixes the mode and stores its arguments in the shared untyped fields, and invoke
 * casts them back by position, so what a field holds depends on the mode.
 */
package com.seldavan.enecoapp.ui.screens.start;

import android.app.Activity;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;
import com.seldavan.enecoapp.ui.components.layout.EventHandler;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.DropdownMenuItems;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class StartActionThunk implements Function0 {
    public final EventHandler handler;
    public final int mode;
    public final Object primary;
    public final Object route;
    public final Object target;
    public final Object extra;

    /**
     * Builds the dropdown variant: primary holds the callback, route the event, target the menu
     * item and extra the analytics handler.
     */
    public StartActionThunk(Function0 function0, EventHandler eventHandler, AbstractEvent value, UsageDropdownMenuDefinition.Item item, AnalyticsHandler analyticsHandler) {
        this.mode = 1;
        this.primary = function0;
        this.handler = eventHandler;
        this.route = value;
        this.target = item;
        this.extra = analyticsHandler;
    }

    @Override
    public final Object invoke() {
        // Only the constructors set mode, so the casts in each branch match what the matching
        // constructor stored. Any mode other than 0 takes the dropdown branch.
        switch (this.mode) {
            case 0:
                EventHandler eventHandler = this.handler;
                StartViewModel.Output output = (StartViewModel.Output) this.extra;
                return StartScreenContent2.handleStartNavigation((NavHostController) this.primary, (NavigationRoute) this.route, (Activity) this.target, eventHandler, output);
            default:
                return DropdownMenuItems.onItemSelected((Function0) this.primary, this.handler, (AbstractEvent) this.route, (UsageDropdownMenuDefinition.Item) this.target, (AnalyticsHandler) this.extra);
        }
    }

    /**
     * Builds the navigation variant: primary holds the NavHostController, route the destination,
     * target the Activity and extra the view model output.
     */
    public StartActionThunk(NavHostController navHostController, NavigationRoute navigationRoute, Activity activity, EventHandler eventHandler, StartViewModel.Output output) {
        this.mode = 0;
        this.primary = navHostController;
        this.route = navigationRoute;
        this.target = activity;
        this.handler = eventHandler;
        this.extra = output;
    }
}

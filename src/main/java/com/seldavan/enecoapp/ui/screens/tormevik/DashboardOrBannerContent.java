/*
 * One composable lambda class serving two screens, chosen by $r8$classId, which each constructor
 * fixes. The four Object fields hold different types in each mode, and invoke casts them back to
 * the types its constructor stored. It then calls the matching function with the stored function,
 * the stored flags and the composer's own flags.
 */
package com.seldavan.enecoapp.ui.screens.tormevik;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.banner.SolarPanelsHeatPumpBannerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardOrBannerContent implements Function2 {
    // 0 renders the dashboard content, 1 the solar panels and heat pump banner.
    public final int $r8$classId;
    /**
     * In mode 0, first to fourth hold the Modifier, the second Function0, the Style and the
     * ScaffoldStateManager; in mode 1 all four are Strings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 function;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // flagsArg is unboxed as an Integer, so a null here throws a NullPointerException.
                int flags = (Integer) flagsArg;
                return TormeVikDashboardComponentKt.invokeContent((androidx.compose.ui.Modifier) this.first, this.function, (Function0) this.second, (TormeVikDashboardViewModel.Style) this.third, (ScaffoldStateManager) this.fourth, this.changed, composer, flags);
            }
            // Any $r8$classId other than 0 lands here, though only the constructors set it, to 0
            // or 1.
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return SolarPanelsHeatPumpBannerKt.invokeSolarPanelsHeatPumpBanner((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.function, this.changed, composer, flags);
            }
        }
    }

    public DashboardOrBannerContent(String first, String second, String third, String fourth, Function0 function, int changed) {
        this.$r8$classId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.changed = changed;
    }

    /**
     * function takes the first Function0 and secondFunction goes to second, matching the argument
     * order used in case 0.
     */
    public DashboardOrBannerContent(androidx.compose.ui.Modifier modifier, Function0 function, Function0 secondFunction, TormeVikDashboardViewModel.Style style, ScaffoldStateManager scaffoldStateManager, int changed) {
        this.$r8$classId = 0;
        this.first = modifier;
        this.function = function;
        this.second = secondFunction;
        this.third = style;
        this.fourth = scaffoldStateManager;
        this.changed = changed;
    }
}

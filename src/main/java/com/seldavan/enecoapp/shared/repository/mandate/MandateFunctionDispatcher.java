/*
 * Lets one Function1 type stand for many unrelated one-argument functions over
 * MandateResponseNetworkModel, NoData, RealtimeThuisStatus, LocalDate, String, Float, Integer,
 * TransitionScope and the navigation option, argument and route builders. The index fixed in the
 * constructor selects the target each time invoke runs. The argument is then cast to that target's
 * parameter type, and the target's result is returned unchanged.
 */
package com.seldavan.enecoapp.shared.repository.mandate;

import animation.TransitionScope;

import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseNetworkModel;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCaseImpl;
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCaseImpl;
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus;
import com.seldavan.enecoapp.shared.usecase.dongle.ShowRealtimeThuisMandateUseCaseImpl;
import com.seldavan.enecoapp.ui.components.input.DatePickerComponentKt;
import com.seldavan.enecoapp.ui.components.input.TextInputComponentKt;
import com.seldavan.enecoapp.ui.extensions.ModifierExtensionsKt;
import com.seldavan.enecoapp.ui.navigation.AppNavigationKt;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes;

import kotlinx.datetime.LocalDate;

import kotlin.jvm.functions.Function1;

import navigation.ArgumentBuilder;
import navigation.NavOptionsBuilder;
import navigation.RouteBuilder;

// Runs one of several single-argument functions, chosen by the index given at construction.
public final class MandateFunctionDispatcher implements Function1 {
    /**
     * Indexes 0 to 28 each pick their own case; every other int, negatives included, reaches
     * NavigationRoutes.configureRoute.
     */
    public final int index;

    public MandateFunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // The index is final, so one instance always calls the same target. For example, index 12
        // casts its argument to Integer and returns the result of AppNavigationKt.popEnterOffset.
        switch (index) {
            // If the argument's type does not match the chosen case, the cast throws
            // ClassCastException before the target runs.
            case 0:
                return MandateRepositoryImpl.mapMandateResponse((MandateResponseNetworkModel) value);
            case 1:
                return MandateRepositoryImpl.mapEmptyResponse((NoData) value);
            case 2:
                return HasPowerNowInsightsUseCaseImpl.hasPowerNowInsights((RealtimeThuisStatus) value);
            case 3:
                return IsEligibleForDongleOnboardingUseCaseImpl.isEligibleForOnboarding((RealtimeThuisStatus) value);
            case 4:
                return ShowRealtimeThuisMandateUseCaseImpl.shouldShowMandate((RealtimeThuisStatus) value);
            case 5:
                return DatePickerComponentKt.onDateSelected((LocalDate) value);
            case 6:
                return TextInputComponentKt.onTextChanged((String) value);
            // Cases 7 to 9 share the Float argument type and cases 10 to 13 the Integer type.
            // Swapping indexes within one group still runs without error but calls a different
            // function.
            case 7:
                return ModifierExtensionsKt.mapFloatValue((Float) value);
            case 8:
                return ModifierExtensionsKt.convertFloatValue((Float) value);
            case 9:
                return ModifierExtensionsKt.transformFloatValue((Float) value);
            case 10:
                return AppNavigationKt.enterOffset((Integer) value);
            case 11:
                return AppNavigationKt.exitOffset((Integer) value);
            case 12:
                return AppNavigationKt.popEnterOffset((Integer) value);
            case 13:
                return AppNavigationKt.popExitOffset((Integer) value);
            case 14:
                return AppNavigationKt.enterTransition((TransitionScope) value);
            case 15:
                return AppNavigationKt.exitTransition((TransitionScope) value);
            case 16:
                return AppNavigationKt.popEnterTransition((TransitionScope) value);
            case 17:
                return AppNavigationKt.popExitTransition((TransitionScope) value);
            case 18:
                return NavigationRoute.configureNavOptions((NavOptionsBuilder) value);
            case 19:
                return NavigationRoute.defineArgument((ArgumentBuilder) value);
            case 20:
                return NavigationRoute.declareArgument((ArgumentBuilder) value);
            case 21:
                return NavigationRoute.setupArgument((ArgumentBuilder) value);
            case 22:
                return NavigationRoute.buildArgument((ArgumentBuilder) value);
            case 23:
                return NavigationRoute.configureArgument((ArgumentBuilder) value);
            case 24:
                return NavigationRoute.describeArgument((ArgumentBuilder) value);
            case 25:
                return NavigationRoutes.defineRoute((RouteBuilder) value);
            case 26:
                return NavigationRoutes.declareRoute((RouteBuilder) value);
            case 27:
                return NavigationRoutes.setupRoute((RouteBuilder) value);
            case 28:
                return NavigationRoutes.buildRoute((RouteBuilder) value);
            // The default covers configureRoute, so it answers both index 29 and any out-of-range
            // index. A new target needs its own case, since a new number would otherwise land
            // here.
            default:
                return NavigationRoutes.configureRoute((RouteBuilder) value);
        }
    }
}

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
     * Chooses the target function. The cases run from 0 to 28, and any other value, negative ones
     * included, falls to the last route configuration.
     */
    public final int index;

    public MandateFunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (index) {
            case 0:
                return MandateRepositoryImpl.mapMandateResponse((MandateResponseNetworkModel) p0);
            case 1:
                return MandateRepositoryImpl.mapEmptyResponse((NoData) p0);
            case 2:
                return HasPowerNowInsightsUseCaseImpl.hasPowerNowInsights((RealtimeThuisStatus) p0);
            case 3:
                return IsEligibleForDongleOnboardingUseCaseImpl.isEligibleForOnboarding((RealtimeThuisStatus) p0);
            case 4:
                return ShowRealtimeThuisMandateUseCaseImpl.shouldShowMandate((RealtimeThuisStatus) p0);
            case 5:
                return DatePickerComponentKt.onDateSelected((LocalDate) p0);
            case 6:
                return TextInputComponentKt.onTextChanged((String) p0);
            case 7:
                return ModifierExtensionsKt.mapFloatValue((Float) p0);
            case 8:
                return ModifierExtensionsKt.convertFloatValue((Float) p0);
            case 9:
                return ModifierExtensionsKt.transformFloatValue((Float) p0);
            case 10:
                return AppNavigationKt.enterOffset((Integer) p0);
            case 11:
                return AppNavigationKt.exitOffset((Integer) p0);
            case 12:
                return AppNavigationKt.popEnterOffset((Integer) p0);
            case 13:
                return AppNavigationKt.popExitOffset((Integer) p0);
            case 14:
                return AppNavigationKt.enterTransition((TransitionScope) p0);
            case 15:
                return AppNavigationKt.exitTransition((TransitionScope) p0);
            case 16:
                return AppNavigationKt.popEnterTransition((TransitionScope) p0);
            case 17:
                return AppNavigationKt.popExitTransition((TransitionScope) p0);
            case 18:
                return NavigationRoute.configureNavOptions((NavOptionsBuilder) p0);
            case 19:
                return NavigationRoute.defineArgument((ArgumentBuilder) p0);
            case 20:
                return NavigationRoute.declareArgument((ArgumentBuilder) p0);
            case 21:
                return NavigationRoute.setupArgument((ArgumentBuilder) p0);
            case 22:
                return NavigationRoute.buildArgument((ArgumentBuilder) p0);
            case 23:
                return NavigationRoute.configureArgument((ArgumentBuilder) p0);
            case 24:
                return NavigationRoute.describeArgument((ArgumentBuilder) p0);
            case 25:
                return NavigationRoutes.defineRoute((RouteBuilder) p0);
            case 26:
                return NavigationRoutes.declareRoute((RouteBuilder) p0);
            case 27:
                return NavigationRoutes.setupRoute((RouteBuilder) p0);
            case 28:
                return NavigationRoutes.buildRoute((RouteBuilder) p0);
            // An unknown index does not raise an error; it silently runs configureRoute, and a bad
            // index shows up only as a cast failure or wrong behaviour.
            default:
                return NavigationRoutes.configureRoute((RouteBuilder) p0);
        }
    }
}

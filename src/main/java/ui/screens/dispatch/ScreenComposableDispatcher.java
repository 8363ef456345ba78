/*
 * Packs the arguments of one of eight composable calls into a single Function2 object, which can
 * later be invoked with a composer and an int to repeat that call. The kind field picks the
 * target: 0 to 6 select specific screens and components, and any other value falls through to the
 * desktop header. Six untyped object slots and two ints hold the call's arguments. Five typed
 * constructors fix kind at 0, 1, 3, 4 or 5 and place each parameter in the slot that invoke later
 * casts it from. Kinds 2, 6 and the default branch can only be reached through the general
 * nine-argument constructor.
 */
package ui.screens.dispatch;

import runtime.UiComposer;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.components.button.IconButtonComponentKt;
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponentKt;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductScreenKt;
import com.seldavan.enecoapp.ui.screens.info.BottomSheetInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikDashboardComponentKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.TeldaDorWeekScheduleScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.settings.TeldaDorSettingsScreenKt;
import com.seldavan.enecoapp.ui.screens.start.StartNavigator;
import com.seldavan.enecoapp.ui.screens.start.StartScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.Modifier2;

import navigation.AppNavigator;

import material.IconButtonPalette;

/**
 * Re-invokes one of several screen composables; {@code kind} selects which one and the
 * argument slots hold that composable's parameters.
 */
public final class ScreenComposableDispatcher implements Function2 {

    /**
     * Chooses the branch in invoke. Values other than 0 to 6 are not rejected; they all select the
     * desktop header call.
     */
    public final int kind;

    /**
     * The meaning of each object slot depends on kind. A slot holding the wrong type for its kind
     * fails with a ClassCastException when invoke casts it.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final Object arg6;

    /**
     * These two ints are passed through unchanged, just before the composer, in every branch.
     */
    public final int intArg1;
    public final int intArg2;

    /**
     * Every branch casts the first argument to UiComposer and the second to Number, and passes the
     * int value as the last argument. The target's return value is returned as-is.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object valueObject) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) composerObject;
                int intValue = ((Number) valueObject).intValue();
                // Slots are read in the order 1, 2, 3, 5, 4, 6, which matches where the kind 0
                // constructor stores its parameters, so the callee gets them in that constructor's
                // parameter order.
                TeldaDorWeekScheduleViewModel teldaDorWeekScheduleViewModel = (TeldaDorWeekScheduleViewModel) this.arg1;
                ScaffoldStateManager scaffoldStateManager = (ScaffoldStateManager) this.arg2;
                Function1 onNavigateToLocation2 = (Function1) this.arg3;
                Function0 onNavigateToLocationSettings = (Function0) this.arg5;
                Function1 onNavigateToAgreementSettings = (Function1) this.arg4;
                Function0 onNavigateToTermsAndConditions = (Function0) this.arg6;
                int firstInt = this.intArg1;
                int secondInt = this.intArg2;
                return TeldaDorWeekScheduleScreenKt.invokeTeldaDorWeekScheduleScreen(teldaDorWeekScheduleViewModel, scaffoldStateManager, onNavigateToLocation2, onNavigateToLocationSettings, onNavigateToAgreementSettings, onNavigateToTermsAndConditions, firstInt, secondInt, composer, intValue);
            case 1:
                UiComposer composer2 = (UiComposer) composerObject;
                int intValue2 = ((Number) valueObject).intValue();
                // The callee receives slots 2, 1, 5, 3, 6, 4, mirroring the kind 1 constructor,
                // which takes the scaffold state manager before the view model.
                ScaffoldStateManager scaffoldStateManager2 = (ScaffoldStateManager) this.arg2;
                TeldaDorSettingsViewModel viewModel = (TeldaDorSettingsViewModel) this.arg1;
                Function0 onNavigateToLocation = (Function0) this.arg5;
                Function1 onNavigateToHeatRequestDemand = (Function1) this.arg3;
                Function0 onNavigateToHeatPumpSettings = (Function0) this.arg6;
                Function0 onOpenCre = (Function0) this.arg4;
                int firstInt2 = this.intArg1;
                int secondInt2 = this.intArg2;
                return TeldaDorSettingsScreenKt.rerunSettingsScreen(scaffoldStateManager2, viewModel, onNavigateToLocation, onNavigateToHeatRequestDemand, onNavigateToHeatPumpSettings, onOpenCre, firstInt2, secondInt2, composer2, intValue2);
            case 2:
                UiComposer composer3 = (UiComposer) composerObject;
                int intValue3 = ((Number) valueObject).intValue();
                // No typed constructor sets kind 2, so callers must fill slots 1 to 6 in the
                // callee's parameter order through the general constructor.
                IconButtonDefinition iconButtonDefinition = (IconButtonDefinition) this.arg1;
                Modifier2 modifier = (Modifier2) this.arg2;
                Modifier2 modifier2 = (Modifier2) this.arg3;
                IconButtonPalette buttonColors = (IconButtonPalette) this.arg4;
                Function0 onClick = (Function0) this.arg5;
                IconButtonDefinition.Style style = (IconButtonDefinition.Style) this.arg6;
                int firstInt3 = this.intArg1;
                int secondInt3 = this.intArg2;
                return IconButtonComponentKt.invokeInternalIconButtonComponent(iconButtonDefinition, modifier, modifier2, buttonColors, onClick, style, firstInt3, secondInt3, composer3, intValue3);
            case 3:
                UiComposer composer4 = (UiComposer) composerObject;
                int intValue4 = ((Number) valueObject).intValue();
                // The slot order 2, 5, 3, 6, 1, 4 mirrors the kind 3 constructor, which stores its
                // view model in slot 1 even though it is the fifth parameter.
                ScaffoldStateManager scaffoldStateManager3 = (ScaffoldStateManager) this.arg2;
                Function0 onAnswerClick = (Function0) this.arg5;
                Function1 onCreClick = (Function1) this.arg3;
                Function0 goBack = (Function0) this.arg6;
                EnergyRadarProductViewModel viewModel2 = (EnergyRadarProductViewModel) this.arg1;
                SendEventUseCase sendEventUseCase = (SendEventUseCase) this.arg4;
                int firstInt4 = this.intArg1;
                int secondInt4 = this.intArg2;
                return EnergyRadarProductScreenKt.invokeEnergyRadarProductScreen(scaffoldStateManager3, onAnswerClick, onCreClick, goBack, viewModel2, sendEventUseCase, firstInt4, secondInt4, composer4, intValue4);
            case 4:
                UiComposer composer5 = (UiComposer) composerObject;
                int intValue5 = ((Number) valueObject).intValue();
                // The section key must be a String in slot 2. The callee receives slots 1, 2, 5,
                // 3, 4, 6, as stored by the kind 4 constructor.
                InfoScreenViewModel infoScreenViewModel = (InfoScreenViewModel) this.arg1;
                String sectionKey = (String) this.arg2;
                Function0 goBack2 = (Function0) this.arg5;
                Function1 onArticleClicked = (Function1) this.arg3;
                Function2 onLinkClicked = (Function2) this.arg4;
                Function0 gotoContactformClicked = (Function0) this.arg6;
                int firstInt5 = this.intArg1;
                int secondInt5 = this.intArg2;
                return BottomSheetInfoScreenKt.renderBottomSheetInfoScreen(infoScreenViewModel, sectionKey, goBack2, onArticleClicked, onLinkClicked, gotoContactformClicked, firstInt5, secondInt5, composer5, intValue5);
            case 5:
                UiComposer composer6 = (UiComposer) composerObject;
                int intValue6 = ((Number) valueObject).intValue();
                // The three Function0 callbacks come from slots 5, 6 and 3, in that order.
                // Swapping any of them in the constructor would silently change which callback the
                // component runs, because all three share one type.
                TormeVikDashboardViewModel viewModel3 = (TormeVikDashboardViewModel) this.arg1;
                ScaffoldStateManager scaffoldStateManager4 = (ScaffoldStateManager) this.arg2;
                Function0 callback = (Function0) this.arg5;
                Function0 secondCallback = (Function0) this.arg6;
                Function0 thirdCallback = (Function0) this.arg3;
                TormeVikDashboardViewModel.Style style2 = (TormeVikDashboardViewModel.Style) this.arg4;
                int firstInt6 = this.intArg1;
                int secondInt6 = this.intArg2;
                return TormeVikDashboardComponentKt.invokeDashboardComponent(viewModel3, scaffoldStateManager4, callback, secondCallback, thirdCallback, style2, firstInt6, secondInt6, composer6, intValue6);
            case 6:
                UiComposer composer7 = (UiComposer) composerObject;
                int intValue7 = ((Number) valueObject).intValue();
                // Like kind 2, this branch is reachable only through the general constructor, with
                // slots 1 to 6 already in the callee's parameter order.
                AppNavigator appNavigator = (AppNavigator) this.arg1;
                ScaffoldStateManager scaffoldStateManager5 = (ScaffoldStateManager) this.arg2;
                StartViewModel.Tab tab = (StartViewModel.Tab) this.arg3;
                StartViewModel viewModel4 = (StartViewModel) this.arg4;
                ActivityBridge activityBridge = (ActivityBridge) this.arg5;
                StartNavigator startNavigator = (StartNavigator) this.arg6;
                int firstInt7 = this.intArg1;
                int secondInt7 = this.intArg2;
                return StartScreenKt.updateStartScreen(appNavigator, scaffoldStateManager5, tab, viewModel4, activityBridge, startNavigator, firstInt7, secondInt7, composer7, intValue7);
            default:
                // Also runs for any kind outside 0 to 6. The two Function2 slots are passed in
                // slot order 5 then 6.
                UiComposer composer8 = (UiComposer) composerObject;
                int intValue8 = ((Number) valueObject).intValue();
                DesktopHeaderDefinition desktopHeaderDefinition = (DesktopHeaderDefinition) this.arg1;
                Modifier2 modifier3 = (Modifier2) this.arg2;
                Modifier2 modifier4 = (Modifier2) this.arg3;
                DesktopHeaderDefinition.Style style3 = (DesktopHeaderDefinition.Style) this.arg4;
                Function2 firstSlot = (Function2) this.arg5;
                Function2 secondSlot = (Function2) this.arg6;
                int firstInt8 = this.intArg1;
                int secondInt8 = this.intArg2;
                return DesktopHeaderComponentKt.invokeDesktopHeaderComponent(desktopHeaderDefinition, modifier3, modifier4, style3, firstSlot, secondSlot, firstInt8, secondInt8, composer8, intValue8);
        }
    }

    /**
     * Stores every slot in parameter order, unlike the typed constructors. Callers must therefore
     * arrange the arguments to match how invoke reads the chosen kind. For kind 0, for example,
     * the fourth argument is read as the second Function1 and the fifth as the first Function0.
     */
    public ScreenComposableDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg5 = fifth;
        this.arg6 = sixth;
        this.intArg1 = firstInt;
        this.intArg2 = secondInt;
    }

    /**
     * Fixes kind 3. Each final field is assigned once here, as every constructor must do, and the
     * slot choices are the inverse of the reads in case 3.
     */
    public ScreenComposableDispatcher(ScaffoldStateManager scaffoldStateManager, Function0 onAnswerClick, Function1 onCreClick, Function0 goBack, EnergyRadarProductViewModel viewModel, SendEventUseCase sendEventUseCase, int firstInt, int secondInt) {
        this.kind = 3;
        this.arg2 = scaffoldStateManager;
        this.arg5 = onAnswerClick;
        this.arg3 = onCreClick;
        this.arg6 = goBack;
        this.arg1 = viewModel;
        this.arg4 = sendEventUseCase;
        this.intArg1 = firstInt;
        this.intArg2 = secondInt;
    }

    /**
     * Fixes kind 4. The goBack callback goes to slot 5 and the link handler to slot 4, where case
     * 4 casts them to Function0 and Function2.
     */
    public ScreenComposableDispatcher(InfoScreenViewModel viewModel, String sectionKey, Function0 goBack, Function1 onArticleClicked, Function2 onLinkClicked, Function0 gotoContactformClicked, int firstInt, int secondInt) {
        this.kind = 4;
        this.arg1 = viewModel;
        this.arg2 = sectionKey;
        this.arg5 = goBack;
        this.arg3 = onArticleClicked;
        this.arg4 = onLinkClicked;
        this.arg6 = gotoContactformClicked;
        this.intArg1 = firstInt;
        this.intArg2 = secondInt;
    }

    /**
     * Fixes kind 5. The three Function0 callbacks go to slots 5, 6 and 3, matching the order in
     * which case 5 passes them on.
     */
    public ScreenComposableDispatcher(TormeVikDashboardViewModel viewModel, ScaffoldStateManager scaffoldStateManager, Function0 callback, Function0 secondCallback, Function0 thirdCallback, TormeVikDashboardViewModel.Style style, int firstInt, int secondInt) {
        this.kind = 5;
        this.arg1 = viewModel;
        this.arg2 = scaffoldStateManager;
        this.arg5 = callback;
        this.arg6 = secondCallback;
        this.arg3 = thirdCallback;
        this.arg4 = style;
        this.intArg1 = firstInt;
        this.intArg2 = secondInt;
    }

    /**
     * Fixes kind 0. The two Function1 parameters land in slots 3 and 4, and the two Function0
     * parameters in slots 5 and 6.
     */
    public ScreenComposableDispatcher(TeldaDorWeekScheduleViewModel viewModel, ScaffoldStateManager scaffoldStateManager, Function1 onNavigateToLocation, Function0 onNavigateToLocationSettings, Function1 onNavigateToAgreementSettings, Function0 onNavigateToTermsAndConditions, int firstInt, int secondInt) {
        this.kind = 0;
        this.arg1 = viewModel;
        this.arg2 = scaffoldStateManager;
        this.arg3 = onNavigateToLocation;
        this.arg5 = onNavigateToLocationSettings;
        this.arg4 = onNavigateToAgreementSettings;
        this.arg6 = onNavigateToTermsAndConditions;
        this.intArg1 = firstInt;
        this.intArg2 = secondInt;
    }

    /**
     * Fixes kind 1. Slot 2 takes the scaffold state manager and slot 1 the view model, which is
     * the reverse of the kind 0 and kind 5 layouts.
     */
    public ScreenComposableDispatcher(ScaffoldStateManager scaffoldStateManager, TeldaDorSettingsViewModel viewModel, Function0 onNavigateToLocation, Function1 onNavigateToHeatRequestDemand, Function0 onNavigateToHeatPumpSettings, Function0 onOpenCre, int firstInt, int secondInt) {
        this.kind = 1;
        this.arg2 = scaffoldStateManager;
        this.arg1 = viewModel;
        this.arg5 = onNavigateToLocation;
        this.arg3 = onNavigateToHeatRequestDemand;
        this.arg6 = onNavigateToHeatPumpSettings;
        this.arg4 = onOpenCre;
        this.intArg1 = firstInt;
        this.intArg2 = secondInt;
    }
}

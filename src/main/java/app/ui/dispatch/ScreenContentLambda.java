/*
 * Holds three captured objects and a changed-flags value, and when invoked with a Composer and an
 * int it calls one of sixteen composable targets picked by the index set at construction. Most
 * cases forward the three objects, the stored flags, the composer and the int unchanged. Cases 10
 * and 11 instead compute new flags and return Unit themselves. The objects are cast per case, so
 * the same fields hold very different types, and an index that does not match what was captured
 * makes invoke throw ClassCastException.
 */
package app.ui.dispatch;

import D.E_2;
import D.y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel;
import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel;
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGridKt;
import com.seldavan.enecoapp.ui.components.graphs.ComparisonGraphComponentKt;
import com.seldavan.enecoapp.ui.components.link.LinkComponentKt;
import com.seldavan.enecoapp.ui.components.list.ProductListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.StepListItemComponentKt;
import com.seldavan.enecoapp.ui.components.pageindicator.PageIndicatorComponentKt;
import com.seldavan.enecoapp.ui.components.tooltip.ArrowPosition;
import com.seldavan.enecoapp.ui.components.tooltip.TooltipComponentKt;
import com.seldavan.enecoapp.ui.image.ImmutableImage;
import com.seldavan.enecoapp.ui.screens.afco.AfcoFlowScreenKt;
import com.seldavan.enecoapp.ui.screens.excustomer.dashboard.ExCustomerDashboardScreenKt;
import com.seldavan.enecoapp.ui.screens.mandate.details.MandateDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikSettingsScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikWeekScheduleScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.ThermostatControlScreenKt;
import com.google.common.math.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    /**
     * Passed unchanged to every target except in cases 10 and 11, where the lowest bit is set
     * first.
     */
    public final int $changedValue;
    /**
     * Despite their names, the three fields are simply the first, second and third captured
     * values. Case 0 keeps a String in $viewModel and a stepper state in $uiState, and case 1
     * keeps an image, a dimension and a link style.
     */
    public final Object $this_receiver;
    public final Object $uiState;
    public final Object $viewModel;
    public final int $dispatchIndex;

    /**
     * The captured values come first, then the flags, then the dispatch index last. Swapping the
     * two ints would both pick the wrong case and pass a wrong flags value.
     */
    public ScreenContentLambda(Object p1, Object p2, Object p3, int i, int index) {
        this.$dispatchIndex = index;
        this.$this_receiver = p1;
        this.$viewModel = p2;
        this.$uiState = p3;
        this.$changedValue = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values 0 to 14 pick named targets, and every other value falls to the comparison-bar
        // case.
        switch (this.$dispatchIndex) {
            case 0:
                return ThermostatControlScreenKt.invokeContent((ThermostatControlViewModel.Content.Control) this.$this_receiver, (String) this.$viewModel, (ThermostatControlViewModel.StepperState) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return LinkComponentKt.linkIconComposable((ImmutableImage) this.$this_receiver, (Dimension) this.$viewModel, (LinkDefinition.Style) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ProductListItemComponentKt.invokeDefaultState((ProductListItemDefinition.Default) this.$this_receiver, (ProductListItemDefinition.Style) this.$viewModel, (Modifier) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return StepListItemComponentKt.defaultStateContent((StepsListItemDefinition.Default) this.$this_receiver, (StepsListItemDefinition.Style) this.$viewModel, (Modifier) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                // Cases 4 and 7 carry a Function2 as their third value, while cases 8 and 9 carry
                // a Function0 and then a Function3 after the view model.
                return PageIndicatorComponentKt.recomposePageIndicator((PageIndicatorDefinition.Orientation) this.$this_receiver, (PageIndicatorDefinition.Style) this.$viewModel, (Function2) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return TooltipComponentKt.callTooltipArrow((y_2) this.$this_receiver, (ArrowPosition) this.$viewModel, (TooltipDefinition.Style) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // Case 6 captures two Modifiers and then a Loadable. Cases 10, 11 and 13 also put
                // a Modifier first, and cases 2 and 3 put it third.
                return WidgetGridKt.invokeRender((Modifier) this.$this_receiver, (Modifier) this.$viewModel, (Loadable) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return AfcoFlowScreenKt.recomposeAfcoLayout((AfcoFlowViewModel.Output) this.$this_receiver, (AfcoFlowViewModel.Style) this.$viewModel, (Function2) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return TormeVikSettingsScreenKt.updateSettingLayout((TormeVikChargingSettingsViewModel) this.$this_receiver, (Function0) this.$viewModel, (Function3) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return TormeVikWeekScheduleScreenKt.renderLayout((TormeVikWeekScheduleViewModel) this.$this_receiver, (Function0) this.$viewModel, (Function3) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                // Cases 10 and 11 read the int from p2 but do not pass it on. The flags given to
                // the target come only from the stored value with bit 0 set, so a stored 6 becomes
                // 7 before updateChangedFlags.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changedValue | 1);
                // Here the composer is passed before the flags, whereas the other cases pass the
                // flags first.
                n_2.d((Modifier) this.$this_receiver, (AbstractFlowStepViewModel) this.$viewModel, (Function1) this.$uiState, composer, changed);
                // Unlike the other cases, the value returned is Unit rather than whatever the
                // target returns.
                return Unit.INSTANCE;
            case 11:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedValue | 1);
                n_2.e((Modifier) this.$this_receiver, (DefaultFlowStepDefinition) this.$viewModel, (DefaultFlowStepDefinition.Style) this.$uiState, composer2, changed2);
                return Unit.INSTANCE;
            case 12:
                return DesktopHeaderComponentKt.invokeDefaultState((E_2) this.$this_receiver, (DesktopHeaderDefinition.Default) this.$viewModel, (DesktopHeaderDefinition.Style) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return ExCustomerDashboardScreenKt.invokeQuickLinkComponent((Modifier) this.$this_receiver, (ExCustomerDashboardViewModel.Output.QuickLink) this.$viewModel, (ExCustomerDashboardViewModel.Style) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                // Case 14 passes a Function0 as its third value, after a mandate content item.
                return MandateDetailsScreenKt.mandateContentRestart((E_2) this.$this_receiver, (MandateDetailCommonViewModel.Content.Mandate) this.$viewModel, (Function0) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Reached for index 15 and for any index outside 0 to 14.
                return ComparisonGraphComponentKt.recomposeComparisonBar((ComparisonGraphDefinition) this.$this_receiver, (ComparisonGraphDefinition.Style) this.$viewModel, (ComparisonGraphDefinition.Style.Position) this.$uiState, this.$changedValue, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

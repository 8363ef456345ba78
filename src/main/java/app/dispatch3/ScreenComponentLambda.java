/*
 * Holds two captured values, an int and a branch number, and exposes them as one two-argument
 * Kotlin function that forwards to one of thirty rendering or scope calls. Every target takes the
 * same shape: the two captured values cast to its parameter types, then changedFlags, then the m_2
 * and unboxed Integer passed to invoke. caseIndex is fixed at construction and is the only
 * selector, so first and second only make sense together with it. A mismatched pair fails with
 * ClassCastException at the cast, not earlier, and whatever the target returns is handed back as
 * the result of invoke.
 */
package app.dispatch3;

import D.D0_2;
import D.E_2;

import Q.N2_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput;
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModelOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.DynamicPricingDayGraphCard;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.card.CardListComponentKt;
import com.seldavan.enecoapp.ui.components.card.ProductOrderCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.TransitionBlockComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGridKt;
import com.seldavan.enecoapp.ui.components.home.EnergyInsightsDashboardTileComponentKt;
import com.seldavan.enecoapp.ui.components.input.TextInputComponentKt;
import com.seldavan.enecoapp.ui.components.layout.ScreenLayoutKt;
import com.seldavan.enecoapp.ui.components.list.LinkListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.PriceInfoTableComponentKt;
import com.seldavan.enecoapp.ui.components.list.ProductListItemComponentKt;
import com.seldavan.enecoapp.ui.components.pageindicator.PageIndicatorComponentKt;
import com.seldavan.enecoapp.ui.components.schedule.WeekScheduleComponentKt;
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponentKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.screens.afco.AfcoFlowScreenKt;
import com.seldavan.enecoapp.ui.screens.afco.ChangeCustomerInfoKt;
import com.seldavan.enecoapp.ui.screens.afco.PriceBreakdownScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.timeslot.TeldaDorTimeSlotScreenContentKt;
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.DynamicPricingDayGraphWidgetKt;
import com.seldavan.enecoapp.ui.screens.warningexplanation.WarningExplanationScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.q_2;

import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.scope.Scope;

import Y.m_2;

/**
 * One class serves many call sites by storing its captured values as Object, so the caller must
 * choose caseIndex to match the runtime types of first and second.
 */
public final class ScreenComponentLambda implements Function2 {
    /**
     * Values 0 to 28 map to named cases; anything else, including negatives or 29 and above,
     * reaches the default price-breakdown branch.
     */
    public final int caseIndex;
    /**
     * Cast in invoke to whatever the chosen case expects, for example NavigationRoute for case 0
     * or Scope for case 5; null passes any cast and reaches the target as null.
     */
    public final Object first;
    /**
     * Paired with first; its expected type also depends on caseIndex, such as NavigationArgument[]
     * in case 0 or a Function2 in case 5.
     */
    public final Object second;
    /**
     * Forwarded untouched as the third argument to every target, between the two captured values
     * and the m_2.
     */
    public final int changedFlags;

    /**
     * The trailing int becomes caseIndex and the one before it changedFlags, which is the reverse
     * of their field order; passing them swapped picks another branch.
     */
    public ScreenComponentLambda(Object obj, Object obj2, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    /**
     * In every branch the first argument must be an m_2 and the second a non-null Integer; a null
     * second argument throws NullPointerException on unboxing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Worked example: with caseIndex 16, first holding a CardListDefinition.Item.Button and
        // second a CardListDefinition.Style, the call goes to
        // CardListComponentKt.buttonItemContent; under caseIndex 15, first would instead need to
        // be an Item.Text.
        switch (this.caseIndex) {
            // Wraps the navigation host call, the only branch whose second value is an array,
            // NavigationArgument[].
            case 0:
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ScreenLayoutKt.invokeNavigatorHostScreen((NavigationRoute) this.first, (NavigationArgument[]) this.second, this.changedFlags, composer, intValue);
            // Cases 1 and 2 share LinkListItemComponentKt and the LinkListItemDefinition.Style
            // second value, and differ only in whether first is the Default or the Loading
            // definition.
            case 1:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LinkListItemComponentKt.invokeDefault((LinkListItemDefinition.Default) this.first, (LinkListItemDefinition.Style) this.second, this.changedFlags, composer2, intValue2);
            case 2:
                m_2 composer3 = (m_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return LinkListItemComponentKt.invokeLoading((LinkListItemDefinition.Loading) this.first, (LinkListItemDefinition.Style) this.second, this.changedFlags, composer3, intValue3);
            // Like most branches, this one pairs a definition in first with its matching Style in
            // second.
            case 3:
                m_2 composer4 = (m_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return PriceInfoTableComponentKt.invokeTableSection((PriceInfoTableDefinition.Section) this.first, (PriceInfoTableDefinition.Style) this.second, this.changedFlags, composer4, intValue4);
            // Unlike most branches, the style comes first here and a q_2 second; the same
            // q_2-in-second pattern recurs in cases 7 and 9.
            case 4:
                m_2 composer5 = (m_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return ProductListItemComponentKt.invokeLoadingState((ProductListItemDefinition.Style) this.first, (q_2) this.second, this.changedFlags, composer5, intValue5);
            // The only branch that calls into a library rather than app code; first must be a Koin
            // Scope and second a Function2.
            case 5:
                m_2 composer6 = (m_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return KoinScopeKt.a((Scope) this.first, (Function2) this.second, this.changedFlags, composer6, intValue6);
            // The page indicator dots branch, where first is the whole PageIndicatorDefinition
            // rather than a nested variant.
            case 6:
                m_2 composer7 = (m_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return PageIndicatorComponentKt.invokeDots((PageIndicatorDefinition) this.first, (PageIndicatorDefinition.Style) this.second, this.changedFlags, composer7, intValue7);
            // The TeldaDorEditTimeSlotViewModel middle section arrives in first, nested four
            // levels under Output, with the q_2 in second.
            case 7:
                m_2 composer8 = (m_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return TeldaDorTimeSlotScreenContentKt.rerunMiddleSectionLayout((TeldaDorEditTimeSlotViewModel.Output.State.EditTimeslot.MiddleSection) this.first, (q_2) this.second, this.changedFlags, composer8, intValue8);
            case 8:
                m_2 composer9 = (m_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return WeekScheduleComponentKt.invokeWeekScheduleBar((D0_2) this.first, (DayBarDefinition) this.second, this.changedFlags, composer9, intValue9);
            case 9:
                m_2 composer10 = (m_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return UsageCarouselKt.invokeCarouselCard((UsageCardDefinition) this.first, (q_2) this.second, this.changedFlags, composer10, intValue10);
            // Both captured values are functions here: first a Function2 and second a Function3.
            case 10:
                m_2 composer11 = (m_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                return TextShimmerComponentKt.invokeMeasureUnconstrainedViewWidth((Function2) this.first, (Function3) this.second, this.changedFlags, composer11, intValue11);
            case 11:
                m_2 composer12 = (m_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                return DynamicPricingDayGraphWidgetKt.renderDynamicPricingDayGraphWidgetContent((E_2) this.first, (DynamicPricingDayGraphCard.Data) this.second, this.changedFlags, composer12, intValue12);
            // Cases 11 and 12 both take an E_2 first and differ in the DynamicPricingDayGraphCard
            // variant in second: Data for content and Empty for the empty rendering.
            case 12:
                m_2 composer13 = (m_2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                return DynamicPricingDayGraphWidgetKt.renderDynamicPricingDayGraphWidgetEmpty((E_2) this.first, (DynamicPricingDayGraphCard.Empty) this.second, this.changedFlags, composer13, intValue13);
            case 13:
                m_2 composer14 = (m_2) obj;
                int intValue14 = ((Integer) obj2).intValue();
                return WarningExplanationScreenKt.invokeSetupViews((WarningExplanationViewModel.Output.Details) this.first, (WarningExplanationViewModel.Style) this.second, this.changedFlags, composer14, intValue14);
            case 14:
                m_2 composer15 = (m_2) obj;
                // Calls a static method on ScaffoldStateManager and passes the instance held in
                // first explicitly, along with the N2_2 in second.
                int intValue15 = ((Integer) obj2).intValue();
                return ScaffoldStateManager.getSnackbarEntry((ScaffoldStateManager) this.first, (N2_2) this.second, this.changedFlags, composer15, intValue15);
            case 15:
                m_2 composer16 = (m_2) obj;
                int intValue16 = ((Integer) obj2).intValue();
                return CardListComponentKt.textItemContent((CardListDefinition.Item.Text) this.first, (CardListDefinition.Style) this.second, this.changedFlags, composer16, intValue16);
            case 16:
                m_2 composer17 = (m_2) obj;
                int intValue17 = ((Integer) obj2).intValue();
                return CardListComponentKt.buttonItemContent((CardListDefinition.Item.Button) this.first, (CardListDefinition.Style) this.second, this.changedFlags, composer17, intValue17);
            case 17:
                m_2 composer18 = (m_2) obj;
                int intValue18 = ((Integer) obj2).intValue();
                return ProductOrderCardComponentKt.invokeDefault((ProductOrderCardDefinition.Default) this.first, (ProductOrderCardDefinition.Style) this.second, this.changedFlags, composer18, intValue18);
            case 18:
                m_2 composer19 = (m_2) obj;
                int intValue19 = ((Integer) obj2).intValue();
                return TransitionBlockComponentKt.invokeSection((TransitionBlockDefinition.Section) this.first, (TransitionBlockDefinition.Style) this.second, this.changedFlags, composer19, intValue19);
            // Both values are Loadable, so the casts cannot tell them apart; swapping first and
            // second at construction would compile and run without a cast error.
            case 19:
                m_2 composer20 = (m_2) obj;
                int intValue20 = ((Integer) obj2).intValue();
                return WidgetGridKt.invokeRenderRow((Loadable) this.first, (Loadable) this.second, this.changedFlags, composer20, intValue20);
            // Here the q_2 comes first and the tile's view-model output second, the reverse of the
            // order in cases 4, 7 and 9.
            case 20:
                m_2 composer21 = (m_2) obj;
                int intValue21 = ((Integer) obj2).intValue();
                return EnergyInsightsDashboardTileComponentKt.invokeContent((q_2) this.first, (EnergyInsightsDashboardTileViewModelOutput) this.second, this.changedFlags, composer21, intValue21);
            // The only branch taking a plain String in first.
            case 21:
                m_2 composer22 = (m_2) obj;
                int intValue22 = ((Integer) obj2).intValue();
                return TextInputComponentKt.recomposeText((String) this.first, (TextInput.Style) this.second, this.changedFlags, composer22, intValue22);
            // Cases 22 to 26 all target AfcoFlowScreenKt with an AfcoFlowViewModel.Style in
            // second; first selects the page: OfferPage, ThankYouPage, the whole Default output,
            // CheckPage or Error.
            case 22:
                m_2 composer23 = (m_2) obj;
                int intValue23 = ((Integer) obj2).intValue();
                return AfcoFlowScreenKt.recomposeOfferPage((AfcoFlowViewModel.Output.Default.OfferPage) this.first, (AfcoFlowViewModel.Style) this.second, this.changedFlags, composer23, intValue23);
            case 23:
                m_2 composer24 = (m_2) obj;
                int intValue24 = ((Integer) obj2).intValue();
                return AfcoFlowScreenKt.recomposeThankYouPage((AfcoFlowViewModel.Output.Default.ThankYouPage) this.first, (AfcoFlowViewModel.Style) this.second, this.changedFlags, composer24, intValue24);
            case 24:
                m_2 composer25 = (m_2) obj;
                int intValue25 = ((Integer) obj2).intValue();
                return AfcoFlowScreenKt.recomposeContent((AfcoFlowViewModel.Output.Default) this.first, (AfcoFlowViewModel.Style) this.second, this.changedFlags, composer25, intValue25);
            case 25:
                m_2 composer26 = (m_2) obj;
                int intValue26 = ((Integer) obj2).intValue();
                return AfcoFlowScreenKt.recomposeCheckPage((AfcoFlowViewModel.Output.Default.CheckPage) this.first, (AfcoFlowViewModel.Style) this.second, this.changedFlags, composer26, intValue26);
            case 26:
                m_2 composer27 = (m_2) obj;
                int intValue27 = ((Integer) obj2).intValue();
                return AfcoFlowScreenKt.recomposeErrorContent((AfcoFlowViewModel.Output.Error) this.first, (AfcoFlowViewModel.Style) this.second, this.changedFlags, composer27, intValue27);
            // Cases 27 and 28 do the same for ChangeContactPreferencesViewModel, routing its Error
            // and Default outputs to ChangeCustomerInfoKt.
            case 27:
                m_2 composer28 = (m_2) obj;
                int intValue28 = ((Integer) obj2).intValue();
                return ChangeCustomerInfoKt.renderErrorContent((ChangeContactPreferencesViewModel.Output.Error) this.first, (ChangeContactPreferencesViewModel.Style) this.second, this.changedFlags, composer28, intValue28);
            case 28:
                m_2 composer29 = (m_2) obj;
                int intValue29 = ((Integer) obj2).intValue();
                return ChangeCustomerInfoKt.renderDefaultContent((ChangeContactPreferencesViewModel.Output.Default) this.first, (ChangeContactPreferencesViewModel.Style) this.second, this.changedFlags, composer29, intValue29);
            // Catches every caseIndex outside 0 to 28, so an out-of-range value is not rejected
            // but treated as a price breakdown request, and first is cast to
            // PriceBreakdownViewModel.Output.Default.
            default:
                m_2 composer30 = (m_2) obj;
                int intValue30 = ((Integer) obj2).intValue();
                return PriceBreakdownScreenKt.rebuildDefaultPriceBreakdown((PriceBreakdownViewModel.Output.Default) this.first, (PriceBreakdownViewModel.Style) this.second, this.changedFlags, composer30, intValue30);
        }
    }
}

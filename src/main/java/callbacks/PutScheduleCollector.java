/*
 * Packs the arguments for one of 30 target calls into a single Function2 so the call can be
 * replayed later with two fresh inputs. A constructor records a kind tag, four argument slots and
 * two ints. invoke switches on the tag, casts its inputs and calls a private helper. The helper
 * casts the slots back to the target's parameter types and calls the target. The order in which a
 * helper reads the slots is fixed per kind, and some constructors store parameters in shuffled
 * slots that their helper reads back in the original order.
 */
package callbacks;

import Xg.x_2;

import Y.m_2;

import scaffold.ScaffoldScope;

import android.content.Context;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage;
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimePickerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel;
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.button.IconButtonComponentKt;
import com.seldavan.enecoapp.ui.components.card.ActionCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.ExpandableCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.ExpandableCardGroupComponentKt;
import com.seldavan.enecoapp.ui.components.card.PresetActionCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.TimelineCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.UsageIndicatorComponentKt;
import com.seldavan.enecoapp.ui.components.content.MenuHeaderComponentKt;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;
import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationComponentKt;
import com.seldavan.enecoapp.ui.components.notification.NotificationComponentKt;
import com.seldavan.enecoapp.ui.components.picker.TimePickerComponentKt;
import com.seldavan.enecoapp.ui.components.tooltip.TooltipComponentKt;
import com.seldavan.enecoapp.ui.navigation.AppNavigationKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgument;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.screens.actionbanner.ActionBannerViewContentKt;
import com.seldavan.enecoapp.ui.screens.advancepayment.success.AdvancePaymentSuccessScreenKt;
import com.seldavan.enecoapp.ui.screens.afco.PriceBreakdownScreenKt;
import com.seldavan.enecoapp.ui.screens.afco.TermsAndConditionScreenKt;
import com.seldavan.enecoapp.ui.screens.customercare.CustomerCareIntroScreenKt;
import com.seldavan.enecoapp.ui.screens.energybreakdown.EnergyBreakdownScreenKt;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductDetailScreenKt;
import com.seldavan.enecoapp.ui.screens.excustomer.dashboard.ExCustomerDashboardScreenKt;
import com.seldavan.enecoapp.ui.screens.pricecap.PriceCapUsageAndInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessageKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikButtonViewKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikStatusHeaderViewKt;
import com.seldavan.enecoapp.ui.screens.warningexplanation.WarningExplanationScreenKt;
import com.seldavan.enecoapp.ui.screens.warningexplanation.WarningExplanationScreenNavigation;

import f.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import l0.q_2;

import l2.I_2;

/**
 * Restart callback shared by several composables; {@code kind} selects which one is recomposed
 * with the captured arguments.
 */
public final class PutScheduleCollector implements Function2 {
    /**
     * Tag for invoke's switch: values 0 to 28 pick a named helper, and any other value, such as 29
     * or -1, falls to the meter disruption target. Four constructors fix the tag (4, 28, 19, 5).
     * The other three take it from the caller, who must pair it with the slot layout that tag's
     * helper expects.
     */
    public final int kind;

    /**
     * Its target type depends on kind: the kind 4 helper casts it to BottomNavigationDefinition
     * and the kind 16 helper to NavigationRoute. A slot holding the wrong type fails only when
     * invoke runs, as a ClassCastException.
     */
    public final Object secondArg;

    /**
     * Holds the Function0 in kinds 5, 19, 28 and in the constructor with a trailing Function0.
     * Kinds 9, 18, 22 and 26 pass it after fourthArg, so it is not always the target's third
     * argument.
     */
    public final Object thirdArg;

    /**
     * In the kind 28 layout it carries the second lambda, and in kind 19 the
     * EnergyRadarProductDetailViewModel.
     */
    public final Object fourthArg;

    /**
     * Usually the target's leading argument. Constructors that also receive a ScaffoldStateManager
     * store that manager here, wherever it appears in their parameter list.
     */
    public final Object firstArg;

    /**
     * The constructor's $changed value. Every target gets it as the fifth argument, ahead of
     * schedule; it is separate from the int that invoke receives, which goes last.
     */
    public final int myContextRegistry;

    /**
     * The constructor's $default value, passed to every target right after myContextRegistry.
     */
    public final int schedule;

    /**
     * Casts obj to m_2 and unboxes object as an Integer, so a wrong-typed obj throws
     * ClassCastException and a null object throws NullPointerException. The target's result is
     * returned unchanged. All fields are final, so repeated calls replay the same captured
     * arguments with only these two inputs changing.
     */
    @Override
    public final Object invoke(Object obj, Object object) {
        // Only the numeric tag decides the branch. For example, a collector built from an
        // ExCustomerDashboardViewModel has kind 28 and reaches recomposeExCustomerDashboard.
        switch (kind){
            case 28:
                return recomposeExCustomerDashboard((m_2) obj, ((Integer) object).intValue());
            case 27:
                return recomposeMenuHeaderWithTestTag((m_2) obj, ((Integer) object).intValue());
            case 26:
                return recomposeEnergyBreakdown((m_2) obj, ((Integer) object).intValue());
            case 25:
                return recomposeCustomerCareIntro((m_2) obj, ((Integer) object).intValue());
            case 24:
                return updatePaymentSuccess((m_2) obj, ((Integer) object).intValue());
            case 23:
                return recomposeActionBanner((m_2) obj, ((Integer) object).intValue());
            case 22:
                return recomposeTormeVikStatusHeader((m_2) obj, ((Integer) object).intValue());
            case 21:
                return recomposeTormeVikButton((m_2) obj, ((Integer) object).intValue());
            case 20:
                return recomposeServiceMessage((m_2) obj, ((Integer) object).intValue());
            case 19:
                return recomposeEnergyRadarProductDetail((m_2) obj, ((Integer) object).intValue());
            case 18:
                return recomposeTermsAndConditions((m_2) obj, ((Integer) object).intValue());
            case 17:
                return recomposePriceBreakdown((m_2) obj, ((Integer) object).intValue());
            case 16:
                return reapplyBottomSheetNavigation((m_2) obj, ((Integer) object).intValue());
            case 15:
                return rebuildCustomerCarousel((m_2) obj, ((Integer) object).intValue());
            case 14:
                return rebuildParticipantInvitationFutureCard((m_2) obj, ((Integer) object).intValue());
            case 13:
                return renderPriceCapRegisterAlertCountdown((m_2) obj, ((Integer) object).intValue());
            case 12:
                return invokeRedirectGateway((m_2) obj, ((Integer) object).intValue());
            case 11:
                return recomposeParticipantInvitationCommonCard((m_2) obj, ((Integer) object).intValue());
            case 10:
                return reapplyPriceCapRegisterAlertCountdown((m_2) obj, ((Integer) object).intValue());
            case 9:
                return recomposeCustomerSupportContainer((m_2) obj, ((Integer) object).intValue());
            case 8:
                return reapplyCustomerLoginComponent((m_2) obj, ((Integer) object).intValue());
            case 7:
                return reapplyWarningExplanationPreviewContent((m_2) obj, ((Integer) object).intValue());
            case 6:
                return reapplyPriceBreakdownScreen((m_2) obj, ((Integer) object).intValue());
            case 5:
                return renderNotificationComponent((m_2) obj, ((Integer) object).intValue());
            case 4:
                return reapplyAuthWebEntryOptions((m_2) obj, ((Integer) object).intValue());
            case 3:
                return reapplyVoucherActionsHandler((m_2) obj, ((Integer) object).intValue());
            case 2:
                return rebuildViewModelScreen((m_2) obj, ((Integer) object).intValue());
            case 1:
                return reapplyPriceBreakdownOnClick((m_2) obj, ((Integer) object).intValue());
            case 0:
                return reapplyPriceCapUsageAndInfo((m_2) obj, ((Integer) object).intValue());
            default:
                // Every tag outside 0 to 28 lands here, so the switch itself never throws; the
                // casts in renderMeterDisruption then decide whether the slots fit.
                return renderMeterDisruption((m_2) obj, ((Integer) object).intValue());
        }
    }

    /**
     * Fixes kind 4. The ScaffoldStateManager, listed last, goes to firstArg, and the other three
     * fill secondArg to fourthArg. reapplyAuthWebEntryOptions reads second, third, fourth and then
     * first, which restores this parameter order.
     */
    public PutScheduleCollector(BottomNavigationDefinition bottomNavigationDefinition, q_2 modifier, BottomNavigationDefinition.Style style, ScaffoldStateManager scaffoldStateManager, int $changed, int $default) {
        this.kind = 4;
        this.secondArg = bottomNavigationDefinition;
        this.thirdArg = modifier;
        this.fourthArg = style;
        this.firstArg = scaffoldStateManager;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Fixes kind 28 and rotates the lambdas: function0 goes to thirdArg, function02 to fourthArg
     * and function03 to secondArg. The helper passes thirdArg, fourthArg and secondArg, so the
     * dashboard receives function0, function02 and function03 in the order given here.
     */
    public PutScheduleCollector(ExCustomerDashboardViewModel exCustomerDashboardViewModel, Function0 function0, Function0 function02, Function0 function03, int $changed, int $default) {
        this.kind = 28;
        this.firstArg = exCustomerDashboardViewModel;
        this.thirdArg = function0;
        this.fourthArg = function02;
        this.secondArg = function03;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Fixes kind 19. The date goes to secondArg and the Function0 to thirdArg, swapping their
     * listed order. The helper passes first, third, second, fourth, so the target sees manager,
     * Function0, date, view model.
     */
    public PutScheduleCollector(ScaffoldStateManager scaffoldStateManager, Function0 function0, x_2 date, EnergyRadarProductDetailViewModel energyRadarProductDetailViewModel, int $changed, int $default) {
        this.kind = 19;
        this.firstArg = scaffoldStateManager;
        this.thirdArg = function0;
        this.secondArg = date;
        this.fourthArg = energyRadarProductDetailViewModel;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Caller-chosen kind. The ScaffoldStateManager arrives second but is stored in firstArg, and
     * the leading obj goes to secondArg. This matches helpers such as rebuildViewModelScreen,
     * reapplyVoucherActionsHandler and recomposeTormeVikButton, which pass secondArg first and
     * read firstArg as their ScaffoldStateManager.
     */
    public PutScheduleCollector(Object obj, ScaffoldStateManager scaffoldStateManager, ScaffoldScope scaffoldScope, Object obj2, int $changed, int $default, int kind) {
        this.kind = kind;
        this.secondArg = obj;
        this.firstArg = scaffoldStateManager;
        this.thirdArg = scaffoldScope;
        this.fourthArg = obj2;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Caller-chosen kind, with the slots filled in parameter order. When the fourth argument's
     * static type is Function0, Java resolves to the more specific overload below, which stores it
     * in thirdArg instead.
     */
    public PutScheduleCollector(Object obj, Object obj2, Object obj3, Object obj4, int $changed, int $default, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Caller-chosen kind for targets whose lambda comes last. The Function0 goes to thirdArg and
     * obj3 to fourthArg. Helpers for kinds 9, 18, 22 and 26 pass fourthArg before thirdArg, which
     * puts the arguments back in the caller's order.
     */
    public PutScheduleCollector(Object obj, Object obj2, Object obj3, Function0 function0, int $changed, int $default, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.fourthArg = obj3;
        this.thirdArg = function0;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Fixes kind 5. The lambda, listed first, lands in thirdArg. renderNotificationComponent
     * passes thirdArg, firstArg, secondArg and fourthArg, which gives the target this
     * constructor's parameter order.
     */
    public PutScheduleCollector(Function0 function0, NotificationDefinition notificationDefinition, NotificationDefinition.Style style, q_2 modifier, int $changed, int $default) {
        this.kind = 5;
        this.thirdArg = function0;
        this.firstArg = notificationDefinition;
        this.secondArg = style;
        this.fourthArg = modifier;
        this.myContextRegistry = $changed;
        this.schedule = $default;
    }

    /**
     * Kind 0: reads the slots in order as manager, view model and two Function0 values. Like every
     * helper here, it then appends myContextRegistry, schedule and the two invoke inputs.
     */
    private Object reapplyPriceCapUsageAndInfo(m_2 $composer, int $changed) {
        return PriceCapUsageAndInfoScreenKt.renderScreen((ScaffoldStateManager) this.firstArg, (PriceCapUsageAndInfoViewModel) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 1: slots in order. fourthArg must be a Function3 and thirdArg a CardDefinition.Style,
     * or the cast throws when invoke runs.
     */
    private Object reapplyPriceBreakdownOnClick(m_2 $composer, int $changed) {
        return CardLayoutKt.invokeCardLayout((q_2) this.firstArg, (CardToken) this.secondArg, (CardDefinition.Style) this.thirdArg, (Function3) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 2: the view model comes from secondArg and the manager from firstArg, with thirdArg
     * cast to Function1 and fourthArg to Function4.
     */
    private Object rebuildViewModelScreen(m_2 $composer, int $changed) {
        return ViewModelScreenLayoutKt.recomposeViewModelLayout((AbstractViewModel) this.secondArg, (ScaffoldStateManager) this.firstArg, (Function1) this.thirdArg, (Function4) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 3: reads the slots the same way as kind 2, except that the last slot is a Function3 for
     * recomposeActionAwareEventHandler.
     */
    private Object reapplyVoucherActionsHandler(m_2 $composer, int $changed) {
        return ViewModelScreenLayoutKt.recomposeActionAwareEventHandler((AbstractViewModel) this.secondArg, (ScaffoldStateManager) this.firstArg, (Function1) this.thirdArg, (Function3) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 4: reads secondArg, thirdArg, fourthArg and then firstArg, undoing the placement done
     * by the BottomNavigationDefinition constructor.
     */
    private Object reapplyAuthWebEntryOptions(m_2 $composer, int $changed) {
        return BottomNavigationComponentKt.bottomNavigationComponentAdapter((BottomNavigationDefinition) this.secondArg, (q_2) this.thirdArg, (BottomNavigationDefinition.Style) this.fourthArg, (ScaffoldStateManager) this.firstArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 5: puts thirdArg first because the NotificationDefinition constructor stored its
     * leading Function0 there.
     */
    private Object renderNotificationComponent(m_2 $composer, int $changed) {
        return NotificationComponentKt.renderNotification((Function0) this.thirdArg, (NotificationDefinition) this.firstArg, (NotificationDefinition.Style) this.secondArg, (q_2) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 6: forwards a q_2, a Time, a Function1 and a TimePickerDefinition.Style in slot order
     * to updateTimePickerComponent.
     */
    private Object reapplyPriceBreakdownScreen(m_2 $composer, int $changed) {
        return TimePickerComponentKt.updateTimePickerComponent((q_2) this.firstArg, (Time) this.secondArg, (Function1) this.thirdArg, (TimePickerDefinition.Style) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 7: a null secondArg passes the String cast, so any handling of a missing string is left
     * to the target.
     */
    private Object reapplyWarningExplanationPreviewContent(m_2 $composer, int $changed) {
        return WarningExplanationScreenKt.invokeWarningExplanationScreen((AlertStatus) this.firstArg, (String) this.secondArg, (WarningExplanationViewModel) this.thirdArg, (WarningExplanationScreenNavigation) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 8: the Function3 is read from firstArg ahead of the TooltipDefinition, so the caller
     * must store it in the first slot.
     */
    private Object reapplyCustomerLoginComponent(m_2 $composer, int $changed) {
        return TooltipComponentKt.callTooltipComponent((Function3) this.firstArg, (TooltipDefinition) this.secondArg, (q_2) this.thirdArg, (TooltipDefinition.Style) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 9: passes fourthArg before thirdArg, which matches the trailing-Function0 constructor:
     * the style sits in fourthArg and the lambda in thirdArg.
     */
    private Object recomposeCustomerSupportContainer(m_2 $composer, int $changed) {
        return IconButtonComponentKt.invokeIconButtonComponent((IconButtonDefinition) this.firstArg, (q_2) this.secondArg, (IconButtonDefinition.Style) this.fourthArg, (Function0) this.thirdArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 10: slots in order, ending with a Function2. The Object constructor that fills slots in
     * parameter order fits this layout.
     */
    private Object reapplyPriceCapRegisterAlertCountdown(m_2 $composer, int $changed) {
        return ActionCardComponentKt.actionCardComposable((ActionCardDefinition) this.firstArg, (q_2) this.secondArg, (ActionCardDefinition.Style) this.thirdArg, (Function2) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 11: definition, style, q_2 and a Function4, in slot order.
     */
    private Object recomposeParticipantInvitationCommonCard(m_2 $composer, int $changed) {
        return ExpandableCardComponentKt.renderExpandableCard((ExpandableCardDefinition) this.firstArg, (ExpandableCardDefinition.Style) this.secondArg, (q_2) this.thirdArg, (Function4) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 12: the ExpandableCardGroupDefinition.ViewModel in secondArg is passed between the
     * definition and the q_2.
     */
    private Object invokeRedirectGateway(m_2 $composer, int $changed) {
        return ExpandableCardGroupComponentKt.renderExpandableCardGroup((ExpandableCardGroupDefinition) this.firstArg, (ExpandableCardGroupDefinition.ViewModel) this.secondArg, (q_2) this.thirdArg, (ExpandableCardGroupDefinition.Style) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 13: two Text.Style values sit in secondArg and thirdArg. Swapping them would pass both
     * casts, so only the caller keeps their order.
     */
    private Object renderPriceCapRegisterAlertCountdown(m_2 $composer, int $changed) {
        return PresetActionCardComponentKt.invokePresetComponent((PresetActionCardDefinition.Preset) this.firstArg, (Text.Style) this.secondArg, (Text.Style) this.thirdArg, (q_2) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 14: the TimelineListDefinition.TimelineItem.Button in fourthArg comes after the
     * definition, the q_2 and the style.
     */
    private Object rebuildParticipantInvitationFutureCard(m_2 $composer, int $changed) {
        return TimelineCardComponentKt.invokeTimelineCardWithAddComponent((TimelineCardDefinition) this.firstArg, (q_2) this.secondArg, (TimelineCardDefinition.Style) this.thirdArg, (TimelineListDefinition.TimelineItem.Button) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 15: forwards the definition, q_2, Style and Size in slot order.
     */
    private Object rebuildCustomerCarousel(m_2 $composer, int $changed) {
        return UsageIndicatorComponentKt.invokeUsageIndicatorComponent((UsageIndicatorDefinition) this.firstArg, (q_2) this.secondArg, (UsageIndicatorDefinition.Style) this.thirdArg, (UsageIndicatorDefinition.Size) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 16: thirdArg is cast to a NavigationArgument array, so the slot must hold the array
     * itself; the SendEventUseCase comes from fourthArg.
     */
    private Object reapplyBottomSheetNavigation(m_2 $composer, int $changed) {
        return AppNavigationKt.reapplyAppNavigation((I_2) this.firstArg, (NavigationRoute) this.secondArg, (NavigationArgument[]) this.thirdArg, (SendEventUseCase) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 17: String, view model, Function0 and Function2 in slot order.
     */
    private Object recomposePriceBreakdown(m_2 $composer, int $changed) {
        return PriceBreakdownScreenKt.rebuildPriceBreakdownScreen((String) this.firstArg, (PriceBreakdownViewModel) this.secondArg, (Function0) this.thirdArg, (Function2) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 18: reads fourthArg as the Function1 before thirdArg as the Function0, the order that
     * the trailing-Function0 constructor's placement restores.
     */
    private Object recomposeTermsAndConditions(m_2 $composer, int $changed) {
        return TermsAndConditionScreenKt.recomposeTermsAndConditionScreen((String) this.firstArg, (TermsAndConditionViewModel) this.secondArg, (Function1) this.fourthArg, (Function0) this.thirdArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 19: passes thirdArg before secondArg, reversing the swap made by the constructor that
     * fixes kind 19.
     */
    private Object recomposeEnergyRadarProductDetail(m_2 $composer, int $changed) {
        return EnergyRadarProductDetailScreenKt.EnergyRadarProductDetailScreenRestart((ScaffoldStateManager) this.firstArg, (Function0) this.thirdArg, (x_2) this.secondArg, (EnergyRadarProductDetailViewModel) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 20: Target, q_2, String and view model, read straight through the slots.
     */
    private Object recomposeServiceMessage(m_2 $composer, int $changed) {
        return ServiceMessageKt.recomposeServiceMessage((ServiceMessage.Target) this.firstArg, (q_2) this.secondArg, (String) this.thirdArg, (ServiceMessageCommonViewModel) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 21: the TormeVikControlScreenType from secondArg comes before the manager from
     * firstArg, the same split as kinds 2 and 3.
     */
    private Object recomposeTormeVikButton(m_2 $composer, int $changed) {
        return TormeVikButtonViewKt.updateButtonView((TormeVikControlScreenType) this.secondArg, (ScaffoldStateManager) this.firstArg, (Function0) this.thirdArg, (TormeVikButtonViewModel) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 22: the screen type is the second argument here, and the Function0 from thirdArg is
     * passed last, after the view model.
     */
    private Object recomposeTormeVikStatusHeader(m_2 $composer, int $changed) {
        return TormeVikStatusHeaderViewKt.updateStatusHeaderView((q_2) this.firstArg, (TormeVikControlScreenType) this.secondArg, (TormeVikStatusHeaderViewModel) this.fourthArg, (Function0) this.thirdArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 23: secondArg holds an Android Context, so that Context stays reachable for as long as
     * this collector is referenced.
     */
    private Object recomposeActionBanner(m_2 $composer, int $changed) {
        return ActionBannerViewContentKt.renderActionBanner((q_2) this.firstArg, (Context) this.secondArg, (h_2) this.thirdArg, (Function1) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 24: manager, InstallmentAmountSuccessViewModel, Function0 and Function1 in slot order.
     */
    private Object updatePaymentSuccess(m_2 $composer, int $changed) {
        return AdvancePaymentSuccessScreenKt.showScreen((ScaffoldStateManager) this.firstArg, (InstallmentAmountSuccessViewModel) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 25: the CustomerCareEnum is forwarded as is, with the view model and two lambdas, in
     * slot order; this helper does not branch on it.
     */
    private Object recomposeCustomerCareIntro(m_2 $composer, int $changed) {
        return CustomerCareIntroScreenKt.invokeCustomerCareIntroScreen((CustomerCareEnum) this.firstArg, (CustomerCareIntroViewModel) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 26: EnergyType and x_2 come first, then the view model from fourthArg ahead of the
     * Function0 in thirdArg.
     */
    private Object recomposeEnergyBreakdown(m_2 $composer, int $changed) {
        return EnergyBreakdownScreenKt.renderEnergyBreakdownScreen((EnergyType) this.firstArg, (x_2) this.secondArg, (EnergyBreakdownDetailsViewModel) this.fourthArg, (Function0) this.thirdArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 27: two q_2 values come from secondArg and thirdArg. As with kind 13, only the caller's
     * ordering keeps them apart.
     */
    private Object recomposeMenuHeaderWithTestTag(m_2 $composer, int $changed) {
        return MenuHeaderComponentKt.renderMenuHeaderComponent((MenuHeaderDefinition) this.firstArg, (q_2) this.secondArg, (q_2) this.thirdArg, (MenuHeaderDefinition.Style) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Kind 28: reads thirdArg, fourthArg and secondArg for the three lambdas, undoing the rotation
     * done by its constructor.
     */
    private Object recomposeExCustomerDashboard(m_2 $composer, int $changed) {
        return ExCustomerDashboardScreenKt.invokeDashboardScreen((ExCustomerDashboardViewModel) this.firstArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.secondArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }

    /**
     * Reached for any tag outside 0 to 28, for example 29. It reads a q_2, a
     * MeterDisruptionViewModel, a style and a Function1 in slot order.
     */
    private Object renderMeterDisruption(m_2 $composer, int $changed) {
        return MeterDisruptionComponentKt.renderWithViewModel((q_2) this.firstArg, (MeterDisruptionViewModel) this.secondArg, (MeterDisruptionDefinition.Style) this.thirdArg, (Function1) this.fourthArg, this.myContextRegistry, this.schedule, $composer, $changed);
    }
}

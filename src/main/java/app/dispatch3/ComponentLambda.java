/*
 * Adapts fifteen composable calls to a single two-argument Function2, with an integer selector
 * fixed at construction choosing which one runs. A constructor stores up to five object arguments
 * and two ints in fields. invoke later casts its first argument to m_2, unboxes the second as an
 * int, and forwards everything to the function the selector picks. Four typed constructors fix a
 * selector and shuffle their parameters into fields so that the matching case restores the
 * caller's argument order; every other selector goes through the general eight-argument
 * constructor. Nothing is checked until invoke, where a field of the wrong type for its selector
 * fails with a ClassCastException.
 */
package app.dispatch3;

import C.l;

import D.v0_2;

import Xg.x_2;

import Y.m_2;

import Z0.n_2;

import l0.q_2;

import s0.u_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput;
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.button.IconButtonComponentKt;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;
import com.seldavan.enecoapp.ui.components.input.DatePickerComponentKt;
import com.seldavan.enecoapp.ui.components.input.TextInputComponentKt;
import com.seldavan.enecoapp.ui.components.input.TimePickerComponentKt;
import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;
import com.seldavan.enecoapp.ui.components.stepper.StepperComponentKt;
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponentKt;
import com.seldavan.enecoapp.ui.components.text.ClickableTextPart;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixUsageScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime.TeldaDorOnboardingSleepingTimeScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.TeldaDorWeekScheduleContentKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.OrderDetailsScreenKt;
import com.seldavan.enecoapp.ui.shape.PointerShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentLambda implements Function2 {
    // Chooses which composable the lambda invokes.
    public final int selector;
    /**
     * The five object fields are untyped because their meaning changes with the selector. For
     * example, second is a CardDefinition for 0, a ScaffoldStateManager for 2, 3 and 4, and a
     * ProductTypeEnum for the default branch; only the cast in the matching case gives a field its
     * type.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Every target receives this unchanged as the first of the two ints that come just before the
     * m_2 argument; this class never alters it.
     */
    public final int changed;
    /**
     * Forwarded unchanged right after changed in every case.
     */
    public final int changedDefault;

    /**
     * Fixes selector 6. The definition arrives first but is stored as second, and the q_2 is
     * stored as first; case 6 passes second before first, so the callee sees the caller's order.
     * For example, new ComponentLambda(def, mod, dir, style, onClick, 0, 0) later calls
     * invokePointerIconButtonComponent(def, mod, dir, style, onClick, 0, 0, ...).
     */
    public ComponentLambda(IconButtonDefinition second, q_2 first, PointerShape.Direction third, IconButtonDefinition.Style fourth, Function0 fifth, int changed, int changedDefault) { this(first, second, third, fourth, fifth, changed, changedDefault, 6); }

    /**
     * Fixes selector 5. The AttributedText and ClickableTextPart land in second and third, and the
     * q_2 goes to first; case 5 reads them back as second, third, first, fourth, fifth, which is
     * this constructor's own parameter order.
     */
    public ComponentLambda(AttributedText second, ClickableTextPart third, q_2 first, u_2 fourth, Function1 fifth, int changed, int changedDefault) { this(first, second, third, fourth, fifth, changed, changedDefault, 5); }

    /**
     * Serves every selector the typed constructors do not fix. It stores the arguments as given
     * and validates nothing, so a selector outside 0–13 is accepted here and later routed to the
     * default branch.
     */
    public ComponentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes selector 10. The three Function2 callbacks arrive in the order fifth, third, fourth;
     * case 10 passes fifth, third, fourth after the String and Function0, so
     * invokeTimePickerComponent receives them exactly as the caller supplied them.
     */
    public ComponentLambda(String first, Function0 second, Function2 fifth, Function2 third, Function2 fourth, int changed, int changedDefault) { this(first, second, third, fourth, fifth, changed, changedDefault, 10); }

    /**
     * Fixes selector 1. The v0_2 argument comes fourth in this list but is stored as second; case
     * 1 passes first, third, fourth, second, fifth, which matches this parameter list.
     */
    public ComponentLambda(q_2 first, CardToken third, CardDefinition.Style fourth, v0_2 second, Function3 fifth, int changed, int changedDefault) { this(first, second, third, fourth, fifth, changed, changedDefault, 1); }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch assigns this and repeats the same cast and unboxing. A first argument of
        // another type, or a null or non-Number second argument, therefore throws before any
        // target runs.
        m_2 composer;
        switch (this.selector) {
            case 0:
                composer = (m_2) first;
                final int $changed = ((Number) second).intValue();
                // Selector 0 has no typed constructor, so the caller must place the q_2 in first
                // and the CardDefinition in second through the general constructor.
                return CardLayoutKt.invokeBaseCardLayout((q_2) this.first, (CardDefinition) this.second, (CardToken) this.third, (CardDefinition.Style) this.fourth, (Function2) this.fifth, this.changed, this.changedDefault, composer, $changed);
            case 1:
                composer = (m_2) first;
                final int $changed2 = ((Number) second).intValue();
                return CardLayoutKt.invokeCardLayoutContent((q_2) this.first, (CardToken) this.third, (CardDefinition.Style) this.fourth, (v0_2) this.second, (Function3) this.fifth, this.changed, this.changedDefault, composer, $changed2);
            case 2:
                composer = (m_2) first;
                final int $changed3 = ((Number) second).intValue();
                return ViewModelScreenLayoutKt.recomposeAnalyticsLayout((AbstractViewModel) this.first, (ScaffoldStateManager) this.second, (String) this.third, (Function1) this.fourth, (Function3) this.fifth, this.changed, this.changedDefault, composer, $changed3);
            case 3:
                composer = (m_2) first;
                final int $changed4 = ((Number) second).intValue();
                return TeldaDorOnboardingSleepingTimeScreenKt.invokeScreen((TeldadorOnboardingViewModel.Output.Page.SleepingTime) this.first, (ScaffoldStateManager) this.second, (TeldadorOnboardingSleepingTimeViewModel) this.third, (AbstractEvent) this.fourth, (AbstractEvent) this.fifth, this.changed, this.changedDefault, composer, $changed4);
            case 4:
                composer = (m_2) first;
                final int $changed5 = ((Number) second).intValue();
                return TeldaDorWeekScheduleContentKt.invokeTeldaDorWeekScheduleContent((TeldaDorWeekScheduleContentViewModel) this.first, (ScaffoldStateManager) this.second, (Function1) this.third, (Function0) this.fourth, (Function1) this.fifth, this.changed, this.changedDefault, composer, $changed5);
            case 5:
                composer = (m_2) first;
                final int $changed6 = ((Number) second).intValue();
                return AttributedTextComponentKt.updateClickableAttributedText((AttributedText) this.second, (ClickableTextPart) this.third, (q_2) this.first, (u_2) this.fourth, (Function1) this.fifth, this.changed, this.changedDefault, composer, $changed6);
            case 6:
                composer = (m_2) first;
                final int $changed7 = ((Number) second).intValue();
                return IconButtonComponentKt.invokePointerIconButtonComponent((IconButtonDefinition) this.second, (q_2) this.first, (PointerShape.Direction) this.third, (IconButtonDefinition.Style) this.fourth, (Function0) this.fifth, this.changed, this.changedDefault, composer, $changed7);
            case 7:
                composer = (m_2) first;
                final int $changed8 = ((Number) second).intValue();
                // The three x_2 values are read from first, second and third in that order, so
                // selector 7 must be built with them already in the callee's order.
                return DatePickerComponentKt.invokeDatePickerComponent((x_2) this.first, (x_2) this.second, (x_2) this.third, (Function1) this.fourth, (Function0) this.fifth, this.changed, this.changedDefault, composer, $changed8);
            case 8:
                composer = (m_2) first;
                final int $changed9 = ((Number) second).intValue();
                // Cases 8 and 9 differ only in the third field, which is a Loadable here and a
                // plain TextInput in case 9; mixing them up gives a ClassCastException at invoke.
                return TextInputComponentKt.invokeLoadableTextInputComponent((q_2) this.first, (l) this.second, (Loadable) this.third, (TextInput.Style) this.fourth, (n_2) this.fifth, this.changed, this.changedDefault, composer, $changed9);
            case 9:
                composer = (m_2) first;
                final int $changed10 = ((Number) second).intValue();
                return TextInputComponentKt.invokeTextInputComponent((q_2) this.first, (l) this.second, (TextInput) this.third, (TextInput.Style) this.fourth, (n_2) this.fifth, this.changed, this.changedDefault, composer, $changed10);
            case 10:
                composer = (m_2) first;
                final int $changed11 = ((Number) second).intValue();
                // Moves fifth ahead of third and fourth, undoing the shuffle made by the
                // selector-10 constructor.
                return TimePickerComponentKt.invokeTimePickerComponent((String) this.first, (Function0) this.second, (Function2) this.fifth, (Function2) this.third, (Function2) this.fourth, this.changed, this.changedDefault, composer, $changed11);
            case 11:
                composer = (m_2) first;
                final int $changed12 = ((Number) second).intValue();
                return StepperComponentKt.invokeStepperComponent((q_2) this.first, (q_2) this.second, (StepperDefinition.Style) this.third, (StepperDefinition.ViewModel) this.fourth, (AbstractEvent) this.fifth, this.changed, this.changedDefault, composer, $changed12);
            case 12:
                composer = (m_2) first;
                final int $changed13 = ((Number) second).intValue();
                return TeldeLixUsageScreenKt.updateUsageScreen((UsageOverviewType) this.first, (Period) this.second, (Function3) this.third, (Function1) this.fourth, (TeldeLixUsageViewModel) this.fifth, this.changed, this.changedDefault, composer, $changed13);
            case 13:
                composer = (m_2) first;
                final int $changed14 = ((Number) second).intValue();
                return OrderDetailsScreenKt.orderDetailsScreenWithArgs((ScaffoldStateManager) this.first, (Function0) this.second, (OrderDetailsViewModel) this.third, (OrderDetailsViewModel.Style) this.fourth, (Function0) this.fifth, this.changed, this.changedDefault, composer, $changed14);
            // Handles selector 14 and any other value outside 0–13 that the general constructor
            // let through. Such a selector renders the meter disruption component if the fields
            // have matching types, and otherwise fails on a cast.
            default:
                composer = (m_2) first;
                final int $changed15 = ((Number) second).intValue();
                return MeterDisruptionComponentKt.renderWithProductType((q_2) this.first, (ProductTypeEnum) this.second, (MeterDisruptionViewModel) this.third, (MeterDisruptionDefinition.Style) this.fourth, (Function1) this.fifth, this.changed, this.changedDefault, composer, $changed15);
        }
    }

}

/*
 * Adapts six screen and layout calls to a single Function2, with an integer selector choosing the
 * call; each takes up to eight object arguments plus two ints. invoke casts its first argument to
 * m_2, unboxes the second to an int and forwards the stored fields in the order the chosen target
 * expects. Two typed constructors fix selectors 1 and 4, and the general constructor covers the
 * rest. Field types are checked only by the casts inside invoke.
 */
package app.dispatch3;

import Q.f0_2;

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware;
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikHomeScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.TeldaDorOnboardingScreenKt;
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselKt;

import Y.m_2;

import l0.q_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenLambda implements Function2 {
    // Chooses which composable the lambda invokes.
    public final int selector;
    /**
     * Each object field changes meaning with the selector. For instance, third is an
     * AnalyticsEvent for 0, a ScaffoldStateManager for 1 and a String for 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Declared after fourth, but the general constructor takes it as its last object argument, so
     * the eighth positional object ends up here.
     */
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int changed;
    public final int changedDefault;

    /**
     * Fixes selector 1 and takes its arguments in the order recomposeBottomSheetLayout wants. It
     * passes fifth into the general constructor's last object slot, and case 1 reads every field
     * back by name from first through eighth.
     */
    public ScreenLambda(AbstractViewModel first, f0_2 second, ScaffoldStateManager third, Function1 fourth, Function3 fifth, Function0 sixth, ButtonDefinition.Analytics seventh, Function3 eighth, int changed, int changedDefault) { this(first, second, third, fourth, sixth, seventh, eighth, fifth, changed, changedDefault, 1); }

    /**
     * Positional order is first to fourth, then sixth, seventh, eighth and finally fifth. For
     * selectors 0, 2, 3 and the default branch, invoke passes the fields in exactly this order, so
     * callers list the arguments as the target takes them. The selector is stored unchecked.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, Object sixth, Object seventh, Object eighth, Object fifth, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fifth = fifth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes selector 4. The parameters named sixth, seventh, fifth and eighth come in that order
     * after fourth, and case 4 passes them in the same order, reproducing this list for
     * invokeUsageCarouselComponent.
     */
    public ScreenLambda(q_2 first, UsageCarouselViewModel second, String third, Function1 fourth, Function0 sixth, Function2 seventh, Function3 fifth, Function0 eighth, int changed, int changedDefault) { this(first, second, third, fourth, sixth, seventh, eighth, fifth, changed, changedDefault, 4); }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer;
        // Each branch repeats the cast and unboxing, so a null or non-Number second argument
        // throws before any target runs.
        switch (this.selector) {
            case 0:
                composer = (m_2) first;
                final int $changed = ((Number) second).intValue();
                return CardLayoutKt.invokeCardLayoutWithEvent((q_2) this.first, (CardDefinition) this.second, (AnalyticsEvent) this.third, (CardToken) this.fourth, (CardDefinition.Style) this.sixth, (IconButtonDefinition) this.seventh, (IconButtonDefinition.Style) this.eighth, (Function3) this.fifth, this.changed, this.changedDefault, composer, $changed);
            case 1:
                composer = (m_2) first;
                final int $changed2 = ((Number) second).intValue();
                return ViewModelScreenLayoutKt.recomposeBottomSheetLayout((AbstractViewModel) this.first, (f0_2) this.second, (ScaffoldStateManager) this.third, (Function1) this.fourth, (Function3) this.fifth, (Function0) this.sixth, (ButtonDefinition.Analytics) this.seventh, (Function3) this.eighth, this.changed, this.changedDefault, composer, $changed2);
            case 2:
                composer = (m_2) first;
                final int $changed3 = ((Number) second).intValue();
                return TeldaDorOnboardingScreenKt.invokeTeldaDorOnboardingContent((ActionAware) this.first, (ScreenProperties) this.second, (TeldadorOnboardingViewModel.Output.Onboarding) this.third, (Function0) this.fourth, (Function1) this.sixth, (Function0) this.seventh, (Function1) this.eighth, (ScaffoldStateManager) this.fifth, this.changed, this.changedDefault, composer, $changed3);
            case 3:
                composer = (m_2) first;
                final int $changed4 = ((Number) second).intValue();
                return TeldaDorOnboardingScreenKt.invokeTeldaDorOnboardingScreen((ScaffoldStateManager) this.first, (TeldadorOnboardingViewModel) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.sixth, (Function1) this.seventh, (Function0) this.eighth, (Function1) this.fifth, this.changed, this.changedDefault, composer, $changed4);
            case 4:
                composer = (m_2) first;
                final int $changed5 = ((Number) second).intValue();
                return UsageCarouselKt.invokeUsageCarouselComponent((q_2) this.first, (UsageCarouselViewModel) this.second, (String) this.third, (Function1) this.fourth, (Function0) this.sixth, (Function2) this.seventh, (Function3) this.fifth, (Function0) this.eighth, this.changed, this.changedDefault, composer, $changed5);
            // Reached for selector 5 and any other unmatched value. The fields must then hold the
            // home-screen types, a TormeVikHomeViewModel, a ScaffoldStateManager and six
            // Function0, or the casts fail.
            default:
                composer = (m_2) first;
                final int $changed6 = ((Number) second).intValue();
                return TormeVikHomeScreenKt.invokeHomeScreen((TormeVikHomeViewModel) this.first, (ScaffoldStateManager) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.fifth, this.changed, this.changedDefault, composer, $changed6);
        }
    }
}

/*
 * Follows the same pattern as ScreenComponentLambda but with four captured values. It is a
 * two-argument Kotlin function that, chosen by caseIndex, forwards first to fourth, then
 * changedFlags, then the call's m_2 and unboxed Integer to one of five layout or screen calls, and
 * returns whatever that call returns. Each branch casts the Object fields to its own parameter
 * types, so the stored values only fit the branch they were built for.
 */
package app.dispatch3;

import H.G_2;

import Lg.A_2;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.flow.FlowViewModel;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.layout.ExplanationLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.FlowLayoutKt;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixOverviewScreenKt;
import com.seldavan.enecoapp.ui.screens.selfservice.notifications.NotificationPreferencesScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikStatusHeaderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.q_2;

public final class ScreenContentLambda implements Function2 {
    public final int caseIndex;
    public final Object first;
    /**
     * Declared before second and third, but the constructor and every call site keep the order
     * first, second, third, fourth.
     */
    public final Object fourth;
    public final int changedFlags;
    public final Object second;
    public final Object third;

    /**
     * The last int is caseIndex and the one before it changedFlags; values 0 to 3 name cases, and
     * any other value, negatives included, runs the default TormeVik status header branch.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ExplanationLayoutKt.updateIndicator((PageIndicatorDefinition) this.first, (G_2) this.second, (ExplanationDefinition.Style) this.third, (A_2) this.fourth, this.changedFlags, composer, intValue);
            // first is cast to FlowViewModel, the same type FlowLayoutAction wraps, with a
            // Function3 and a Function0 in third and fourth.
            case 1:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FlowLayoutKt.updateFlowLayout((FlowViewModel) this.first, (ScaffoldStateManager) this.second, (Function3) this.third, (Function0) this.fourth, this.changedFlags, composer2, intValue2);
            case 2:
                m_2 composer3 = (m_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return TeldeLixOverviewScreenKt.recomposeContent((TeldeLixOverviewViewModel.Output) this.first, (PlatformDatePickerDefinition) this.second, (MarkdownTextDefinition.Style) this.third, (Function0) this.fourth, this.changedFlags, composer3, intValue3);
            // Three of the four values are functions here, two Function0 and one Function1, after
            // the ScaffoldStateManager in first; a mix-up between second and third passes the
            // casts because both are Function0.
            case 3:
                m_2 composer4 = (m_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return NotificationPreferencesScreenKt.recomposeScreen((ScaffoldStateManager) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, this.changedFlags, composer4, intValue4);
            // The only branch here with a q_2, placed first ahead of the screen type, definition
            // and style.
            default:
                m_2 composer5 = (m_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return TormeVikStatusHeaderViewKt.recomposeStatusHeader((q_2) this.first, (TormeVikControlScreenType) this.second, (TormeVikStatusHeaderDefinition) this.third, (TormeVikStatusHeaderDefinition.Style) this.fourth, this.changedFlags, composer5, intValue5);
        }
    }
}

/*
 * Two-argument function object for one usage card: invoke() casts its first argument to m_2 and
 * its second to Integer, then calls one of nine widget functions chosen by kind with the stored
 * definition and index followed by those two values, and returns that function's result.
 */
package app.usage.widgets;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.DynamicPricingDayGraphWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PaymentAdviceCardWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PeriodOverviewGraphWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageIconCardWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageMonthOverviewCarouselComponentKt;

import kotlin.jvm.functions.Function2;

public final class UsageCardLambda implements Function2 {

    // Selects which widget function invoke() delegates to.
    public final int kind;
    public final UsageCardDefinition definition;
    public final int index;
    /**
     * Arguments come as definition, index, kind; all three are final, so every invoke() on this
     * object passes the same definition and index.
     */
    public UsageCardLambda(UsageCardDefinition usageCardDefinition, int index, int kind) {

        this.kind = kind;
        this.definition = usageCardDefinition;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Object result;
        int kind = this.kind;
        m_2 composer = (m_2)composerArg;
        // Unboxing throws NullPointerException when the second argument is null and
        // ClassCastException when it is not an Integer, before any widget code runs.
        int changed = (Integer)changedArg;
        // Kinds 0 to 7 come in pairs per widget file (0-1 dynamic pricing, 2-3 payment advice, 4-5
        // period overview, 6-7 usage icon); any other value, such as 8 or -1, calls the month
        // overview carousel.
        switch (kind) {
            case 0: {
                result = DynamicPricingDayGraphWidgetKt.renderDynamicPricingDayGraphWidgetOnce(this.definition, this.index, composer, changed);
                break;
            }
            case 1: {
                result = DynamicPricingDayGraphWidgetKt.renderDynamicPricingDayGraphWidget(this.definition, this.index, composer, changed);
                break;
            }
            case 2: {
                result = PaymentAdviceCardWidgetKt.renderPaymentAdviceCardWidgetScoped(this.definition, this.index, composer, changed);
                break;
            }
            case 3: {
                result = PaymentAdviceCardWidgetKt.renderPaymentAdviceCardWidget(this.definition, this.index, composer, changed);
                break;
            }
            case 4: {
                result = PeriodOverviewGraphWidgetKt.recomposePeriodOverviewGraphWidget(this.definition, this.index, composer, changed);
                break;
            }
            case 5: {
                result = PeriodOverviewGraphWidgetKt.recomposePeriodOverviewGraphWidgetUpdate(this.definition, this.index, composer, changed);
                break;
            }
            case 6: {
                result = UsageIconCardWidgetKt.usageIconCardWidgetRecompose(this.definition, this.index, composer, changed);
                break;
            }
            case 7: {
                result = UsageIconCardWidgetKt.usageIconCardWidgetRestart(this.definition, this.index, composer, changed);
                break;
            }
            default: {
                result = UsageMonthOverviewCarouselComponentKt.renderCarouselComponent(this.definition, this.index, composer, changed);
            }
        }
        return result;
    }
}

/*
 * Function object for one usage section widget: it keeps a modifier, a card definition and two
 * indexes, and invoke() passes them in that order, plus its two arguments cast to m_2 and Integer,
 * to one of twelve widget functions chosen by kind, returning that function's result.
 */
package app.usage.widgets;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.HistoricalUsageWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.RedeliveryWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageCircleCardWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsListWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageTotalWidgetKt;

import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class UsageSectionLambda implements Function2 {

    // Selects which widget function invoke() delegates to.
    public final int kind;
    /**
     * The fully qualified type is the same UsageCardDefinition that is imported above.
     */
    public final com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition definition;
    /**
     * Passed first to every widget function, ahead of the definition.
     */
    public final q_2 modifier;
    public final int rowIndex;
    public final int columnIndex;
    /**
     * Parameter order is modifier, definition, rowIndex, columnIndex, kind, unlike
     * UsageCardLambda's definition-first layout; swapping the two int indexes still compiles but
     * hands them to the widget in reverse.
     */
    public UsageSectionLambda(q_2 modifier, com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition definition, int rowIndex, int columnIndex, int kind) {

        this.kind = kind;
        this.modifier = modifier;
        this.definition = definition;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Object result;
        int kind = this.kind;
        m_2 composer = (m_2)composerArg;
        // Unboxing fails with NullPointerException on a null second argument and with
        // ClassCastException on a non-Integer, before any widget is called.
        int changed = (Integer)changedArg;
        // Kinds 0 to 9 form pairs by widget file (historical usage, redelivery, circle card,
        // products list, products); kind 10 and every unlisted value both reach UsageTotalWidget,
        // with 10 calling update and, for example, 11 or -1 calling rebuild.
        switch (kind) {
            case 0: {
                result = HistoricalUsageWidgetKt.renderHistoricalUsageWidgetScoped(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 1: {
                result = HistoricalUsageWidgetKt.renderHistoricalUsageWidget(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 2: {
                result = RedeliveryWidgetKt.redeliveryWidgetRestart(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 3: {
                result = RedeliveryWidgetKt.redeliveryWidgetRecompose(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 4: {
                result = UsageCircleCardWidgetKt.usageCircleCardWidgetRecompose(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 5: {
                result = UsageCircleCardWidgetKt.usageCircleCardWidgetRestart(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 6: {
                result = UsageProductsListWidgetKt.invokeUsageProductsListWidget(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 7: {
                result = UsageProductsListWidgetKt.invokeUsageProductsListWidgetRetry(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 8: {
                result = UsageProductsWidgetKt.rebuildUsageProductsWidget(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 9: {
                result = UsageProductsWidgetKt.updateUsageProductsWidget(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            case 10: {
                result = UsageTotalWidgetKt.updateUsageTotalWidget(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
                break;
            }
            default: {
                result = UsageTotalWidgetKt.rebuildUsageTotalWidget(this.modifier, this.definition, this.rowIndex, this.columnIndex, composer, changed);
            }
        }
        return result;
    }
}

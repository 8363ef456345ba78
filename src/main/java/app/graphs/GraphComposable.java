/*
 * Captures three objects and two integers, then replays them into one of fifteen rendering
 * functions chosen by kind, adding the two arguments given to invoke. The first invoke argument is
 * cast to m_2 and the second is unboxed from Integer, so other types fail with ClassCastException.
 * Each stored object is cast to the type its target expects, so the constructor used and the slot
 * each object lands in must match the kind. invoke returns whatever the chosen function returns.
 */
package app.graphs;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph;
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;
import com.seldavan.enecoapp.ui.components.error.ErrorComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.CircleGraphComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.ComparisonGraphComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.DayBarKt;
import com.seldavan.enecoapp.ui.components.graphs.GraphSummaryComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.LegendComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.LegendItemComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.LowHighComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.PriceCapBarComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.PriceCapBarGroupComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.StackedBarKt;
import com.seldavan.enecoapp.ui.components.graphs.Sun;
import com.seldavan.enecoapp.ui.components.graphs.SunComponentKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceDetailsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.Modifier2;

public final class GraphComposable implements Function2 {
    /**
     * Kinds 1, 2 and 4 to 13 cast this to Modifier2 and pass it second; kind 0 also casts it to
     * Modifier2 but passes it first; kind 3 and the default branch pass it first as a properties
     * or details object.
     */
    public final Object primary;
    /**
     * Passed first as the definition or properties object for kinds 1, 2 and 4 to 13; kinds 0 and
     * 3 and the default branch pass it second.
     */
    public final Object secondary;
    /**
     * Always the third argument: a Style for most kinds, but an ErrorToken for kind 1,
     * AttributedText for kind 3, a Function3 for kind 13 and a Function0 for the default branch.
     */
    public final Object tertiary;
    /**
     * Forwarded unchanged as the fourth argument to every target.
     */
    public final int changedBits;
    /**
     * Forwarded unchanged as the fifth argument to every target.
     */
    public final int defaultBits;
    /**
     * Chooses the target in invoke; only 0 to 13 have their own case, and every other value falls
     * to the default branch.
     */
    public final int kind;

    /**
     * Stores each object in the slot named by its parameter, so the caller must already have
     * placed every object where its kind reads it.
     */
    public GraphComposable(Object primary, Object secondary, Object tertiary,
                           int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // kind selects which composable is re-invoked with the stored arguments
    @Override
    public final Object invoke(Object object, Object changed) {
        switch (kind) {
            case 0:
                // Kind 0 is the one branch that reads the Modifier2 from primary and still passes
                // it first.
                return MeterDisruptionComponentKt.renderOutput((Modifier2) primary,
                        (MeterDisruptionViewModel.Output) secondary,
                        (MeterDisruptionDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 1:
                return ErrorComponentKt.errorComponentWithToken((ErrorComponentDefinition) secondary,
                        (Modifier2) primary,
                        (ErrorToken) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 2:
                return ErrorComponentKt.errorComponentWithStyle((ErrorComponentDefinition) secondary,
                        (Modifier2) primary,
                        (ErrorComponentDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 3:
                // Kind 3 takes no Modifier2: primary holds the properties, and the other two slots
                // each hold AttributedText.
                return CircleGraphComponentKt.invokeCompositeCircleGraphComponent(
                        (CompositeCircleGraph.Properties) primary,
                        (AttributedText) secondary,
                        (AttributedText) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 4:
                return ComparisonGraphComponentKt.recomposeComparisonGraph(
                        (ComparisonGraphDefinition) secondary, (Modifier2) primary,
                        (ComparisonGraphDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 5:
                return DayBarKt.recomposeDayBar((DayBarDefinition) secondary, (Modifier2) primary,
                        (DayBarDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 6:
                return GraphSummaryComponentKt.composeGraphSummaryComponent(
                        (GraphSummaryDefinition) secondary, (Modifier2) primary,
                        (GraphSummaryDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 7:
                return LegendComponentKt.recomposeLegendComponent((LegendDefinition) secondary,
                        (Modifier2) primary,
                        (LegendDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 8:
                return LegendItemComponentKt.recomposeLegendItemComponent(
                        (LegendItemDefinition) secondary, (Modifier2) primary,
                        (LegendItemDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 9:
                return LowHighComponentKt.recomposeLowHighComponent((LowHighDefinition) secondary,
                        (Modifier2) primary,
                        (LowHighDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 10:
                return PriceCapBarComponentKt.invokePriceCapBarBlock(
                        (PriceCapBarDefinition) secondary, (Modifier2) primary,
                        (PriceCapBarDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 11:
                return PriceCapBarGroupComponentKt.invokePriceCapBarGroupBlock(
                        (PriceCapBarGroupDefinition) secondary, (Modifier2) primary,
                        (PriceCapBarGroupDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 12:
                return StackedBarKt.invokeStackedBar((StackedBarDefinition) secondary,
                        (Modifier2) primary,
                        (StackedBarDefinition.Style) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            case 13:
                // Kind 13 passes tertiary as a Function3 instead of a style object.
                return SunComponentKt.renderSunComponent((Sun.Properties) secondary,
                        (Modifier2) primary,
                        (Function3) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
            default:
                // Any kind outside 0 to 13 ends up here, so primary must then hold a details
                // object or the cast throws ClassCastException.
                return PaymentAdviceDetailsScreenKt.detailsContentWrapper(
                        (PaymentAdviceDetailsViewModel.Output.Details) primary,
                        (PaymentAdviceDetailsViewModel.Style) secondary,
                        (Function0) tertiary,
                        changedBits, defaultBits, (m_2) object, ((Integer) changed).intValue());
        }
    }

    /**
     * Moves the leading object into secondary and the Modifier2 into primary, which fits the kinds
     * that pass secondary first. Java picks this overload whenever the second argument's static
     * type is Modifier2.
     */
    public GraphComposable(Object secondary, Modifier2 modifier, Object tertiary,
                           int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = modifier;
        this.tertiary = tertiary;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}

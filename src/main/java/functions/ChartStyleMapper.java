/*
 * Adapts one of three indicator-line builders on BaseHorizontalChartDefinition into a Kotlin
 * Function1 over a Long. The style and chart definition are captured at construction. On every
 * invoke they are passed unchanged, with the unboxed argument, to whichever builder the type code
 * selects.
 */
package functions;

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition;

import kotlin.jvm.functions.Function1;

public final class ChartStyleMapper implements Function1 {
    public final BaseHorizontalChartDefinition.Style $style;
    public final BaseHorizontalChartDefinition $this_toIndicatorsLines;
    /**
     * Selects the builder: 0 is the forward line, 1 the negated line, and any other value the
     * plain indicator line.
     */
    public final int type;

    public ChartStyleMapper(BaseHorizontalChartDefinition.Style style, BaseHorizontalChartDefinition horizontalChartDefinition, int type) {
        this.type = type;
        this.$style = style;
        this.$this_toIndicatorsLines = horizontalChartDefinition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.type;
        // The argument must be a non-null Long. Any other type throws ClassCastException, and null
        // throws NullPointerException when longValue() unboxes it.
        Long l = (Long) p0;
        switch (i) {
            case 0:
                return BaseHorizontalChartDefinition.toIndicatorsLines$createForwardIndicatorLine(this.$style, this.$this_toIndicatorsLines, l.longValue());
            case 1:
                return BaseHorizontalChartDefinition.toIndicatorsLines$createNegatedIndicatorLine(this.$style, this.$this_toIndicatorsLines, l.longValue());
            default:
                return BaseHorizontalChartDefinition.toIndicatorsLines$createIndicatorLine(this.$style, this.$this_toIndicatorsLines, l.longValue());
        }
    }
}

/*
 * Supplies a chart style for each HorizontalChartToken by building one base style, the scrollable
 * bars style, and deriving the others from it with data class copy and a few overridden fields.
 * The chains are: scrollable bars to static bars, to usage bars and to scrollable line; scrollable
 * line to static line; and static line to static line with data. Every call rebuilds the whole
 * chain, so a change in getScrollableBarsChartStyle reaches all six styles unless a later copy
 * overrides that field. The border radius provider is used only for the line selection value
 * corners and the static bars selected background.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.HorizontalChartStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowUnit
import org.koin.core.component.inject

class DefaultHorizontalChartStyleProvider : HorizontalChartStyleProvider {
    /**
     * Resolved lazily through Koin on first use, which happens only in the scrollable line chain
     * and the static bars style.
     */
    private val borderRadiusProvider: BorderRadiusProvider by inject()

    /**
     * The when is exhaustive over the token, so a new chart token needs a builder here. USAGE_BARS
     * maps to getStaticUsageBarsChartStyle, and STATIC_LINE_WITH_DATA relies on its default WATT
     * unit.
     */
    override fun style(token: HorizontalChartToken): BaseHorizontalChartDefinition.Style =
        when (token) {
            HorizontalChartToken.SCROLLABLE_BARS -> getScrollableBarsChartStyle()
            HorizontalChartToken.STATIC_BARS -> getStaticBarsChartStyle()
            HorizontalChartToken.USAGE_BARS -> getStaticUsageBarsChartStyle()
            HorizontalChartToken.SCROLLABLE_LINE -> getScrollableLineChartStyle()
            HorizontalChartToken.STATIC_LINE -> getStaticLineChartStyle()
            HorizontalChartToken.STATIC_LINE_WITH_DATA -> getStaticLineChartWithDataStyle()
        }

    private fun getScrollableBarsChartStyle(): BaseHorizontalChartDefinition.Style {
        val shape = BaseHorizontalChartDefinition.Style.Shape(
            CapsuleRadius,
            ColorToken.TEXT_PRIMARY.sharedColor
        )
        val indicatorColorToken = ColorToken.TEXT_PRIMARY
        // Two indicators mark the selection: an arrow in the icon color, X_3 wide with X bottom
        // padding and X corner radius, and a BottomLine 1 wide in the primary text color. Static
        // bars clear this list, usage bars and scrollable line keep it, and the static line styles
        // replace it.
        val indicators = listOf(
            BaseHorizontalChartDefinition.ChartIndicatorType.Arrow(
                width = SizeToken.X_3.value,
                color = ColorToken.ICON_PRIMARY.sharedColor,
                bottomPadding = SpacingToken.X.value,
                cornerRadius = SpacingToken.X.value,
            ),
            BaseHorizontalChartDefinition.ChartIndicatorType.BottomLine(
                verticalSelectBarColor = indicatorColorToken.sharedColor,
                verticalSelectBarWidth = 1,
            )
        )

        // End padding reads the spacing provider directly while the other sides go through SpacingToken.value.
        // Both use the same X_4 token.
        val chartPadding = Padding.only(
            top = 0,
            bottom = SpacingToken.X_10.value,
            trailing = appStyling.spacingProvider.spacing(SpacingToken.X_4),
            leading = SpacingToken.X_4.value,
        )

        // The base is bar-only: lineChartStyle is null and selectedBarBackground is null.
        // selectedChartLabelType is not passed, so it takes the Style default until the usage bars
        // and static line styles set CIRCLE. barPartGap is 0f, and three y-axis lines of height 1f
        // are drawn in the low emphasis divider color over the medium emphasis base line.
        return BaseHorizontalChartDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            chartPadding = chartPadding,
            padding = Padding.only(
                trailing = SpacingToken.X_5.value,
                leading = SpacingToken.X_3.value,
            ),
            barSpacing = SpacingToken.X_3.value,
            barPartGap = 0f,
            barTitleTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            barTitleSelectedTextStyle = FontToken.BODY_XS_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            yAxisTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            yAxisDefaultLineColor = ColorToken.BORDER_DIVIDER_LOW_EMPHASIS.sharedColor,
            yAxisBaseLineColor = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.sharedColor,
            xAxisBottomPadding = SpacingToken.NONE.value,
            verticalSeparatorColor = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.sharedColor,
            verticalSeparatorWidth = 1f,
            yAxisLineAmount = 3,
            yAxisLineHeight = 1f,
            selectedBarBackground = null,
            selectedXAxisLabel = shape,
            indicators = indicators,
            lineChartStyle = null
        )
    }

    /**
     * Adds the line chart style on top of the scrollable bars style. It resets padding to
     * empty and gives the chart a top padding of X, and keeps the other sides of chartPadding.
     */
    private fun getScrollableLineChartStyle(): BaseHorizontalChartDefinition.Style {
        val style = getScrollableBarsChartStyle()
        // Selection styling for the line: a 2-wide electricity line, a 6-size dot with a 2-wide
        // border in the background color and an 8-wide glow, and a value bubble with SMALL
        // corners, X padding and a 6 by 12 arrow, showing inverted text on the focus color.
        val lineChartStyle = BaseHorizontalChartDefinition.Style.LineChartStyle(
            lineColor = ColorToken.GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
            lineWidth = 2,
            selectionDotSize = 6,
            selectionDotBorderWidth = 2,
            selectionDotBorderColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            selectionDotGlowWidth = 8,
            selectionValueCornerRadius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
            selectionValuePadding = Padding(SizeToken.X.value),
            selectionValueArrowHeight = 6,
            selectionValueArrowWidth = 12,
            selectionValueTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            selectionValueBackground = ColorToken.BORDER_FOCUS.sharedColor,
        )
        // For example, chartPadding goes from top 0, bottom X_10, trailing and leading X_4 to top
        // X with the other three sides unchanged. The arrow and bottom line indicators and the XS
        // bar text styles pass through from the bars base.
        return style.copy(
            chartPadding = style.chartPadding.copy(
                top = SpacingToken.X.value
            ),
            padding = Padding(),
            lineChartStyle = lineChartStyle
        )
    }

    /**
     * Builds on the scrollable line style, so the line chart settings are kept. The bottom
     * indicator changes from BottomLine to Line, the selected label becomes a circle, and the
     * vertical separators take the focus color.
     */
    private fun getStaticLineChartStyle(): BaseHorizontalChartDefinition.Style {
        val scrollableLineChartStyle = getScrollableLineChartStyle()
        val indicatorColorToken = ColorToken.TEXT_PRIMARY
        val shape = BaseHorizontalChartDefinition.Style.Shape(
            CapsuleRadius,
            indicatorColorToken.sharedColor
        )
        val indicators = listOf(
            BaseHorizontalChartDefinition.ChartIndicatorType.Arrow(
                width = SizeToken.X_3.value,
                color = ColorToken.ICON_PRIMARY.sharedColor,
                bottomPadding = SpacingToken.X.value,
                cornerRadius = SpacingToken.X.value,
            ),
            BaseHorizontalChartDefinition.ChartIndicatorType.Line(
                verticalSelectBarColor = indicatorColorToken.sharedColor,
                verticalSelectBarWidth = 1,
            )
        )
        // Only these four fields change, so the line chart settings, the empty outer padding and
        // the X top chart padding carry over from the scrollable line style. The selected label
        // shape is rebuilt with the same capsule and TEXT_PRIMARY values as the base.
        return scrollableLineChartStyle.copy(
            verticalSeparatorColor = ColorToken.BORDER_FOCUS.sharedColor,
            selectedChartLabelType = BaseHorizontalChartDefinition.SelectedChartLabelType.CIRCLE,
            indicators = indicators,
            selectedXAxisLabel = shape,
        )
    }

    /**
     * style() never passes a unit, so the top data point always shows the WATT short denotation.
     * The arrow indicator is dropped, and the list holds a Line indicator followed by a black
     * TopDataPoint.
     */
    private fun getStaticLineChartWithDataStyle(denotation: UsageFlowUnit = UsageFlowUnit.WATT): BaseHorizontalChartDefinition.Style {
        val indicators = listOf(
            BaseHorizontalChartDefinition.ChartIndicatorType.Line(
                verticalSelectBarColor = ColorToken.TEXT_PRIMARY.sharedColor,
                verticalSelectBarWidth = 1,
            ),
            BaseHorizontalChartDefinition.ChartIndicatorType.TopDataPoint(
                color = ColorToken.TEXT_BLACK.sharedColor,
                denotation = denotation.shortDenotation
            )
        )
        // The full static line style is built first, so this style differs from STATIC_LINE only
        // in its indicators.
        return getStaticLineChartStyle().copy(
            indicators = indicators
        )
    }

    private fun getStaticBarsChartStyle(): BaseHorizontalChartDefinition.Style {
        val scrollableBarsStyle = getScrollableBarsChartStyle()
        // Static bars clear all indicators, tighten bar spacing from X_3 to X_2, switch to the
        // smaller 2XS fonts and give the x-axis X_2 bottom padding instead of NONE. The selected
        // bar gets an estimated-graphs background rounded SMALL at the top corners and NONE at the
        // bottom, and its selected title stays TEXT_PRIMARY rather than inverted. lineChartStyle
        // stays null from the base.
        return scrollableBarsStyle.copy(
            barSpacing = SpacingToken.X_2.value,
            indicators = emptyList(),
            chartPadding = scrollableBarsStyle.chartPadding.copy(
                top = SpacingToken.X.value
            ),
            padding = Padding(),
            barTitleTextStyle = FontToken.BODY_2XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            barTitleSelectedTextStyle = FontToken.BODY_2XS_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            yAxisTextStyle = FontToken.BODY_2XS_DEFAULT.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            xAxisBottomPadding = SpacingToken.X_2.value,
            selectedBarBackground = BaseHorizontalChartDefinition.Style.SelectedBarBackground(
                color = ColorToken.GRAPHS_ESTIMATED_PRIMARY.sharedColor,
                radius = borderRadiusProvider.borderRadius(
                    topLeft = BorderRadiusToken.SMALL,
                    topRight = BorderRadiusToken.SMALL,
                    bottomRight = BorderRadiusToken.NONE,
                    bottomLeft = BorderRadiusToken.NONE
                )
            ),
        )
    }

    /**
     * Despite the variable name, this is built from the scrollable bars style and not from the
     * static bars style. It keeps the arrow and bottom line indicators and the NONE x-axis
     * bottom padding. The highlighted label uses the inverted color and the selected label is a
     * circle.
     */
    private fun getStaticUsageBarsChartStyle(): BaseHorizontalChartDefinition.Style {
        val staticBarsStyle = getScrollableBarsChartStyle()
        // As in static bars, bar spacing becomes X_2, chartPadding top becomes X, the outer
        // padding is emptied and the fonts switch to 2XS. Unlike static bars,
        // selectedBarBackground stays null from the base.
        return staticBarsStyle.copy(
            barSpacing = SpacingToken.X_2.value,
            chartPadding = staticBarsStyle.chartPadding.copy(
                top = SpacingToken.X.value
            ),
            padding = Padding(),
            barTitleTextStyle = FontToken.BODY_2XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            barTitleSelectedTextStyle = FontToken.BODY_2XS_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            yAxisTextStyle = FontToken.BODY_2XS_DEFAULT.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            selectedChartLabelType = BaseHorizontalChartDefinition.SelectedChartLabelType.CIRCLE,
        )
    }
}

/** The unit symbol the top data point shows. */
private val UsageFlowUnit.shortDenotation: String
    get() = when (this) {
        // With a single branch and no else, WATT is the only unit this getter handles, and a new
        // UsageFlowUnit entry needs a branch here before it compiles.
        UsageFlowUnit.WATT -> "W"
    }

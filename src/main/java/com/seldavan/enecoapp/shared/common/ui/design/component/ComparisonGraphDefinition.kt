/*
 * Describes one two-bar comparison graph: a title, body text and height for each bar, plus an
 * optional pill text and explanation. Renderers call the position getters with LEFT or RIGHT, so
 * one drawing routine can serve both bars, and each getter maps the position to the matching field
 * or color token. The nested Style holds the sizes, text styles and pill look, and provideStyle
 * takes it from the app-wide Styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class ComparisonGraphDefinition(
    val leftBarTitle: String,
    val leftBarBody: String,
    val rightBarTitle: String,
    val rightBarBody: String,
    val pillText: String? = null,
    val explanation: String? = null,
    val leftBarHeightPercentage: Float,
    val rightBarHeightPercentage: Float,
) : ComponentDefinition<ComparisonGraphDefinition.Style>() {

    /**
     * The when is exhaustive over Position, so a new enum value would force every getter here to
     * handle it.
     */
    fun getBarTitleText(position: Style.Position): String = when (position) {
        Style.Position.LEFT -> leftBarTitle
        Style.Position.RIGHT -> rightBarTitle
    }

    fun getBarBodyText(position: Style.Position): String = when (position) {
        Style.Position.LEFT -> leftBarBody
        Style.Position.RIGHT -> rightBarBody
    }

    /**
     * Colors are fixed per side rather than stored, so every graph uses the same two tokens.
     */
    fun getBarColor(position: Style.Position): ColorToken = when (position) {
        Style.Position.LEFT -> ColorToken.COMPARISON_GRAPH_LEFT
        Style.Position.RIGHT -> ColorToken.COMPARISON_GRAPH_RIGHT
    }

    /**
     * Returns the stored value unchanged, with no scaling or clamping.
     */
    fun getBarHeightFraction(position: Style.Position): Float = when (position) {
        Style.Position.LEFT -> leftBarHeightPercentage
        Style.Position.RIGHT -> rightBarHeightPercentage
    }

    data class Style(
        val leftBarTopPaddingToCompensatePill: Int,
        val overlappingBarsAreaWidth: Int,
        val titleStyle: Text.Style,
        val titlePadding: Int,
        val bodyStyle: Text.Style,
        val pillSpecs: PillSpecs,
        val borderRadius: Radius,
        val verticalContentSpacing: Int,
        val explanationStyle: Text.Style,
    ) : ComponentStyle {
        enum class Position {
            LEFT,
            RIGHT,
        }

        /**
         * This holds three background colors, but it does not choose which one a pill uses.
         */
        data class PillSpecs(
            val textStyle: Text.Style,
            val backgroundColorPositive: SharedColor,
            val backgroundColorNeutral: SharedColor,
            val backgroundColorNegative: SharedColor,
            val borderStyle: Border.Style,
            val paddingTop: Int,
            val paddingRight: Int,
            val textPadding: Padding,
        )
    }

    /**
     * Every instance gets the same shared style, whatever its data.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.comparisonGraphStyle
}

package com.seldavan.enecoapp.shared.common.viewmodel.breakdown

import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HorizontalBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toFont
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryType

sealed class EnergyBreakdownDetailsViewModel :
    AbstractViewModel<EnergyBreakdownDetailsViewModel.Output, EnergyBreakdownDetailsViewModel.Event, EnergyBreakdownDetailsViewModel.Action>() {

    /**
     * Every state carries the navigation bar and price selector, so both stay available in the
     * empty and error states too.
     */
    sealed class Output : ScreenOutput<Event> {
        abstract override val navigationBarProperties: NavigationBarDefinition<Event>
        abstract val priceGraphSelector: GraphPriceSelectorDefinition<Event>

        /**
         * The donut graph and each row are wrapped in Loadable separately, so rows can be shown
         * loaded or loading independently of the graph and of each other.
         */
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
            val donutGraphDefinition: Loadable<DonutGraphDefinition<Event>, Event>,
            val items: List<Loadable<BreakdownRow, Event>>,
        ) : Output() {

            // comparisonColor is required even when comparison is null, so callers must supply a
            // colour for rows without a comparison.
            data class BreakdownRow(
                val icon: ImageDefinition?,
                val title: String,
                val comparison: String?,
                val comparisonColor: SharedColor,
                val value: String,
                val horizontalBarDefinition: HorizontalBarDefinition,
            )
        }

        /**
         * Empty and Error have the same fields; only the subtype tells the view which state it is.
         */
        data class Empty(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
            val errorMessage: InlineMessageDefinition<Event>,
        ) : Output()

        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
            val errorMessage: InlineMessageDefinition<Event>,
        ) : Output()
    }

    sealed class Event : AbstractEvent() {
        data object Close : Event()
        data object NavigateForward : Event()
        data object NavigateBackward : Event()
        data class SelectItem(val item: BreakdownCategoryType) : Event()
    }

    /**
     * Close is the only Event with a matching Action here.
     */
    sealed class Action {
        data object Close : Action()
    }

    /**
     * Builds a new Style from design tokens on each call.
     */
    fun provideStyle(): Style =
        Style(
            rowTitleTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            rowValueTextStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            rowComparisonTextStyle = FontToken.BODY_S_STRONG.toFont(),
            rowGap = SpacingToken.X_6.value,
            graphBackgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            contentPadding = Padding(SpacingToken.X_5),
            horizontalBarTopPadding = SpacingToken.X.value,
            bottomListPadding = SpacingToken.X_6.value,
            listIconEndSpacing = SpacingToken.X.value,
            emptyListPlaceholderHeight = SizeToken.X_25.value,
        )

    /**
     * Only rowComparisonTextStyle is a Font rather than a Style, so its colour comes from each
     * row's comparisonColor. The Int fields hold values already resolved from spacing or size
     * tokens, while contentPadding is built from a token.
     */
    data class Style(
        val rowTitleTextStyle: Text.Style,
        val rowValueTextStyle: Text.Style,
        val rowComparisonTextStyle: Text.Font,
        val rowGap: Int,
        val graphBackgroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val contentPadding: Padding,
        val horizontalBarTopPadding: Int,
        val bottomListPadding: Int,
        val listIconEndSpacing: Int,
        val emptyListPlaceholderHeight: Int,
    )
}

/*
 * Declares the contract for a price cap usage-and-info view model: a default visual Style, the
 * Output state the screen renders, the Events the UI sends in and the Actions sent back out. The
 * class is abstract, so the logic that turns Events into Output and Actions lives in subclasses.
 * Output bundles ready-made component definitions typed on Event, so taps inside the message, tabs
 * or link come back as Events of this same hierarchy.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InfoListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * The type arguments fix the order Output, Event, Action for the base class, so every subclass
 * must produce these three nested types.
 */
abstract class PriceCapUsageAndInfoViewModel :
    AbstractViewModel<PriceCapUsageAndInfoViewModel.Output, PriceCapUsageAndInfoViewModel.Event,
            PriceCapUsageAndInfoViewModel.Action>() {

    /**
     * The spacing defaults are pixel Ints read from appStyling.spacingProvider when a Style is
     * built, while the title padding keeps SpacingTokens unresolved.
     */
    data class Style(
        val titleStyle: Text.Style = FontToken.HEADING_M.toTextStyle(ColorToken.TEXT_PRIMARY),
        val titlePadding: Padding = Padding(
            SpacingToken.X_5,
            SpacingToken.X_5,
            SpacingToken.NONE,
            SpacingToken.X_5
        ),
        val messageStyle: InlineMessageDefinition.Style = InlineMessageToken.INFO.style,
        val verticalSpacing: Int = appStyling.spacingProvider.spacing(SpacingToken.X_8),
        val verticalSpacingTabsAndSubtitle: Int = appStyling.spacingProvider.spacing(SpacingToken.X_3),
        val itemSpacing: Int = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        val dividerStyle: DividerDefinition.Style = DividerToken.LOW_EMPHASIS.style,
        val subtitleTextStyle: Text.Style = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
        val padding: Padding = Padding.symmetrical(
            appStyling.spacingProvider.spacing(SpacingToken.X_5),
            appStyling.spacingProvider.spacing(SpacingToken.X_8),
        )
    ) {
        companion object {
            /**
             * Built once, the first time the companion is accessed, so this shared instance keeps
             * whatever spacing values the provider returned at that moment.
             */
            val style = Style()
        }
    }

    /**
     * A null message, tabs or barGroup means the state carries none of that component, while
     * legend, link and the price cap list are always present.
     */
    data class Output(
        val title: String,
        val message: InlineMessageDefinition<Event>?,
        val tabs: TabSwitchDefinition<Event>?,
        val subtitle: String,
        val barGroup: PriceCapBarGroupDefinition?,
        val legend: LegendDefinition,
        val textFirstPart: AttributedText,
        val textSecondPart: AttributedText,
        val priceCaps: List<InfoListItemDefinition>,
        val link: ExternalLinkDefinition<Event>,
    )

    sealed class Event : AbstractEvent() {
        /**
         * The tab is identified only by a String, so it must match the identifiers the tab switch
         * definition was built with.
         */
        data class SelectTab(val tab: String) : Event()
        object TapLink : Event()
        object OpenMessageInfo : Event()
    }

    /**
     * Event.OpenMessageInfo and Action.OpenMessageInfo are separate types despite sharing a name,
     * so a when over one hierarchy never matches the other.
     */
    sealed class Action {
        data class OpenUrl(val url: String) : Action()
        object OpenMessageInfo : Action()
    }
}

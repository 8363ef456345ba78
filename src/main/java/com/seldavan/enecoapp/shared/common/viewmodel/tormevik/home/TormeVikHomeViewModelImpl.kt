/*
 * Builds the smart charging home screen's output and turns its user events into navigation
 * actions. The output comes from combining three flows: the shared charging state, the home CMS
 * content and the rewards or savings result. Each emission is passed to a
 * TormeVikHomeOutputFunction, which is given this view model itself. The date and currency
 * formatters and the two helper functions are internal rather than private, so that function can
 * reach them. Event handling is stateless; only the close event also sends an analytics button
 * event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TileListItemToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikSavingsRewardsUseCase
import kotlinx.coroutines.flow.combine

internal class TormeVikHomeViewModelImpl(
    tormeVikStateService: TormeVikStateService,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    getRewardsSavings: GetTormeVikSavingsRewardsUseCase,
    internal val simpleDateFormatter: SimpleDateFormatter,
    private val analyticsEvents: AnalyticsEvents,
    internal val currencyFormatter: CurrencyFormatter,
) : TormeVikHomeViewModel() {

    /**
     * The same screen name is reused as the screenName of the close button analytics event in
     * handleEvent.
     */
    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.SMART_CHARGING_HOME.screenName
    )

    private val stateFlow = tormeVikStateService.state

    /**
     * The lazy block first runs during construction, when output reads homeContent, so the CMS
     * request is bound to viewModelScope from the start.
     */
    private val homeContent
        by lazy {
            getContentForLabelsAsStateUseCase
                .execute(TormeVikHomeCmsContent, viewModelScope)
        }

    /**
     * Executed once, at construction; the resulting flow is the third input to output.
     */
    private val rewardsOrSavings =
        getRewardsSavings.execute()

    /**
     * combine emits nothing until all three flows have emitted at least once. After that, any
     * change re-emits with the latest value of each, and a new TormeVikHomeOutputFunction is built
     * for every emission.
     */
    override val output: FlowAdapter<Output> =
        combine(
            stateFlow,
            homeContent,
            rewardsOrSavings,
        ) { state, content, rewards -> TormeVikHomeOutputFunction(this)(state, content, rewards) }
            .wrap(viewModelScope)

    /**
     * A getter, so a new Style is built on every read; only the navigation bar background differs
     * from the default navigation bar style.
     */
    override val style: Style
        get() = Style(
            navigationBarStyle = NavigationBarToken.DEFAULT.style.copy(
                backgroundColor = ColorToken.APP_CARD_ELEVATED_SECONDARY.sharedColor
            ),
            padding = Padding(SpacingToken.X_4),
            headerBottomPadding = SpacingToken.X_6,
            dividerToken = DividerToken.LOW_EMPHASIS,
        )

    /**
     * Each event maps to exactly one action, and the when is exhaustive over the four events
     * shown.
     */
    override suspend fun handleEvent(
        event: EventHolder<TormeVikHomeViewModel.Event>
    ): ActionHandler.EventResult<TormeVikHomeViewModel.Action> =
        when (event.event) {
            TormeVikHomeViewModel.Event.OnCloseClick -> {
                // Analytics is sent before the Close action is returned, and only for this event.
                analyticsEvents.sendButtonEvent(
                    content = "close",
                    screenName = Analytics.Screen.SMART_CHARGING_HOME.screenName,
                )

                ActionHandler.EventResult.Action(TormeVikHomeViewModel.Action.Close)
            }

            TormeVikHomeViewModel.Event.OnScheduleSettingsClick ->
                ActionHandler.EventResult.Action(TormeVikHomeViewModel.Action.OpenScheduleSettings)

            TormeVikHomeViewModel.Event.OnTormeVikSettingsClick ->
                ActionHandler.EventResult.Action(TormeVikHomeViewModel.Action.OpenTormeVikSettings)

            TormeVikHomeViewModel.Event.OnAssetSettingsClick ->
                ActionHandler.EventResult.Action(TormeVikHomeViewModel.Action.OpenAssetSettings)
        }

    // Puts [content] between the first two space-separated parts, capitalizing the first part.
    internal fun formatDateWithContent(date: String?, content: String): String? {
        // For example, date "monday 14:00" with content "at" splits into ["monday", "14:00"] and
        // gives "Monday at 14:00". Any parts after the second are dropped.
        return try {
            // A null date returns null straight away, from inside the try block.
            val parts = date?.split(" ") ?: return null
            val formattedContent = parts[0].capitalized()
            "$formattedContent $content ${parts[1]}"
        } catch (e: Exception) {
            // A date with no space has only one part, so parts[1] throws and the result is null
            // instead of a crash.
            null
        }
    }

    /**
     * Every item uses the key "savings", so a list with more than one of these items would hold
     * duplicate keys. Any text may be null; a null text shows as empty.
     */
    internal fun createRewardsSavingsListItem(
        titleText: String?,
        bodyText: String?,
        rightText: String?
    ): TileListItemDefinition<VoidEvent> {
        return TileListItemDefinition(
            id = "savings",
            title = TextDefinition(
                text = titleText.orEmpty(),
                textId = "rewards_savings_title",
            ),
            body = TextDefinition(
                text = bodyText.orEmpty(),
                textId = "rewards_savings_body",
            ),
            rightText = TextDefinition(
                text = rightText.orEmpty(),
                textId = "rewards_savings_value",
            ),
            styleToken = TileListItemToken.SAVINGS_REWARDS,
        )
    }
}

/*
 * Drives the consent screen for one mandate type, which is fixed when the view model is built. The
 * mandates come from a refreshable repository flow, which is narrowed to the entry of that type.
 * That entry is combined with a local accept-loading flag and with the decline sub-view-model's
 * output, and each combined value becomes one `Content.Mandate` layout. Screen events then call
 * back into the model: agreeing toggles the local loading flag around `allowMandate`, and
 * declining goes through the decline sub-view-model. The decline alert is returned as a dialog
 * whose confirm button sends the `Decline` event back into `handleEvent`.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.areyousure
import com.seldavan.enecoapp.shared.common.localization.bullet1
import com.seldavan.enecoapp.shared.common.localization.bullet2
import com.seldavan.enecoapp.shared.common.localization.breakdown
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.cancel
import com.seldavan.enecoapp.shared.common.localization.isma
import com.seldavan.enecoapp.shared.common.localization.no
import com.seldavan.enecoapp.shared.common.localization.noPermission
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * The mandate type chosen here picks the layout in `_output`, the analytics name in
 * `screenProperties` and the mandate passed to `allowMandate` and to the decline sub-view-model,
 * so one instance serves exactly one type.
 */
class MandateDetailCommonViewModelImpl(
    private val appModel: AppModel,
    private val mandateType: Mandate.MandateType,
    private val hasCloseButton: Boolean
) : MandateDetailCommonViewModel() {
    /**
     * Built with this view model's `viewModelScope`, so its work lives only as long as this screen
     * model does. Its `output` supplies the rejection loading flag, and `Event.Decline` runs its
     * `confirm()`.
     */
    private val declineViewModel = MandateDeclineConfirmationCommonViewModelImpl(
        appModel = appModel,
        mandateType = mandateType,
        coroutineScope = viewModelScope
    )

    /**
     * Holds only the accept side of the screen's local state, because rejection progress is read
     * from `declineViewModel.output` instead.
     */
    data class State(
        val isPermissionOn: Boolean = true,
        val isLoading: Boolean = false
    )

    /**
     * Starts with `isLoading = false`, so the first combined output shows both buttons active
     * until something is loading.
     */
    private val stateFlow = MutableStateFlow(State())
    /**
     * Uses `copy` so that changing the loading flag keeps the other `State` fields as they are.
     */
    private fun setLoading(loading: Boolean) {
        stateFlow.value = stateFlow.value.copy(isLoading = loading)
    }

    /**
     * `actualOrStaleData` lets cached data fill the screen while a refresh is pending. The result
     * is null when there is no data yet or no mandate of this type, and then every builder shows
     * no mandate text and hides the drawer.
     */
    private val mandate = createRefreshableFlow(appModel.mandate::getMandates)
        .map { container -> container.actualOrStaleData?.firstOrNull { it.mandateType == mandateType } }

    /**
     * `combine` emits nothing until all three sources have produced a value, then re-emits
     * whenever any one of them changes. A change in loading state therefore rebuilds the whole
     * layout from the latest mandate.
     */
    private val _output: Flow<Output> = combine(
        mandate,
        stateFlow,
        declineViewModel.output
    ) { mandate, state, declineConfirmationOutput ->
        val isLoadingAccepted = state.isLoading
        // The two flags come from separate owners: accept progress from `stateFlow` and reject
        // progress from the decline sub-view-model. They are passed side by side so each button
        // can show its own spinner and lock the other.
        val isLoadingRejected = declineConfirmationOutput.isLoading

        // Every mandate type is handled here without an else branch, so adding a type forces a
        // choice of layout. The three dynamic-pricing insight types and the monthly energy report
        // (a dynamic-pricing report) share one layout.
        Output(when (mandateType) {
            // INSIGHTS uses the usage layout with its bullets, because it passes `false` for
            // dynamic pricing.
            Mandate.MandateType.INSIGHTS ->
                getInsightsOutput(false, isLoadingAccepted, isLoadingRejected, mandate)
            Mandate.MandateType.BREAKDOWN ->
                getBreakdownOutput(isLoadingAccepted, isLoadingRejected, mandate)
            // ISMA uses the ISMA layout with both bullets and a direct "no" decline.
            Mandate.MandateType.ISMA ->
                getIsmaOutput(false, isLoadingAccepted, isLoadingRejected, mandate)
            Mandate.MandateType.DP_INSIGHTS_ELECTRICITY,
            Mandate.MandateType.DP_INSIGHTS_GAS,
            Mandate.MandateType.DP_INSIGHTS,
            Mandate.MandateType.MONTHLY_ENERGY_REPORT ->
                getInsightsOutput(true, isLoadingAccepted, isLoadingRejected, mandate)
            // DP_ISMA uses the same ISMA layout but with the dynamic-pricing title and no bullets.
            Mandate.MandateType.DP_ISMA ->
                getIsmaOutput(true, isLoadingAccepted, isLoadingRejected, mandate)
            // HEMSCAR has its own layout with a single image instead of the backdrop, title and
            // bullets.
            Mandate.MandateType.HEMSCAR ->
                getHemsCarOutput(isLoadingAccepted, isLoadingRejected, mandate)
            // P1 passes no loading flags because its layout never shows buttons.
            Mandate.MandateType.P1 ->
                getP1MandateOutput(mandate)
        })
    }

    /**
     * `distinctUntilChanged` drops an output that equals the one before it. A refresh that returns
     * the same mandate, or a re-emission of the same state, then does not push a duplicate layout
     * to the UI.
     */
    override val output: FlowAdapter<Output> = _output
        .distinctUntilChanged()
        .wrap(viewModelScope)

    /**
     * Every bullet in the layouts gets the same 24-unit check icon in the success colour, with
     * only the text changing.
     */
    private fun buildIconText(text: String): IconTextDefinition =
        IconTextDefinition(
            icon = ImageDefinition(
                image = Images.IC_CHECK,
                size = Dimension(24),
                tint = ColorToken.FEEDBACK_SUCCESS.sharedColor
            ),
            text = text
        )

    /**
     * The breakdown layout always shows two bullets. Its decline button opens the confirmation
     * alert instead of declining right away.
     */
    private fun getBreakdownOutput(
        isLoadingAccepted: Boolean,
        isLoadingRejected: Boolean,
        mandate: Mandate?
    ): Content.Mandate =
        Content.Mandate(
            hasCloseButton = !hasCloseButton,
            isLoading = isLoadingAccepted || isLoadingRejected,
            textImageContentProperties = TextImageContent(
                imageBackdropProperties = ImageBackdropDefinition(
                    Images.MANDATE_BREAKDOWN,
                    false,
                    ColorToken.BACKGROUND_VAR4.sharedColor
                ),
                title = Localization.mandate.breakdown.title(),
                listProperties = IconTextListDefinition(
                    listOf(
                        buildIconText(Localization.mandate.breakdown.bullet1()),
                        buildIconText(Localization.mandate.breakdown.bullet2())
                    )
                )
            ),
            markdownText = mandate?.latestMandateText ?: "",
            bottomDrawerProperties = BottomDrawerDefinition(
                title = Localization.mandate.confirmation.bottomheader.breakdown(),
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.mandate.confirmation.agree.button(),
                        state = when {
                            // The button state table gives each button priority to its own flag.
                            // Accepting alone makes the primary button LOADING and the secondary
                            // DISABLED; rejecting alone does the reverse. If both flags are true,
                            // both buttons show LOADING.
                            isLoadingAccepted -> ComponentState.LOADING
                            isLoadingRejected -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.AgreeAndSave
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = Localization.mandate.confirmation.disagree.button(),
                        state = when {
                            // This mirrors the primary button's table, so that during a rejection
                            // the agree button cannot start a second request.
                            isLoadingRejected -> ComponentState.LOADING
                            isLoadingAccepted -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.ShowDeclineAlert,
                    )
                )
            ).takeIf { mandate?.isEditable ?: false }
        )

    /**
     * The HEMSCAR layout has no text-image block, only a phone image scaled to fit. It reuses the
     * ISMA drawer header, and its "no" button declines directly without the alert.
     */
    private fun getHemsCarOutput(
        isLoadingAccepted: Boolean,
        isLoadingRejected: Boolean,
        mandate: Mandate?
    ): Content.Mandate =
        Content.Mandate(
            hasCloseButton = !hasCloseButton,
            isLoading = isLoadingAccepted || isLoadingRejected,
            textImageContentProperties = null,
            imageDefinition = ImageDefinition(
                image = Images.PHONE_IN_HAND,
                contentScale = ImageDefinition.ContentScale.FIT
            ),
            markdownText = mandate?.latestMandateText ?: "",
            bottomDrawerProperties = BottomDrawerDefinition(
                title = Localization.mandate.confirmation.bottomheader.isma(),
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.mandate.confirmation.agree.button(),
                        state = when {
                            // This is the same accept/reject state table as in the other layouts.
                            isLoadingAccepted -> ComponentState.LOADING
                            isLoadingRejected -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.AgreeAndSave
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = Localization.general.no(),
                        state = when {
                            isLoadingRejected -> ComponentState.LOADING
                            isLoadingAccepted -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.Decline
                    )
                )
            ).takeIf { mandate?.isEditable ?: false }
        )

    /**
     * Serves INSIGHTS and, with `isDynamicPricing` true, the three dynamic-pricing insight types
     * and the monthly report. Only the title and the bullets differ between the two cases.
     */
    private fun getInsightsOutput(
        isDynamicPricing: Boolean,
        isLoadingAccepted: Boolean,
        isLoadingRejected: Boolean,
        mandate: Mandate?
    ): Content.Mandate {
        // With `isDynamicPricing` true, both `takeIf` calls give null and `listOfNotNull` leaves
        // an empty list. The final `takeIf` then turns the empty definition into null, so
        // `listProperties` is null instead of an empty list.
        val insights = Localization.mandate.usage

        // Dynamic pricing variants show no bullets
        val insightsBullets = listOfNotNull(
            insights.bullet1().takeIf { !isDynamicPricing },
            insights.bullet2().takeIf { !isDynamicPricing }
        ).map(::buildIconText)
            .run(::IconTextListDefinition)
            .takeIf { it.items.isNotEmpty() }

        // The drawer with the agree and disagree buttons appears only when the mandate is present
        // and editable. A null mandate counts as not editable, so the drawer is hidden.
        return Content.Mandate(
            hasCloseButton = !hasCloseButton,
            isLoading = isLoadingAccepted || isLoadingRejected,
            textImageContentProperties = TextImageContent(
                imageBackdropProperties = ImageBackdropDefinition(
                    Images.ONBOARDING_MANDATE_USAGE,
                    false,
                    ColorToken.BACKGROUND_VAR4.sharedColor
                ),
                title = if (isDynamicPricing) Localization.mandate.usage.dp.title() else insights.title(),
                listProperties = insightsBullets
            ),
            markdownText = mandate?.latestMandateText ?: "",
            bottomDrawerProperties = BottomDrawerDefinition(
                title = Localization.mandate.confirmation.bottomheader.usage(),
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.mandate.confirmation.agree.button(),
                        state = when {
                            // This is the same accept/reject state table as in the other layouts.
                            isLoadingAccepted -> ComponentState.LOADING
                            isLoadingRejected -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.AgreeAndSave
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = Localization.mandate.confirmation.disagree.button(),
                        state = when {
                            isLoadingRejected -> ComponentState.LOADING
                            isLoadingAccepted -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.ShowDeclineAlert,
                    )
                )
            ).takeIf { mandate?.isEditable ?: false }
        )
    }

    /**
     * This layout mirrors `getInsightsOutput`, but uses the ISMA texts, image and background
     * colour. Its "no" button sends `Decline` directly instead of opening the confirmation alert.
     */
    private fun getIsmaOutput(
        isDynamicPricing: Boolean,
        isLoadingAccepted: Boolean,
        isLoadingRejected: Boolean,
        mandate: Mandate?
    ): Content.Mandate {
        // When `isDynamicPricing` is true, the bullet list again ends up null, just as in the
        // insights layout.
        val isma = Localization.mandate.isma

        // Dynamic pricing variants show no bullets
        val ismaBullets = listOfNotNull(
            isma.bullet1().takeIf { !isDynamicPricing },
            isma.bullet2().takeIf { !isDynamicPricing }
        ).map(::buildIconText)
            .run(::IconTextListDefinition)
            .takeIf { it.items.isNotEmpty() }

        return Content.Mandate(
            hasCloseButton = !hasCloseButton,
            isLoading = isLoadingAccepted || isLoadingRejected,
            textImageContentProperties = TextImageContent(
                imageBackdropProperties = ImageBackdropDefinition(
                    Images.ONBOARDING_MANDATE_ISMA,
                    false,
                    ColorToken.BACKGROUND_VAR1.sharedColor
                ),
                title = if (isDynamicPricing) Localization.mandate.isma.dp.title() else isma.title(),
                listProperties = ismaBullets
            ),
            markdownText = mandate?.latestMandateText ?: "",
            bottomDrawerProperties = BottomDrawerDefinition(
                title = Localization.mandate.confirmation.bottomheader.isma(),
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.mandate.confirmation.agree.button(),
                        state = when {
                            // This is the same accept/reject state table as in the other layouts.
                            isLoadingAccepted -> ComponentState.LOADING
                            isLoadingRejected -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.AgreeAndSave
                    ),
                    secondaryButtonProperties = ButtonDefinition(
                        text = Localization.general.no(),
                        state = when {
                            isLoadingRejected -> ComponentState.LOADING
                            isLoadingAccepted -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = Event.Decline,
                    )
                )
            ).takeIf { mandate?.isEditable ?: false }
        )
    }

    /**
     * The P1 layout is read-only: it has no close button, no loading, no image block and no
     * drawer. Nothing on this screen can send `AgreeAndSave` or decline for P1.
     */
    private fun getP1MandateOutput(mandate: Mandate?): Content.Mandate =
        Content.Mandate(
            hasCloseButton = false,
            isLoading = false,
            textImageContentProperties = null,
            markdownText = mandate?.latestMandateText ?: "",
            bottomDrawerProperties = null
        )

    /**
     * This is a getter, so the name is worked out on each access. Only INSIGHTS, ISMA and HEMSCAR
     * get their own names. DP_ISMA, BREAKDOWN, P1 and the other dynamic-pricing types all fall to
     * the breakdown confirm name; for example, DP_ISMA reports MANDATE_BREAKDOWN_CONFIRM, not the
     * ISMA one.
     */
    override val screenProperties
        get() = ScreenProperties(
        name = when (mandateType) {
            Mandate.MandateType.INSIGHTS -> Analytics.Screen.MANDATE_P4_CONFIRM.screenName
            Mandate.MandateType.ISMA -> Analytics.Screen.MANDATE_ISMA_CONFIRM.screenName
            Mandate.MandateType.HEMSCAR -> Analytics.Screen.SMART_CHARGING_MANDATE.screenName
            else -> Analytics.Screen.MANDATE_BREAKDOWN_CONFIRM.screenName
        }
    )

    /**
     * Events that need work return an `Action` carrying the result. `ShowDeclineAlert` only
     * returns a dialog, and the dialog's primary button sends `Decline` back in here.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> = when (event) {
        Event.AgreeAndSave -> {
            // The flag is set before the suspending call, so `stateFlow` and then `_output` show
            // the primary button as LOADING and the secondary as DISABLED while the call runs. The
            // reset runs after `allowMandate` returns, before its result is wrapped in
            // `Action.Saved`.
            setLoading(true)
            appModel.mandate.allowMandate(mandateType)
                .also { setLoading(false) }
                .let(Action::Saved)
                .let { ActionHandler.EventResult.Action(it) }
        }
        // No local loading flag is set here, because `declineViewModel` reports its own progress
        // through the `output` combined above.
        Event.Decline -> {
            declineViewModel.confirm()
                .let(Action::Declined)
                .let { ActionHandler.EventResult.Action(it) }
        }
        // Choosing the dialog's primary button sends `Event.Decline`. The dismiss button has no
        // action, so cancelling leaves the mandate and the loading state untouched.
        Event.ShowDeclineAlert -> DialogDefinition<Event>(
            title = Localization.mandate.confirmation.areyousure(),
            body = Localization.mandate.confirmation.bullet1(),
            primaryButton = DialogDefinition.Button(
                label = Localization.mandate.confirmation.noPermission(),
                action = Event.Decline
            ),
            dismissButton = DialogDefinition.Button(
                label = Localization.mandate.confirmation.cancel()
            )
        ).let { ActionHandler.EventResult.Dialog(it) }
    }
}

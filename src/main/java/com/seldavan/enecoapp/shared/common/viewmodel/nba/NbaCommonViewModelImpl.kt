/*
 * Turns NBA data into the dashboard banner and reports what the user does with it. On each
 * emission of the NBA flow or the view state, updateDerivedState stores the ids of the first
 * undismissed dashboard action, and createOutput builds a Banner for that same action, adding
 * outstanding meter readings where needed. A shown AFCO or ALWAYSON banner with no url then takes
 * one from a feature string flag. The UI callbacks send an analytics event from the last built
 * banner plus NBA feedback, and dismissing adds the action id to dismissedBanners, so the next
 * emission moves to the following action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.configuration.*
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.NBAEvent
import com.seldavan.enecoapp.shared.common.domain.nba.bannerImage
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.date
import com.seldavan.enecoapp.shared.common.localization.multiplereadings
import com.seldavan.enecoapp.shared.common.localization.singlereading
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lazySuccess
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.core.model.nba.DescriptionType
import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction
import com.seldavan.enecoapp.shared.core.model.nba.StatusType
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureStringFlagUseCase
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCase
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private fun getButtonColor(): SharedColor = colorDefinition.buttonTextTint()


/**
 * Before output is first collected, banner is null and derivedState holds its defaults, so
 * callbacks send no analytics event.
 */
class NbaCommonViewModelImpl(
    val appModel: AppModel,
    val scope: CoroutineScope,
    val sendEventUseCase: SendEventUseCase,
    private val getNbaUseCase: GetNbaUseCase,
    internal val sendNbaFeedbackUseCase: SendNbaFeedbackUseCase,
) :
    BaseCommonViewModel<NbaState>(initialState = NbaState(), baseScope = scope),
    NbaCommonViewModel, KoinComponent {

    private val getFeatureStringFlagUseCase: GetFeatureStringFlagUseCase by inject()

    // NBA data flow built by the base class around getNbaUseCase; the updated flag it supplies is
    // passed straight to the use case.
    private val nba = createRefreshableFlow { updated -> getNbaUseCase.execute(updated) }.lazySuccess

    // Last banner built by createOutput; early returns there leave it unchanged, so once every
    // action is dismissed it still holds the previous banner for sendFirebaseEvent.
    private var banner: Banner? = null

    // derived data from NBA
    internal var derivedState = DerivedState()

    private val _output = nba.combine(stateFlow) { nba, state ->
        updateDerivedState(nba, state)
        createOutput(nba, state)
    }.flatMapLatest { output ->
        val banner = output.banner
        // Only a shown AFCO or ALWAYSON banner with no button url takes the flag lookup; any other
        // output passes through unchanged.
        if(
            (output.showBanner && banner?.url == null ) &&
            (banner?.type == ActionType.AFCO || banner?.type == ActionType.ALWAYSON)
        ) {
            // An empty flag value becomes a null url. The copy starts from the banner field, and
            // flatMapLatest drops this subscription when a newer output arrives.
            getFeatureStringFlagUseCase.execute("509741|_|remote-contract-extension-url", "").map { url ->
                output.copy(
                    banner = this@NbaCommonViewModelImpl.banner?.copy(url = url.ifEmpty { null })
                )
            }
        } else {
            flowOf(output)
        }
    }

    private suspend fun createOutput(
        nba: Nba?,
        state: NbaState,
    ): NbaCommonViewModelOutput {
        // getSupportedActions may be null; only actions targeting the dashboard are considered, in
        // their given order.
        val actions = nba?.getSupportedActions()?.filter { it.target == NbaAction.Target.DASHBOARD }
        if (actions.isNullOrEmpty()) {
            return NbaCommonViewModelOutput()
        } else {
            // Same pick as updateDerivedState. Example: action ids 7 and 9 with dismissed set {7}
            // select 9; with {7, 9}, action is null and the default output is returned.
            val action = actions.firstOrNull { action ->
                !state.dismissedBanners.contains(action.actionId)
            }
            val banner = action?.let {
                // Source ButtonType.NORMAL maps to NORMAL and every other source value to STRONG;
                // sticker is true only for PROMO descriptions.
                Banner(
                    type = action.type,
                    title = action.bannerTitle,
                    subtitle = action.bannerDescription,
                    textColor = nbaColorHelper.getTextColor(action.bannerColor),
                    // The button text takes the banner's text colour.
                    buttonColor = nbaColorHelper.getTextColor(action.bannerColor),
                    sticker = (action.bannerDescriptionType == DescriptionType.PROMO),
                    image = action.bannerImage,
                    imageUrl = action.imageUrl,
                    backgroundColor = nbaColorHelper.getBannerBackgroundColors(action.bannerColor),
                    buttonText = action.bannerButtonText,
                    buttonType = if (action.bannerButtonType == com.seldavan.enecoapp.shared.core.model.nba.ButtonType.NORMAL) ButtonType.NORMAL else ButtonType.STRONG,
                    url = action.bannerButtonUrl,
                    actionName = action.actionName
                )
            }
            if (banner == null) return NbaCommonViewModelOutput()
            // A meter-reading banner counts as shown only when at least one outstanding reading
            // was found; every other type is shown as built.
            val (result, hasBeenClickedOrDismissed) = when (banner.type) {
                ActionType.ACCOUNTMETERREADING -> {
                    val newBanner = addMeterReadings(banner)
                    val showBanner = !newBanner.readings.isNullOrEmpty()
                    newBanner to showBanner
                }
                else -> banner to true
            }
            // Stored so analytics describe this banner, including meter readings but not a url
            // added later by the flag lookup.
            this.banner = result
            return NbaCommonViewModelOutput(hasBeenClickedOrDismissed, result)
        }
    }

    // Drops outputs equal to the previous one, so a state change that leaves the banner as it was
    // is not re-sent.
    override val output: CFlow<NbaCommonViewModelOutput> = _output.distinctUntilChanged().wrap()

    // Declared after _output, but Koin's inject() is lazy, so it resolves on first use inside
    // createOutput.
    private val nbaColorHelper: NbaColorHelper by inject()

    /**
     * Like createOutput, this scans only dashboard actions. A null nba
     * or an empty action list keeps the previous derivedState.
     */
    private fun updateDerivedState(nba: Nba?, state: NbaState) {

        if (nba == null) {
            return
        }

        val actions = nba.getSupportedActions()?.filter { it.target == NbaAction.Target.DASHBOARD }

        if (actions.isNullOrEmpty()) {
            return
        }

        // Walks the actions in order, skipping ids in dismissedBanners, and stops at the first one
        // left.
        var presentedAction: NbaAction? = null
        var i = 0
        while (true) {
            if (i >= actions.size) {
                break
            }

            println("Dismissed banners = ${state.dismissedBanners}")
            if (state.dismissedBanners.contains(actions[i].actionId)) {
                i++
                continue
            } else {
                presentedAction = actions[i]
                break
            }
        }

        // Every dashboard action is dismissed, so reset to default ids rather than keep those of
        // the dismissed action.
        if (presentedAction == null) {
            derivedState = DerivedState()

            return
        }

        // Missing ids become 0 and a missing contextId an empty string; this actionId is what
        // markBannerAsDismissed adds.
        derivedState = DerivedState(
            actionId = presentedAction.actionId ?: 0,
            servingPointId = presentedAction.servingPointId ?: 0,
            contextId = nba.contextId ?: "",
            variationId = presentedAction.treatmentVariationId ?: 0,
            accountId = presentedAction.accountId ?: 0
        )
    }

    // If the profile cannot insert readings or the fetch is not a Success, the banner returns with
    // an empty subtitle and no readings, which createOutput treats as not shown.
    private suspend fun addMeterReadings(banner: Banner): Banner {
        var subtitle = ""
        var showReadingSection = false
        val readings = mutableListOf<Banner.Reading>()

        val nav = appModel.data
        if (nav?.profile?.data?.canInsertReadingsInAtLeastOneAccount() == true) {
            val outstandingMeterReadingsResource =
                appModel.meterReadingsModel.fetchOutstandingMeterReadings(
                    forceRefresh = false
                )
            if (outstandingMeterReadingsResource is Success) {
                val outstandingMeterReadings = outstandingMeterReadingsResource.data
                if (outstandingMeterReadings.isNotEmpty()) {
                    // With multiple active accounts, a generic text is used and the list section
                    // is enabled; otherwise the text carries the first reading's end date
                    // formatted with dayOfMonth, or an empty string when it has none.
                    subtitle = when {
                        appModel.data?.profileData?.hasMultipleActiveAccounts() == true -> {
                            showReadingSection = true
                            Localization.nba.readings.multiplereadings()
                        }
                        else -> {
                            val readingMonth =
                                outstandingMeterReadings[0].readingPeriodEndDate
                                    ?.let { DateFormatter.dayOfMonth.formatDate(it) }
                                    .orEmpty()
                            Localization.nba.readings.singlereading(readingMonth)
                        }
                    }
                }

                // Readings are listed for every outstanding entry whatever the account count;
                // showReadingsList alone controls whether the section is displayed.
                outstandingMeterReadings.forEach { reading ->
                    readings.add(
                        Banner.Reading(
                            address = reading.address?.formatStreet().orEmpty(),
                            date = Localization.nba.readings.date(
                                " " + reading.readingPeriodEndDate?.let { DateFormatter.dayMonthYear.formatDate(it) }.orEmpty()
                            ),
                            readingsId = reading.readingId ?: 0L,
                            houseNumber = reading.address?.houseNumber?.toString().orEmpty()
                        )
                    )
                }
            }
        }

        // The subtitle is always overwritten, so the action's own description is dropped even when
        // the new text is empty.
        return banner.copy(
            subtitle = subtitle, 
            readings = readings, 
            showReadingsList = showReadingSection
        )
    }

    // remembers the currently presented action as dismissed
    private fun markBannerAsDismissed() = updateState { state ->
        state.copy(dismissedBanners = state.dismissedBanners + derivedState.actionId)
    }

    // Does nothing while no banner exists. The name is the prefix plus nothing for a null type,
    // the enum name for known types, or, for UNSUPPORTED, the action name lowercased with spaces
    // as underscores, or url if that is empty. Example: nba_cta_ plus action name Read Meter gives
    // nba_cta_read_meter.
    private fun sendFirebaseEvent(messagePrefix: String) {
        banner?.let {
            val message = when (val actionType = it.type) {
                null -> ""
                ActionType.UNSUPPORTED ->
                    it.actionName.takeUnless { action -> action.isNullOrEmpty() }?.lowercase()?.replace(' ', '_') ?: "url"
                else -> actionType.name
            }

            val event = NBAEvent(
                name = "$messagePrefix$message",
                title = it.title.orEmpty(),
                subtitle = it.subtitle.orEmpty(),
                button = it.buttonText.orEmpty(),
                url = it.url.orEmpty()
            )
            sendEventUseCase.execute(event)
        }
    }

    // Feedback runs in baseScope; with the default start the coroutine is dispatched, so it may
    // run after the caller returns.
    private fun sendNbaFeedback(status: StatusType, start: CoroutineStart = CoroutineStart.DEFAULT) {
        baseScope.launch(start = start) {
            SendFeedbackContinuation(this@NbaCommonViewModelImpl, status).send()
        }
    }

    // A click records success but does not dismiss, so the banner stays visible.
    override fun buttonClicked() {
        sendFirebaseEvent("nba_cta_")
        sendNbaFeedback(StatusType.SUCCESS)
    }

    /**
     * The feedback starts undispatched, so it reads derivedState of the dismissed banner before
     * markBannerAsDismissed triggers recomputation; the banner is still hidden at once.
     */
    override fun dismissedBanner() {
        sendFirebaseEvent("nba_close_")
        sendNbaFeedback(StatusType.DISMISSED, CoroutineStart.UNDISPATCHED)
        markBannerAsDismissed()
    }

    // Served and shown differ only in event prefix and feedback status.
    override fun servedBanner() {
        sendFirebaseEvent("nba_served_home_")
        sendNbaFeedback(StatusType.SERVED)
    }

    override fun showedBanner() {
        sendFirebaseEvent("nba_show_home_")
        sendNbaFeedback(StatusType.VIEWED)
    }
}

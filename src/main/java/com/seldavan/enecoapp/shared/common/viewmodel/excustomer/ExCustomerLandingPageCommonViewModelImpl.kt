/*
 * Drives the ex-customer landing page: it loads the ExCustomerCmsContent labels as state, turns
 * each content emission into a LandingPage output, and records in the shared AppModel that the
 * page was dismissed. getEndDate supplies the selected account's formatted end date for the body
 * text, falling back to an empty string. distinctUntilChanged drops outputs equal to the previous
 * one, so an unchanged page is not re-emitted. Both the Close event and onCleared set
 * isExCustomerLandingPageDismissed to true.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer

import kotlinx.datetime.Instant

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged

class ExCustomerLandingPageCommonViewModelImpl(
    private val model: AppModel,
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : ExCustomerLandingPageCommonViewModel() {
    /**
     * Property initializers run in declaration order, and output is declared below and uses
     * content, so content has to stay above it. Loading is tied to viewModelScope and ends when
     * the view model is cleared.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(
        ExCustomerCmsContent,
        viewModelScope
    )

    /**
     * Returns "" when there is no model data, selected account or end date, or when parsing fails.
     * Instant.parse needs a full instant with a time and an offset, so a date-only string throws
     * and also ends up as "".
     */
    fun getEndDate(): String = model.data
        ?.selectedAccount
        ?.endDate
        ?.let { dateString ->
            val date = try {
                // parse the account's end date string into a local date
                Instant.parse(dateString)
                    .getLocalDate()
            } catch (exception: Exception) {
                // The parse failure is reported and swallowed instead of rethrown, so a malformed
                // end date never breaks the output flow.
                crashlytics(
                    6,
                    "ExCustomerLandingPageCommonViewModelImpl",
                    exception.message ?: "Error parsing date $dateString",
                    exception
                )
                // This only exits the let lambda with null, which orEmpty then turns into "".
                return@let null
            }

            DateFormatter.readableDate.formatDate(date)
        }
        .orEmpty()

    /**
     * The constant first flow emits once, so the output is rebuilt on every content emission. The
     * CMS text takes the formatted end date of the account.
     */
    override val output: FlowAdapter<Output> = combine(
            flowOf(""), content
        ) { _, content ->
            Output.LandingPage(
                heroInvertedProperties = HeroInvertedDefinition(
                    title = content.landingPageTitle,
                    body = content.landingPageText.format(getEndDate()),
                    // A bullet made up only of dashes is left out.
                    bulletPoints = listOfNotNull(
                        content.landingPageFirstBullet.takeIf { it.trim('-').isNotEmpty() },
                        content.landingPageSecondBullet.takeIf { it.trim('-').isNotEmpty() }
                    ),
                    image = Images.EXCUSTOMER_LANDING_PAGE_HEADER
                ),
                buttonProperties = ButtonDefinition(text = content.landingPageButton, onClick = Event.Close),
                navigationBarProperties = NavigationBarDefinition(
                    title = content.landingPageToolbar,
                    showCloseAction = true,
                    onCloseClicked = Event.Close
                )
            )
        }.distinctUntilChanged().wrap(scope = viewModelScope)

    /**
     * Close is the only Event, so the when is exhaustive without an else branch.
     */
    override suspend fun handleEvent(event: Event): EventResult<Action> = when (event) {
        Event.Close -> {
            // The nested data classes are immutable, so each level is copied and the whole value
            // is assigned back. If data is null it stays null, and the screen still closes.
            model.modelData.data = model.modelData.data?.run {
                copy(
                    appData = appData.copy(
                        launchData = appData.launchData.copy(
                            isExCustomerLandingPageDismissed = true
                        )
                    )
                )
            }

            EventResult.Action(action = Action.CloseScreen)
        }
    }

    /**
     * The dismissal is written again here so the flag is also set when the screen goes away
     * without a Close event. After a Close it writes the same value a second time.
     */
    override fun onCleared() {
        super.onCleared()
        debug("🟢 onCleared, update isExCustomerLandingPageDismissed=true")
        model.modelData.data = model.modelData.data?.run {
            copy(
                appData = appData.copy(
                    launchData = appData.launchData.copy(isExCustomerLandingPageDismissed = true)
                )
            )
        }
    }
}

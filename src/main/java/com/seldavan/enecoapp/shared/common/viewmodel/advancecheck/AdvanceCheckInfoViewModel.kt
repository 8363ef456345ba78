/*
 * Defines the contract for the advance payment advice screen: the states the UI can render, the
 * events it sends back and the navigation actions the view model emits. Output is a sealed set of
 * Loading, Error and Info. Error and Info carry AttributedText that is already styled, so fonts
 * are chosen here rather than in the UI. Concrete subclasses supply the behaviour through
 * AbstractViewModel's Output, Event and Action type parameters.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.cyneViaDate
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

abstract class AdvanceCheckInfoViewModel :
    AbstractViewModel<AdvanceCheckInfoViewModel.Output, AdvanceCheckInfoViewModel.Event, AdvanceCheckInfoViewModel.Action>() {

    /**
     * Abstract with no body here, so each concrete subclass must implement it.
     */
    abstract fun handledAction()

    sealed interface Output : ScreenOutput<Event> {
        // Every output shares the same navigation bar titled with the advance payment advice.
        override val navigationBarProperties: NavigationBarDefinition<Event>
            get() = NavigationBarDefinition(Localization.advancePaymentAdvice.title())

        object Loading : Output

        data class Error(
            val title: AttributedText,
            val body: AttributedText,
            val cyneViaDate: AttributedText?,
            val buttonProperties: ButtonDefinition<Event>?
        ) : Output {
            companion object {
                /**
                 * Title is styled HEADING_M and body BODY_M_DEFAULT. With no date, the date line
                 * is null. With a date, the date is formatted by readableMonth, passed into the
                 * localized cyneViaDate text and styled BODY_S_DEFAULT. The button defaults to
                 * null, so an error can be shown without any action.
                 */
                fun withDefaultStyle(
                    title: String,
                    body: String,
                    cyneViaDate: CalendarDate? = null,
                    button: ButtonDefinition<Event>? = null
                ) = Error(
                    title.attributed(FontToken.HEADING_M),
                    body.attributed(FontToken.BODY_M_DEFAULT),
                    cyneViaDate = if (cyneViaDate != null)
                        Localization.advancePaymentAdvice.emptyState.cyneViaDate(
                            DateFormatter.readableMonth.formatDate(cyneViaDate)
                        ).attributed(FontToken.BODY_S_DEFAULT) else null,
                    button
                )
            }
        }

        data class Info(
            val topSection: TopSection,
            val infoSection: InfoSection
        ) : Output {

            /**
             * Unlike Error, buttonProperties is non-null here, so the info state always carries a
             * button, while cyneViaData may still be null.
             */
            data class TopSection(
                val title: AttributedText,
                val body: AttributedText,
                val cyneViaData: AttributedText?,
                val buttonProperties: ButtonDefinition<Event>
            )

            data class InfoSection(
                val title: AttributedText,
                val body: AttributedText,
                val listItems: List<ListItem>
            ) {
                /**
                 * Each list entry pairs a line of styled text with its icon.
                 */
                data class ListItem(
                    val text: AttributedText,
                    val icon: Image
                )
            }
        }

    }

    sealed class Action {
        object OpenAdvanceCheck : Action()
        /**
         * The only action that carries data; as a data class, two requests with the same mandate
         * type and close-button flag compare equal.
         */
        data class OpenMandate(val mandateType: Mandate.MandateType, val hasCloseButton: Boolean) : Action()
        object OpenMeterEntries : Action()
    }

    /**
     * Every event is a singleton with no payload, so the mandate type and close-button flag for
     * OpenMandate cannot come from GotoMandate itself.
     */
    sealed class Event : AbstractEvent() {
        object Idle : Event()
        object GotoAdvanceCheck : Event()
        object GotoMandate : Event()
        object GotoMeterEntries : Event()
    }
}

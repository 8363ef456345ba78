/*
 * Defines the contract for a dashboard screen's view model: one observable output stream plus
 * commands and child view model factories. Each Output pairs a header state with a body. The
 * header is loading, error, active (with countdown and hours figures) or rest (with examples). The
 * body is either active moments with settings or a history output. Callers collect output and call
 * refresh, toggles or calendar commands. Child view models for changing a moment, history and
 * unsubscribing are built on a scope the caller passes in.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope

interface MitaNexDashboardCommonViewModel {
    data class Output(
        val header: Header,
        val body: Body
    ) {
        sealed class Header {
            object Loading : Header()

            data class Error(
                val title: String,
                val message: String
            ) : Header()

            /**
             * The timing and hours fields are nullable, so a consumer must handle an active header
             * that has no countdown or hours figures.
             */
            data class Active(
                val rest: Rest,
                val dayAndTimeMoment: String,
                val secondsPassed: Int?,
                val secondsRemaining: Int?,
                val remainingTime: String?,
                val hoursTotal: Int?,
                val hoursRemaining: Int?
            ) : Header()

            /**
             * Rest is both a Header case of its own and the rest field of Active, so the same
             * amount and examples can appear in either state.
             */
            data class Rest(
                val amountReceived: String,
                val subtitle: String,
                val examples: List<Example>
            ) : Header() {
                /**
                 * popupTitle is attributed text while popupFooter is plain, and event is a string
                 * carried alongside each example.
                 */
                data class Example(
                    val image: Image,
                    val text: String,
                    val popupTitle: com.seldavan.enecoapp.shared.common.util.AttributedText,
                    val popupFooter: String,
                    val event: String
                )
            }
        }

        sealed class Body {
            data class Active(
                val hoursWidget: HoursWidget?,
                val nextMoments: List<NextMoment>,
                val nextMomentsTitle: AttributedText,
                val changeNextMomentText: AttributedText,
                val settings: Settings
            ) : Body()

            /**
             * Wraps the history view model's own Output as a whole rather than copying its fields.
             */
            data class History(
                val output: MitaNexHistoryCommonViewModel.Output
            ) : Body()
        }

        /**
         * areNotificationsEnabled is nullable, unlike the other two flags, so an unknown
         * notification state can be represented.
         */
        data class Settings(
            val areNotificationsEnabled: Boolean?,
            val saveInCalendar: Boolean,
            val canChangeMoment: Boolean
        )

        /**
         * Nothing in this type limits progress to a range.
         */
        data class HoursWidget(
            val title: AttributedText,
            val usedHours: String,
            val progress: Float,
            val hasDetailsButton: Boolean
        )

        /**
         * Extends MitaNexMoment so the overridden fields follow that base type's contract;
         * canChangeMoment is the only field added here.
         */
        data class NextMoment(
            override val title: com.seldavan.enecoapp.shared.common.util.AttributedText,
            override val subtitle: com.seldavan.enecoapp.shared.common.util.AttributedText?,
            override val editable: Boolean,
            val canChangeMoment: Boolean,
            override val toolTip: String?,
            override val toolTipIcon: Image,
            override val configuration: MitaNexMoment.Configuration,
            override val cardBackgroundColor: SharedColor
        ) : MitaNexMoment()
    }

    fun toggleExpansion(id: String)
    fun refresh()
    /**
     * Suspends and returns a Boolean result, unlike the other commands here, which return nothing.
     */
    suspend fun toggleNotifications(enabled: Boolean): Boolean

    fun turnOnSaveInCalendar()
    /**
     * Turning off takes whether future calendar events should be deleted, while turning on takes
     * no arguments.
     */
    fun turnOffSaveInCalendar(deleteFutureEvents: Boolean)

    val output: CFlow<Output>

    /**
     * Returns a nullable value, so callers must handle having no change-moment view model, while
     * the other two factories are declared non-null.
     */
    fun changeMomentViewModel(scope: CoroutineScope): MitaNexPageViewCommonViewModel?
    fun historyViewModel(scope: CoroutineScope): MitaNexHistoryCommonViewModel
    fun unsubscribeViewModel(scope: CoroutineScope): MitaNexUnsubscribeCommonViewModel
}

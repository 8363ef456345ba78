/*
 * Loads a list of schedule entries, shows one row per entry with its departure time, lets the user
 * change times with a platform time picker and sends the edited list back on Save. Data flows from
 * the refreshable schedule flow into `state` through an `onEach` hook, and `output` combines that
 * flow, the CMS texts and `state` into a screen model. Events only touch `state` or return
 * actions, so each edit reaches the screen through `output`. The `state` field is shared between
 * the loading path, the picker events and Save, and Save reads it as the list to send.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformTimePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeek
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikWeekScheduleCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.PutSmartChargeScheduleUseCase

/**
 * Takes two schedule use cases, one to read and one to write, along with a content use case, a
 * style provider and a date formatter.
 */
class TormeVikWeekScheduleViewModelImpl(
    private val getTormeVikScheduleUseCase: GetTormeVikScheduleUseCase,
    private val putSmartChargeScheduleUseCase: PutSmartChargeScheduleUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    val componentStyleProvider: ComponentStyleProvider,
    private val simpleDateFormatter: SimpleDateFormatter,
) : TormeVikWeekScheduleViewModel() {

    /**
     * Builds a fresh definition on each call from the current CMS texts, so the error always uses
     * the latest loaded labels. It is used both for `state.error` and for `Output.Error`.
     */
    internal fun weekScheduleError(): InlineMessageDefinition<Event> {
        val title =
            content.value.errorLoadTitle.attributed(
                FontToken.HEADING_3XS,
                ColorToken.TEXT_PRIMARY,
            )
        val body =
            MarkdownTextDefinition(
                content.value.errorLoadText,
                ColorToken.TEXT_PRIMARY.sharedColor,
            )
        val token = InlineMessageToken.ERROR
        return InlineMessageDefinition(
            icon = Images.INLINE_MESSAGE_ERROR_ICON,
            title = title,
            alternativeMessage = body,
            style = token.style,
        )
    }

    /**
     * The lambda ignores its flag and always calls `execute()`. Every refresh therefore runs the
     * same read, and each emission is a container that can hold actual or stale data along with
     * loading flags.
     */
    private val refreshableChargeScheduleUseCase = createRefreshableUseCaseFlow { forceRefresh ->
        getTormeVikScheduleUseCase.execute()
    }

    /**
     * Runs in `viewModelScope`, so the content lives as long as the view model. The `.value` reads
     * in `handleEvent` see whatever labels have loaded at that moment.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(
        TormeVikWeekScheduleCmsContent.Builder,
        viewModelScope,
    )

    /**
     * Holds the editable copy of the schedule. Rows are drawn from this list rather than from the
     * container, so picker edits show up before anything is saved.
     */
    internal val state =
        MutableStateFlow(State())

    /**
     * This field, `content` and `state` must stay declared above `output`. Property initializers
     * run top to bottom, and `combine` needs these fields set when `output` is built.
     */
    private val tormeVikWeekScheduleFlow = refreshableChargeScheduleUseCase
        .onEach { data ->
            val schedule = data.actualOrStaleData
            // Every container with data replaces `state.schedule` and clears the error. A later
            // refresh therefore discards any local edits that were not yet saved.
            state.update { currentState ->
                if (schedule != null) {
                    currentState.copy(
                        schedule = schedule,
                        isLoading = false,
                        error = null,
                    )
                } else {
                    // A container without data still ends loading and stores the error. This
                    // happens for every such emission, including ones that are only loading.
                    currentState.copy(isLoading = false, error = weekScheduleError())
                }
            }
        }
        .distinctUntilChanged()

    /**
     * The schedule list is built from state, which also reflects local edits; the data container
     * only decides between the list, the loading placeholder and the error. Stale data still
     * counts as data, so the list is shown even while a refresh is running or after it failed.
     */
    override val output: FlowAdapter<Output> = combine(
        tormeVikWeekScheduleFlow,
        content,
        state,
    ) { container, content, state ->
        val navigationBar = NavigationBarDefinition<Event>(
            title = content.pageTitle,
            showBackAction = true,
            onCloseClicked = Event.Close,
        )
        // Rows are shown only when the container has data. For example, a container that is
        // loading but holds stale data still takes this branch, not the loading placeholder.
        if (container.actualOrStaleData != null) {
            // Each row's position in `state.schedule` becomes its picker index. With seven
            // entries, the indexes run 0 to 6.
            val items = state.schedule.mapIndexed { index, schedule ->
                // Without a departure time the picker starts at 07:00.
                val departureTime = schedule.departureTime?.let { LocalTime.parse(it) } ?: LocalTime(7, 0)
                // OpenPicker carries the list position, so the picker edits the entry at this
                // index in state.schedule.
                Loadable.data<ListDefinition.Item, Event>(
                    ScheduleListItemDefinition<Event>(
                        id = schedule.day?.name.orEmpty(),
                        checked = true,
                        enabled = true,
                        title = weekScheduleTitle(schedule.day?.value, content),
                        button = ButtonDefinition<Event>(buttonId = "id", text = departureTime.toString(), onClick = Event.OpenPicker(index, departureTime)),
                        onCheckChanged = Event.OnCheckChanged(schedule.day?.name.orEmpty()),
                    )
                )
            }
            // The confirm button shows `LOADING` while `state.isLoading` is true and `ACTIVE`
            // otherwise. Both states send `Event.Save`.
            Output.Default(
                navigationBarProperties = navigationBar,
                confirmationButton = Loadable.data(
                    ButtonDefinition(
                        text = content.buttonText,
                        state = if (state.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                        onClick = Event.Save,
                    )
                ),
                headerText = content.pageHeader,
                schedule = ListDefinition(items = items),
            )
        } else if (container.isLoading) {
            // While the first load runs, there are no rows and the button is disabled with no
            // click event.
            Output.Default(
                navigationBarProperties = navigationBar,
                confirmationButton = Loadable.loading(ButtonDefinition<Event>(text = content.buttonText, state = ComponentState.DISABLED)),
                headerText = content.pageHeader,
                schedule = ListDefinition(items = emptyList()),
            )
        } else {
            // With no data and no load running, the retry button replaces Save, and the screen
            // shows the inline error.
            Output.Error(
                navigationBarProperties = navigationBar,
                confirmationButton = Loadable.data(
                    ButtonDefinition(text = content.buttonRetryText, state = ComponentState.ACTIVE, onClick = Event.Retry)
                ),
                error = weekScheduleError(),
            )
        }
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * A getter rather than a stored value, so each read builds a new `ScreenProperties` with the
     * same screen name.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.SMART_CHARGING_SCHEDULE_SETTINGS.screenName)

    /**
     * Matches the day text exactly and is case-sensitive. For example, "Monday" gives
     * `content.monday`, while "MONDAY", null or any other text gives an empty title.
     */
    private fun weekScheduleTitle(
        weekday: String?,
        content: TormeVikWeekScheduleCmsContent,
    ): String {
        return when (weekday) {
            "Monday" -> {
                content.monday
            }

            "Tuesday" -> {
                content.tuesday
            }

            "Wednesday" -> {
                content.wednesday
            }

            "Thursday" -> {
                content.thursday
            }

            "Friday" -> {
                content.friday
            }

            "Saturday" -> {
                content.saturday
            }

            "Sunday" -> {
                content.sunday
            }

            else -> ""
        }
    }

    /**
     * Returns an action for the screen to perform, a toast, or null when the event only changes
     * state or needs nothing from the screen.
     */
    override suspend fun handleEvent(
        event: EventHolder<Event>,
    ): ActionHandler.EventResult<Action>? {
        return when (val currentEvent = event.event) {
            Event.Close -> {
                ActionHandler.EventResult.Action(Action.Close)
            }

            is Event.OnCheckChanged -> {
                null
            }

            is Event.OnDepartureTimeChanged -> {
                // The picked time arrives as the event's input. Any other input type is ignored,
                // and state stays unchanged.
                val time = event.input as? LocalTime
                if (time != null) {
                    // The update copies the list, replaces the one entry at the index that
                    // `OpenPicker` put into the event, and stores a new list. Because the `State`
                    // instance differs, `output` emits again.
                    state.update {
                        val mutableSchedule = it.schedule.toMutableList()
                        val oldSchedule = mutableSchedule[currentEvent.index]
                        // Today's date only fills the `LocalDateTime` the formatter takes. The
                        // time part is what changes the entry's departure time.
                        val newSchedule = oldSchedule.copy(
                            departureTime = simpleDateFormatter.hhMmSs(LocalDateTime(LocalDate.now(), time)),
                        )
                        mutableSchedule[currentEvent.index] = newSchedule
                        it.copy(schedule = mutableSchedule)
                    }
                }
                null
            }

            is Event.OpenPicker -> {
                // Accepts only indexes inside the current list. For example, with 7 entries, index
                // 6 passes, while 7 or -1 return null and no picker opens.
                val isIndexValidated = state.value.schedule.size > currentEvent.index && currentEvent.index >= 0
                val index = currentEvent.index
                if (!isIndexValidated) {
                    return null
                }
                val dayOfWeek = state.value.schedule[index].day?.value
                val title = weekScheduleTitle(dayOfWeek, content.value)
                // The picker starts at the time shown on the row, 07:00 when the entry has none.
                // It reports back through `OnDepartureTimeChanged` with the same index.
                val result = PlatformTimePickerDefinition<Event>(
                    title,
                    content.value.dialogConfirmButtonText,
                    content.value.dialogDismissButtonText,
                    currentEvent.departureTime,
                    Event.OnDepartureTimeChanged(index),
                )
                ActionHandler.EventResult.Action(Action.OpenTimePicker(result))
            }

            // Suspends until the schedule flow gives a container with data. Save can therefore
            // wait for a running load before it sends anything.
            Event.Save -> {
                // Waits until the schedule has been loaded before saving it
                val dataFromEndpoint = refreshableChargeScheduleUseCase
                    .filter { it.actualOrStaleData != null }
                    .first()
                // A local flag that the `catch` block and `collectLatest` both set. It is read
                // only after collection has finished.
                var saveFailed = false
                val displayFlow =
                    if (dataFromEndpoint.actualOrStaleData != null) {
                        // Sends the whole edited list from `state`, not the loaded data, so every
                        // picked time is included.
                        putSmartChargeScheduleUseCase.execute(state.value.schedule)
                            .catch { saveFailed = true; state.update { current -> current.copy(isLoading = false) } }
                    } else {
                        state.update { it.copy(isLoading = false, error = weekScheduleError()) }
                        null
                    }
                // A thrown error or a Failure result is reported with the save error toast;
                // Output.Default shows no inline error, so state.error alone is never seen.
                // collectLatest drops work for an older value when a newer one arrives.
                displayFlow?.collectLatest { result ->
                    state.update { it.copy(isLoading = false) }
                    if (result.isFailure) saveFailed = true
                }
                // One thrown error, or any result that reports failure, gives the save error
                // toast. Otherwise Save returns null and the screen stays as it is.
                if (saveFailed) {
                    ActionHandler.EventResult.Toast(
                        ToastViewModel.error(
                            title = content.value.errorSaveTitle,
                            message = content.value.errorSaveText,
                        )
                    )
                } else null
            }

            // Calls `refresh()` and returns null. The new load and its result reach the screen
            // only through `output`.
            Event.Retry -> {
                refresh()
                null
            }
        }
    }

    /**
     * Maps design tokens to the screen's style. Padding and spacing come from `SpacingToken`
     * values, and the confirm button uses the large primary button style.
     */
    override fun provideStyle(): Style {
        return Style(
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            padding = Padding(SpacingToken.X_4.value),
            headerTextBottomSpacing = SpacingToken.X_4.value,
            headerTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            listBottomSpacing = SpacingToken.X_4.value,
            buttonBarTopDivider = DividerToken.LOW_EMPHASIS.style,
            buttonBarBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            buttonPadding = Padding.symmetrical(
                SpacingToken.X_5.value,
                appStyling.spacingProvider.spacing(SpacingToken.X_6),
            ),
            confirmationButtonStyle = componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG),
        )
    }

    /**
     * Starts with an empty list, not loading and no error. Entries are addressed by list position,
     * which the picker events depend on.
     */
    data class State(
        val schedule: List<TormeVikSchedule> = listOf(),
        val isLoading: Boolean = false,
        val error: InlineMessageDefinition<Event>? = null,
    )
}

/**
 * The day as weekScheduleTitle expects it: the English name with only its first letter upper
 * case, so MONDAY gives "Monday".
 */
private val DayOfWeek.value: String
    get() = name.lowercase().replaceFirstChar { it.uppercase() }

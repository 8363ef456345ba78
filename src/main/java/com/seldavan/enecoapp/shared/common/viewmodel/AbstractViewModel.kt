/*
 * Base view model for screens: the UI calls emitEvent, which launches a coroutine that hands an
 * EventHolder to the ActionHandler, and the handler calls back into handleEvent. Subclasses
 * override one of three handleEvent overloads. Each default passes to the narrower overload,
 * ending in null. Actions, notifications and dialogs are exposed as FlowAdapters built from the
 * handler's flows. The apiRequest helpers turn a suspend API call into a flow of data containers.
 * The refreshable variant reruns on each flowRefreshTrigger emission, which refresh() feeds.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Base view model that handles events and exposes actions, notifications and dialogs.
 */
abstract class AbstractViewModel<Output, Event : AbstractEvent, Action>
    : RefreshableViewModelImpl(), ActionAware<Event>, KoinComponent {

    open val screenProperties: ScreenProperties
        get() = ScreenProperties("")

    /**
     * Initialisers run in declaration order, so this must stay above action, notifications and
     * dialogProperties, which read it during construction.
     */
    internal val actionHandler : ActionHandler<Action, Event> = ActionHandler(viewModelScope, ::handleEvent)

    /**
     * Defaults chain holder to (event, input) to event to null: override the input overload only
     * when the input is needed.
     */
    internal open suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? = handleEvent(event.event, event.input)

    internal open suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? = handleEvent(event)

    internal open suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = null

    val action: FlowAdapter<Action> = actionHandler.actions
    abstract val output: FlowAdapter<out Output>

    /**
     * With no replay or buffer, a toast emitted while nothing collects is dropped.
     */
    val notificationsSharedFlow : MutableSharedFlow<ToastViewModel> = MutableSharedFlow()
    open val notifications: FlowAdapter<ToastViewModel> = merge(notificationsSharedFlow.asSharedFlow(), actionHandler.notifications)
        .wrap(viewModelScope)

    open val dialogProperties: FlowAdapter<DialogDefinition<Event>?> = actionHandler.dialogs
        .wrap(viewModelScope)

    open val notificationDismissEvent : Event? = null

    /**
     * The response is emitted as a data container before success runs; success only gets the data
     * of a successful response.
     */
    internal fun <T> apiRequestToFlow(request : suspend () -> ApiResponse<T>, success : (T) -> Unit = {}): Flow<CommonDataContainer<T>> = kotlinx.coroutines.flow.flow {
        val response = request()
        emit(response.asCommonDataContainer())
        if (response is Success) success(response.data)
    }

    internal fun <T> apiRequestToRefreshableFlow(request: suspend (Boolean) -> ApiResponse<T>, success: (T) -> Unit = {}): Flow<CommonDataContainer<T>> {
        // Runs the request once per trigger, telling it whether a refresh caused it
        fun flow(isRefresh: Boolean): Flow<CommonDataContainer<T>> = kotlinx.coroutines.flow.flow {
            val response = request(isRefresh)
            emit(response.asCommonDataContainer())
            if (response is Success) success(response.data)
        }

        // flatMapLatest cancels a request still running when a new trigger arrives, and only
        // Refresh triggers pass true; distinctUntilChanged drops a container equal to the previous
        // one, so a refresh returning identical data emits nothing.
        return flowRefreshTrigger.flatMapLatest { trigger ->
            flow(trigger is FlowRefreshTrigger.Refresh)
        }.distinctUntilChanged()
    }

    override fun emitEvent(event : Event, input : Any?) {

        // Launched rather than awaited, so emitEvent returns before the event is handled.
        viewModelScope.launch {
            actionHandler.handleEvent(EventHolder(event, input))
        }
    }

    fun emitEvent(event : Event) {
        // A null input reaches handleEvent(event, input) as null.
        emitEvent(event, null)
    }

    open fun refresh() {
        viewModelScope.launch {
            // Emitting reruns every collected flow from apiRequestToRefreshableFlow with isRefresh
            // set to true.
            flowRefreshTrigger.emit(FlowRefreshTrigger.Refresh())
        }
    }
}

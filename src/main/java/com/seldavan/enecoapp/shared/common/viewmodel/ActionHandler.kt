/*
 * Routes UI events through a suspending handler and fans its results out to separate shared flows
 * for actions, toasts, dialogs and analytics. Events emitted into events are collected by a
 * coroutine started in init and passed to handleEvent, which recurses when the handler answers
 * with another event. toOutput and flatMapToOutput give callers an Emitter whose calls launch
 * coroutines in scope that emit into actionsFlow or events.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

data class ActionHandler<A, E: AbstractEvent>(
    val scope: CoroutineScope,
    private val handler: suspend (EventHolder<E>) -> EventResult<A>?
) {
    /**
     * These shared flows use default settings and keep no replay, so values emitted while nothing
     * collects them are lost.
     */
    internal val notificationsFlow = MutableSharedFlow<ToastViewModel>()
    val notifications: CFlow<ToastViewModel> = notificationsFlow.asSharedFlow().wrap()

    private val _dialogs = MutableSharedFlow<DialogDefinition<E>?>()
    val dialogs: CFlow<DialogDefinition<E>?> = _dialogs.asSharedFlow().wrap()

    internal val actionsFlow = MutableSharedFlow<A>()
    val actions: FlowAdapter<A> = FlowAdapter(scope, actionsFlow.asSharedFlow())

    internal val events = MutableSharedFlow<E>()

    init {
        // Every emitted event is passed through the handler
        scope.launch {
            // collect handles events one at a time, so a slow handler delays every later event.
            events.collect { handleEvent(EventHolder(it)) }
        }
    }

    suspend fun handleEvent(event: EventHolder<E>) {
        // A null result means the handler chose to do nothing for this event.
        when (val result = handler(event)) {
            is EventResult.Action -> actionsFlow.emit(result.action)
            is EventResult.Event -> handleEvent(EventHolder(result.event as E, event.input))
            is EventResult.Toast -> notificationsFlow.emit(result.viewModel)
            is EventResult.Dialog -> _dialogs.emit(result.properties as DialogDefinition<E>?)
            is EventResult.Analytics -> sendEvent(EventContainer(result.analyticsEvent))
            null -> Unit
        }
    }

    @Suppress("FunctionName", "UNCHECKED_CAST")
    sealed interface EventResult<out A> {
        data class Action<A>(val action: A) : EventResult<A>
        data class Event<A>(val event: AbstractEvent) : EventResult<A>
        data class Toast<A>(val viewModel: ToastViewModel) : EventResult<A>
        data class Dialog<A>(val properties: DialogDefinition<*>?) : EventResult<A>
        data class Analytics<A>(val analyticsEvent: String) : EventResult<A>
    }

    fun <Output> toOutput(transform: (Emitter<A, E>) -> Output): Output =
        transform(object : Emitter<A, E> {
            // Launching lets callers emit from non-suspending code, and the call returns before
            // the value is emitted.
            override fun action(action: A) {
                scope.launch {
                    actionsFlow.emit(action)
                }
            }

            override fun event(event: E) {
                scope.launch {
                    events.emit(event)
                }
            }
        })

    fun <Output, Data> flatMapToOutput(dataFlow: Flow<Data>, transform: (Data, Emitter<A, E>) -> Flow<Output>): CFlow<Output> =
        dataFlow
            .flatMapLatest {
                transform(it, object : Emitter<A, E> {
                    override fun action(action: A) {
                        scope.launch {
                            actionsFlow.emit(action)
                        }
                    }

                    override fun event(event: E) {
                        scope.launch {
                            events.emit(event)
                        }
                    }
                })
            }
            .buffer()
            .wrap()

    fun <Output> flatMapToOutput(transform: (Emitter<A, E>) -> Flow<Output>): CFlow<Output> =
        flatMapToOutput(flowOf(Unit), { _, emitEvent -> transform(emitEvent) })
}

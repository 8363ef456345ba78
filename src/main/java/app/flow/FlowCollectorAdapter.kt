/*
 * Implements one FlowCollector whose behaviour is chosen by the integer kind, with first and
 * second holding the two objects that kind works on. The emit dispatcher casts them to the types
 * that kind expects, so pairing a kind with the wrong objects fails with a ClassCastException on
 * the first value. Some kinds keep running state across emissions inside those objects, such as a
 * list of active interactions, a skip counter or a started flag in Ref boxes that the caller can
 * read after collection. Kinds 3 and 4 end collection early by throwing AbortFlowException, and
 * kind 15 routes values through submitTelemetry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.content.Context
import android.content.Intent
import androidx.collection.MutableObjectList
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.event.ReportingEvent
import com.urbanairship.android.layout.model.BaseFormController
import com.urbanairship.android.layout.model.CheckboxController
import com.urbanairship.android.layout.model.RadioInputController
import com.urbanairship.android.layout.property.EventHandler
import com.urbanairship.android.layout.property.hasFormInputHandler
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushNotificationStatus
import com.urbanairship.push.PushNotificationStatusObserver
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * first and second are never reassigned, so all mutable state lives inside the objects they refer
 * to.
 */
class FlowCollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * The scope argument is never stored; only lorrovia and appId are kept, for kind 15.
     */
    constructor(scope: CoroutineScope, lorrovia: LorroviaInternal, appId: String) : this(15, lorrovia, appId)

    /**
     * Builds a kind-3 collector: the predicate picks the value that stops the flow, and that value
     * is written to result before collection aborts.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(3, predicate, result)

    /**
     * Used by kind 5, where first is a BooleanRef latch and second is the downstream collector;
     * START is emitted at most once.
     */
    suspend fun onSubscriptionCount(count: Int) {
        // A count of zero or below means no subscribers, so nothing starts and the latch stays
        // unset.
        if (count <= 0) {
            return
        }
        val started = first as Ref.BooleanRef
        // Later counts never emit again, even after dropping to zero: counts 1, 0, 2 produce a
        // single START.
        if (started.element) {
            return
        }
        // The latch is set before emit, so it already reads true if emit throws, and START is not
        // retried.
        started.element = true
        (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }

    /**
     * Used by kind 15: submits the payload for the stored app id and collects the returned flow to
     * completion.
     */
    suspend fun submitTelemetry(data: String) {
        // Empty and whitespace-only strings are dropped without touching the telemetry manager.
        if (data.isBlank()) {
            return
        }
        val lorrovia = first as LorroviaInternal
        val appId = second as String
        // runCatching absorbs any failure from submitting or collecting, so it never reaches the
        // upstream flow.
        runCatching {
            lorrovia.telemetryManager.submitTelemetryData(appId, data).collect()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 keeps first as the running list of active interactions, then pushes
            // recomputed bit flags to second after every value.
            0 -> {
                val interaction = value as C.j_2
                val interactions = first as MutableObjectList<C.j_2>
                if (interaction is C.h_2 || interaction is C.d_2 || interaction is C.o_2) {
                    // Duplicates are not checked, so two adds of one interaction leave two
                    // entries, and one removal leaves the other active.
                    interactions.add(interaction)
                } else if (interaction is C.i_2) {
                    // Removing an interaction that is not in the list changes nothing, and
                    // unrecognised types still trigger a recompute.
                    interactions.remove(interaction.a)
                } else if (interaction is C.e_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is C.p_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is C.n_2) {
                    interactions.remove(interaction.a)
                }
                // Combine the kinds of the interactions that are still active into bit flags
                var flags = 0
                val target = second as L.l0_2
                // Bits are OR-ed, so repeats count once: one d_2 and two h_2 give 1 or 2 = 3, and
                // adding an o_2 gives 7.
                interactions.forEach { active ->
                    if (active is C.h_2) {
                        flags = flags or 2
                    } else if (active is C.d_2) {
                        flags = flags or 1
                    } else if (active is C.o_2) {
                        flags = flags or 4
                    }
                }
                // Flags are sent even when unchanged, and an empty list sends 0.
                target.a.k(flags)
            }
            // Kind 1 forwards each value to first and records any exception in second before
            // rethrowing it, so the caller can tell that the failure came from downstream.
            1 -> {
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            // Kind 2 drops only the first value: values a, b, c reach second as b, c, and the
            // counter stays at 1 after the first value.
            2 -> {
                val skipped = first as Ref.IntRef
                val count = skipped.element
                if (count >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            // Kind 3 stores the first value the predicate accepts in second and throws
            // AbortFlowException with this collector as its owner.
            3 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Kind 4 applies the same predicate, store and abort steps as kind 3.
            4 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Any Number is accepted and truncated to Int before the count check.
            5 -> onSubscriptionCount((value as Number).toInt())
            // Kind 6 compares each value's target with the animatable's current value; when both
            // pass l.m and their e results differ, it launches a block in second, otherwise it
            // calls animatable.e in place.
            6 -> {
                val target = (value as r0.b_2).a
                val animatable = first as x.c_2
                if (com.google.firebase.components.l.m((animatable.d() as r0.b_2).a) &&
                    com.google.firebase.components.l.m(target) &&
                    r0.b_2.e((animatable.d() as r0.b_2).a) != r0.b_2.e(target)
                ) {
                    // Launching lets emit return without waiting for the launched block.
                    val block = P.B_2(animatable, target, null)
                    (second as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                } else {
                    // animatable.e may return a result at once or suspend; in the latter case emit
                    // waits until the continuation resumes.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        animatable.e(continuation, r0.b_2(target))
                    }
                }
            }
            // Kind 7 starts state for o_2, calls d on the stored state for p_2 or n_2, and hands
            // any other interaction to ripple.b together with the scope in second.
            7 -> {
                val interaction = value as C.j_2
                val ripple = first as U.a_2
                if (interaction is C.o_2) {
                    // The container in ripple.h is built from ripple.g on first use and cached, so
                    // later o_2 values reuse it.
                    var container = ripple.h
                    if (container == null) {
                        container = U.A_2.a(ripple.g)
                        ripple.h = container
                    }
                    // Size, radius, colour, alpha and density are read at emit time, so each o_2
                    // uses the values current then.
                    val rippleState = container.a(ripple)
                    val size = ripple.k
                    val radius = ripple.l
                    val color = (ripple.e.value as s0.u_2).a
                    val alpha = (ripple.f.value as U.h_2).d
                    val density = ripple.m
                    rippleState.b(interaction, ripple.c, size, radius, color, alpha, density)
                    // Storing the result in ripple.i lets a later p_2 or n_2 reach it; if nothing
                    // was stored, the safe call does nothing.
                    ripple.i.value = rippleState
                } else if (interaction is C.p_2) {
                    (ripple.i.value as U.t_2?)?.d()
                } else if (interaction is C.n_2) {
                    (ripple.i.value as U.t_2?)?.d()
                } else {
                    ripple.b.g(interaction, second as CoroutineScope)
                }
            }
            // Kind 8 passes q_2 to node.N0 when node.v is set and otherwise to node.w.a; all other
            // interactions go to a state layer.
            8 -> {
                val interaction = value as C.j_2
                val node = first as U.w_2
                if (interaction is C.q_2) {
                    if (node.v) {
                        node.N0(interaction)
                    } else {
                        node.w.a(interaction)
                    }
                } else {
                    // The layer is built once from node.o and node.r, K0.f_2.n is called on the
                    // node, and the layer is cached in node.s.
                    var stateLayer = node.s
                    if (stateLayer == null) {
                        val rippleAlpha = node.r
                        val bounded = node.o
                        stateLayer = E0.u_2(bounded, rippleAlpha as Function0<*>)
                        K0.f_2.n(node)
                        node.s = stateLayer
                    }
                    stateLayer.g(interaction, second as CoroutineScope)
                }
            }
            // Kind 9 reports display once, at the first unreported form state with displayed
            // inputs, then cancels the scope in second so collection stops.
            9 -> {
                val form = value as State.Form
                // States already marked as reported are ignored without logging.
                if (!form.isDisplayReported) {
                    if (form.displayedInputs.isNotEmpty()) {
                        val info = form.reportingContext()
                        val display = ReportingEvent.FormDisplay(info)
                        val controller = first as BaseFormController<*, *>
                        controller.report(display, controller.layoutState.reportingContext(info))
                        controller.formState.update(com.urbanairship.android.layout.model.i_2.b)
                        (second as CoroutineScope).cancel("Successfully reported form display.")
                    } else {
                        UALog.v("Skipped form display reporting! No inputs are currently displayed.")
                    }
                }
            }
            // Kind 10 writes each checkbox state into the form state; FORM_INPUT is raised with
            // af.p_2.G1 of the selected items only when the handlers in second include a form
            // input handler.
            10 -> {
                val checkbox = value as State.Checkbox
                val controller = first as CheckboxController
                controller.formState.update(Q.Q1_2(22, checkbox, controller))
                if ((second as List<EventHandler>).hasFormInputHandler()) {
                    controller.handleViewEvent(EventHandler.Type.FORM_INPUT, af.p_2.G1(checkbox.selectedItems))
                }
            }
            // Kind 11 follows the same two steps for a radio input, passing its single selected
            // item.
            11 -> {
                val radio = value as State.Radio
                val controller = first as RadioInputController
                controller.formState.update(Q.Q1_2(23, radio, controller))
                if ((second as List<EventHandler>).hasFormInputHandler()) {
                    controller.handleViewEvent(EventHandler.Type.FORM_INPUT, radio.selectedItem)
                }
            }
            // Kind 12 announces a new channel id: with extended broadcasts on, it sends a
            // broadcast limited to this app's package, then notifies every channel listener.
            12 -> {
                val channelId = value as String
                val channel = first as AirshipChannel
                if (channel.runtimeConfig.configOptions.extendedBroadcastsEnabled) {
                    val intent = Intent("com.urbanairship.CHANNEL_CREATED")
                        .setPackage(UAirship.getPackageName())
                        .addCategory(UAirship.getPackageName())
                        .putExtra("channel_id", channelId)
                    // A failed broadcast is only logged and does not stop the listener calls that
                    // follow.
                    try {
                        (second as Context).sendBroadcast(intent)
                    } catch (e: Exception) {
                        UALog.e(e, com.urbanairship.channel.e_2.b)
                    }
                }
                for (listener in channel.airshipChannelListeners) {
                    listener.onChannelCreated(channelId)
                }
            }
            // Kind 13 drops statuses equal to second until one differs; once a status is
            // delivered, every later status reaches all listeners, equal or not.
            13 -> {
                val status = value as PushNotificationStatus
                val observer = first as PushNotificationStatusObserver
                if (observer.initialStateSkipped || status != second as PushNotificationStatus?) {
                    for (listener in observer.changeListeners) {
                        listener.onChange(status)
                    }
                    // The flag is never reset here, so delivery stays on from then on.
                    observer.initialStateSkipped = true
                }
            }
            // Kind 14 ignores the value, stops the recorder in first, then submits telemetry for
            // the app id.
            14 -> {
                (first as TelemetryRecorder).stop()
                val lorrovia = second as LorroviaInternal
                lorrovia.submitTelemetryData(lorrovia.appInfo.appId)
            }
            // Used by the three-argument constructor.
            15 -> submitTelemetry(value as String)
            else -> {
                // Any other kind sets the Y.Z_2 in first to true and passes the event's c to
                // second's k.
                val event = value as e.b_2
                (first as Y.Z_2).setValue(true)
                (second as Y.c0_2).k(event.c)
            }
        }
    }
}

/*
 * Dispatches one-argument calls to a bound receiver: the i_2 superclass stores the receiver and
 * call metadata, and invoke switches on kind to cast both the receiver and the argument to the
 * types each branch expects. Most branches forward to one method and return its result, or Unit
 * when the call yields nothing. A few branches carry their own logic: building an HTTP client with
 * optional timeouts, emitting a schema snapshot, turning a hardware key event into a text edit or
 * key command, queuing a callback, and moving view focus. A receiver or argument of the wrong type
 * fails with ClassCastException at the cast.
 */
package app.bridge

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewViewModel
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesModel
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCase
import com.seldavan.enecoapp.shared.usecase.profile.GetSelectedProfileUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.IsEligibleForTormeVikOnboardingUseCase
import com.lorrovia.sdk.ubform.eventengine.defaultevents.engine.DefaultEventEngine
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.SystemEventTracker
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import compose.ComposeHostView
import coroutines.FailureHandler
import datetime.DateTimeComponent
import focus.FocusMove
import focus.FocusSupport
import format.NamedValueFormatter
import format.PropertyAccessor
import format.ValuePredicate
import geometry.RectConversions
import httpengine.ClientEngine
import input.ComposeKeyEvent
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.w_2
import network.HttpClient
import network.HttpClientBuilder
import org.slf4j.Logger
import schema.SchemaSnapshot
import selection.PreparedSelection
import shared.KeyEvents
import shared.ListAccess
import shared.Lists
import storage.NativeCallbackHolder
import storage.RealmOwner
import storage.SchemaRegistry
import support.KeyTypes
import support.RequestDispatcher
import text.TextRanges
import textedit.CommitTextCommand
import textedit.EditorValue
import textinput.KeyCommandAction
import textinput.TextFieldKeyHandler
import timeout.TimeoutLogging
import timeout.TimeoutSettings

/**
 * Bound function reference; [kind] selects the receiver method that [invoke] calls.
 */
class ReceiverFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : i_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Kinds 0 through 28 have their own branches. Any other value falls to the final branch, so an
     * unmapped kind does not fail on the kind itself; it fails only if the receiver is not that
     * branch's view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Kinds 0, 1, 2 and 4 pass the Boolean straight to a use case's execute and return its
        // result unchanged; kinds 2 and 4 call the same method on the same receiver type.
        0 -> (this.receiver as IsEligibleForDongleOnboardingUseCase).execute(p0 as Boolean)
        1 -> (this.receiver as IsEligibleForTormeVikOnboardingUseCase).execute(p0 as Boolean)
        2 -> (this.receiver as GetContractExtensionUseCase).execute(p0 as Boolean)
        3 -> {
            // A null argument skips all timeout handling, so only the dispatcher and the configure
            // callback shape the client.
            val timeout = p0 as TimeoutSettings?
            val config = (this.receiver as ClientEngine).config
            // The builder is derived from the shared client, not created empty, so the new client
            // starts from the shared client's settings.
            val builder: HttpClientBuilder = (ClientEngine.sharedClient.value as HttpClient).newBuilder()
            // The dispatcher is set before the configure callback runs, so that callback can still
            // replace it.
            builder.dispatcher = RequestDispatcher(10)
            (config.configure as Function1<Any?, Any?>).invoke(builder)
            if (timeout != null) {
                val connectTimeout = timeout.connectTimeoutMillis
                if (connectTimeout != null) {
                    // A connect timeout of 15000 is passed through as 15000 milliseconds.
                    val longValue = connectTimeout.toLong()
                    val logger: Logger = TimeoutLogging.logger
                    // Long.MAX_VALUE means no timeout, which the client expresses as 0
                    builder.connectTimeout(if (longValue == Long.MAX_VALUE) 0L else longValue, TimeUnit.MILLISECONDS)
                }
                // The socket timeout sets both the read and the write timeout with the same
                // mapping: 30000 sets both to 30000 ms, and Long.MAX_VALUE sets both to 0.
                val socketTimeout = timeout.socketTimeoutMillis
                if (socketTimeout != null) {
                    val longValue = socketTimeout.toLong()
                    val logger: Logger = TimeoutLogging.logger
                    val readTimeout = if (longValue == Long.MAX_VALUE) 0L else longValue
                    val unit = TimeUnit.MILLISECONDS
                    builder.readTimeout(readTimeout, unit)
                    builder.writeTimeout(if (longValue != Long.MAX_VALUE) longValue else 0L, unit)
                }
            }
            // Returns a new client built from the adjusted builder.
            HttpClient(builder)
        }
        4 -> (this.receiver as GetContractExtensionUseCase).execute(p0 as Boolean)
        5 -> (this.receiver as GetSelectedProfileUseCase).execute(p0 as Boolean)
        // Kinds 6 and 9 both call the status method, and kinds 8 and 10 both call the summary
        // method, so each pair behaves the same for a given receiver.
        6 -> (this.receiver as MitaNexModel).mitaNexStatus(p0 as Boolean)
        7 -> (this.receiver as PushMessagePreferencesModel).pushMessagePreferences(p0 as Boolean)
        8 -> (this.receiver as MitaNexModel).mitaNexSummary(p0 as Boolean)
        9 -> (this.receiver as MitaNexModel).mitaNexStatus(p0 as Boolean)
        10 -> (this.receiver as MitaNexModel).mitaNexSummary(p0 as Boolean)
        // Kinds 11 to 14 hand a system event to an engine or tracker and return Unit, because
        // those calls produce no result.
        11 -> {
            (this.receiver as DefaultEventEngine).onSystemEventReceived(p0 as SystemEventData)
            Unit
        }
        12 -> {
            (this.receiver as SystemEventTracker).onAppCrashed(p0 as SystemEventData)
            Unit
        }
        13 -> {
            (this.receiver as SystemEventTracker).onAppExit(p0 as SystemEventData)
            Unit
        }
        14 -> {
            (this.receiver as SystemEventTracker).onAppLaunch(p0 as SystemEventData)
            Unit
        }
        15 -> {
            val holder = this.receiver as NativeCallbackHolder
            // If the owner reference yields null, nothing is emitted and the branch still returns
            // Unit.
            val owner = holder.ownerRef.get() as RealmOwner?
            if (owner != null) {
                val state = owner.currentReference()
                // The registered class map is a LinkedHashMap, so its values keep insertion order;
                // they are paired with the current database pointer in the snapshot.
                val collection = ((state.realm.schema as SchemaRegistry).classes as LinkedHashMap<*, *>).values
                val pointer = state.dbPointer
                val snapshot = SchemaSnapshot(pointer, collection)
                // Only the notifier's subscribers see the snapshot; the caller of invoke gets
                // Unit.
                state.notifier.emit(snapshot)
            }
            Unit
        }
        16 -> {
            val event = (p0 as ComposeKeyEvent).nativeKeyEvent
            val handler = this.receiver as TextFieldKeyHandler
            val command: CommitTextCommand?
            if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                val combiner = handler.deadKeyCombiner
                val unicodeChar = event.unicodeChar
                var codePoint: Int?
                // The high bit marks a dead key, which is combined with the next typed character
                if ((0x80000000.toInt() and unicodeChar) != 0) {
                    // The accent is stored with the marker bit cleared and no text is produced, so
                    // a dead key alone inserts nothing, and a second dead key replaces any pending
                    // one.
                    combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                    codePoint = null
                } else {
                    // A pending accent is used up by the next key whether or not it combines.
                    // getDeadChar returns 0 when the pair has no combined form, and the plain
                    // typed character is then used: an acute accent followed by 'e' gives 'é',
                    // while one followed by a key with no accented form gives just that key's
                    // character.
                    val deadChar = combiner.pendingDeadChar
                    if (deadChar != null) {
                        combiner.pendingDeadChar = null
                        val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                        codePoint = combined
                        if (combined == 0) {
                            codePoint = null
                        }
                        if (codePoint == null) {
                            codePoint = unicodeChar
                        }
                    } else {
                        codePoint = unicodeChar
                    }
                }
                command = if (codePoint != null) {
                    // appendCodePoint writes two UTF-16 units for characters outside the Basic
                    // Multilingual Plane.
                    val text = StringBuilder().appendCodePoint(codePoint).toString()
                    CommitTextCommand(text, 1)
                } else {
                    null
                }
            } else {
                command = null
            }
            val selectionState = handler.preparedSelectionState
            val editable = handler.editable
            var handled = false
            if (command != null) {
                // Text is committed only when the field is editable; in a read-only field the key
                // is reported as not handled.
                handled = if (editable) {
                    handler.apply(Lists.singletonList(command))
                    selectionState.cachedX = null
                    true
                } else {
                    false
                }
            } else if (KeyTypes.matches(KeyEvents.typeOf(event), 2)) {
                // A command of 0 means the key has no binding and is left unhandled.
                val keyCommand = handler.keyMapping.commandFor(event)
                if (keyCommand != 0) {
                    // Command numbers fall into two groups: 1..17 and 26..43 run even in read-only
                    // fields, while 18..25 and 44..48 run only when editable, so command 20 in a
                    // read-only field leaves handled false. Any other number throws.
                    val commandKind = when (keyCommand) {
                        in 1..17, in 26..43 -> 0
                        in 18..25, in 44..48 -> 1
                        else -> throw NullPointerException()
                    }
                    if (commandKind == 0 || editable) {
                        // The flag object starts true and is handed to the action, which may clear
                        // it; whatever it holds afterwards is returned as handled.
                        val result = w_2()
                        result.a = true
                        val action = KeyCommandAction(keyCommand, handler, result)
                        val layout = handler.textState.layoutResult()
                        val value = handler.value
                        val offsetMapping = handler.offsetMapping
                        val selection = PreparedSelection(value, offsetMapping, layout, selectionState)
                        val annotated = selection.annotatedString
                        action.invoke(selection)
                        // onValueChange fires only when the selection range or the text differs
                        // from the current value, so a command that changes nothing triggers no
                        // update.
                        if (!TextRanges.areEqual(selection.selection, value.selection) || annotated != value.text) {
                            val newValue = EditorValue.copy(value, annotated, selection.selection, 4)
                            handler.onValueChange.invoke(newValue)
                        }
                        // When an undo manager is present, it is marked to force its next snapshot
                        // after every executed command, even when the value did not change.
                        val undo = handler.undoManager
                        if (undo != null) {
                            undo.forceNextSnapshot = true
                        }
                        handled = result.a
                    }
                }
            }
            // This is false unless a branch above set it, as for a character key in a read-only
            // field or a key with no mapped command.
            handled
        }
        17 -> {
            val function = p0 as Function0<*>
            val callbacks = (this.receiver as ComposeHostView).pendingCallbacks
            // A function that is already pending is not added again, so repeated registration
            // leaves a single entry.
            if (!callbacks.contains(function)) {
                callbacks.add(function)
            }
            Unit
        }
        18 -> {
            val direction = (p0 as FocusMove).value
            val view = this.receiver as ComposeHostView
            var moved = false
            // Two direction values are excluded up front and return false without any search.
            if (!FocusMove.isSame(direction, 7) && !FocusMove.isSame(direction, 8)) {
                // Any other direction with no Android equivalent throws instead of returning
                // false.
                val number = FocusSupport.toAndroidDirection(direction) ?: throw IllegalStateException("Invalid focus direction")
                val androidDirection = number.toInt()
                var previouslyFocusedRect: Rect? = null
                // When the host reports focused bounds, the search starts from that rectangle;
                // otherwise it starts from the view that currently holds focus inside the host.
                val focusedBounds = view.focusedBounds()
                if (focusedBounds != null) {
                    previouslyFocusedRect = RectConversions.toAndroidRect(focusedBounds)
                }
                val finder = FocusFinder.getInstance()
                val nextFocus: View? = if (previouslyFocusedRect == null)
                    finder.findNextFocus(view, view.findFocus(), androidDirection)
                else
                    finder.findNextFocusFromRect(view, previouslyFocusedRect, androidDirection)
                if (nextFocus != null) {
                    // The previous rectangle, which may be null, is passed with the request, and
                    // the request's Boolean result is returned; with no candidate view the result
                    // stays false.
                    moved = FocusSupport.requestFocusFrom(nextFocus, androidDirection, previouslyFocusedRect)
                }
            }
            moved
        }
        19 -> {
            (this.receiver as FailureHandler).handleFailure(p0 as Throwable)
            Unit
        }
        20 -> (this.receiver as ProductsModel).fetchProductOffersFlow(p0 as Boolean)
        // Kinds 21, 26 and 27 read a property and only cast the result, so null passes through as
        // null and a value of another type throws.
        21 -> (this.receiver as PropertyAccessor).getValue(p0) as DateTimeComponent?
        22 -> {
            val formatter = this.receiver as NamedValueFormatter
            val spec = formatter.field
            // The read value must be a non-null Number. Its Int value minus the field's minimum
            // indexes the name list, so with a minimum of 1 the value 3 selects the third name.
            val intValue = (spec.accessor.getValue(p0) as Number).toInt()
            // An index outside the list gives null, and the explanatory message is returned as the
            // text instead of throwing.
            val name = ListAccess.getOrNull(intValue - spec.minValue, formatter.values) as String?
            name ?: "The value $intValue of ${spec.name} does not have a corresponding string representation"
        }
        23 -> (this.receiver as PropertyAccessor).property.get(p0)
        24 -> (this.receiver as ValuePredicate).test(p0)
        // Kind 25 ignores both the receiver and the argument and always returns true.
        25 -> true
        26 -> (this.receiver as PropertyAccessor).getValue(p0) as Int?
        27 -> (this.receiver as PropertyAccessor).getValue(p0) as Int?
        28 -> {
            (this.receiver as ServiceProductMaintenanceOverviewViewModel).planMaintenance(p0 as String)
            Unit
        }
        else -> {
            (this.receiver as HeatPumpSimulationViewModel).onToggleCheckedChange(p0 as Boolean)
            Unit
        }
    }
}

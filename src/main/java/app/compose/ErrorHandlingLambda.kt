/*
 * Gathers many unrelated single-argument callbacks into one Lambda class. index picks the branch,
 * and first and second hold the captured values, which each branch casts to the types it needs. A
 * mismatched pairing of index and captures therefore fails with a ClassCastException. The branches
 * handle pointer and drag input, scrolling, storage, layout placement, platform registration and
 * teardown, channel completion and the text selection menu. Indexes 0 to 28 each have their own
 * branch, and any other value falls through to the menu branch.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose

import adjust.SelectionAdjustment
import anchored.AnchoredState
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import app.content.sync.AndroidClipboard
import app.content.sync.ChoreographerHolder
import app.content.sync.ConfigurationCallbacks
import app.content.sync.ContentHolder
import app.content.sync.ContentHolderLambda
import app.content.sync.DefaultKeyboardController
import app.content.sync.FrameCallback
import app.content.sync.FrameClock
import app.content.sync.InputHost
import app.content.sync.InputSessionRegistry
import app.content.sync.PlatformLocals
import app.content.sync.ResourceCallbacks
import app.content.sync.SelectionGestureHandler
import app.content.sync.ViewConfiguration
import app.content.sync.ViewTreeOwners
import callbacks.CompletionCallback
import callbacks.UndeliveredHandler
import channels.BufferedChannel
import channels.ChannelResults
import com.lorrovia.sdk.ubform.db.form.FormDaoImpl
import com.lorrovia.sdk.ubform.db.telemetry.TelemetryDaoImpl
import common.KeyEvents
import composable.ComposableBlock
import content.OutgoingContent
import focus.FocusHandle
import geometry.Offset
import headers.Headers
import headers.HeadersBuilder
import input.PlatformInput
import insets.DisposeResult
import insets.WindowInsetsHolder
import interaction.InteractionItem
import interop.DispatchStateHolder
import java.lang.ref.WeakReference
import keys.KeyEventBox
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Placeable
import layout.PlacementScope
import lazylayout.ConstraintsSource
import lazylayout.ItemSpan
import lazylayout.LineProvider
import menu.MenuScope
import menu.MenuState
import node.NodeLocals
import pointer.PointerChange
import pointer.TouchInterop
import ranges.TextRanges
import registry.ItemRegistry
import runtime.StateHolder
import selection.MenuAction
import selection.SelectionManager
import swipeable.SwipeableState
import text.InputSession
import text.MaskedTransformation
import text.TextValue
import textfield.HandleState
import textfield.LayoutHolder
import textfield.MenuItemKey
import textfield.TextFieldHelpers
import textfield.TextFieldState
import tracking.VelocityTracking
import unit.Constraints
import unit.PackedOffset
import unit.VelocityValues
import util.ChannelBox
import util.Checks
import velocity.VelocityTracker
import viewcompat.ViewCompatHelper
import viewcompat.ViewCompatInsets

/**
 * Single-argument lambda whose behaviour is selected by [index], working on the two captured values.
 */
class ErrorHandlingLambda(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Most branches return Unit, but some return a value the caller uses: a string, a list, a row
     * count, a Boolean that tells whether a key event was handled, a DisposeResult, or an
     * InputSessionRegistry.
     */
    override operator fun invoke(p0: Any?): Any? {
        return when (index) {
            // Drops the captured pending request from its owner's request collection; p0 is
            // ignored.
            0 -> {
                (first as RequestOwner).requests.remove(second as PendingRequest)
                Unit
            }

            // Ends a pointer gesture: the final change is added to the velocity tracker, the
            // maximum fling velocity is read from the node's current ViewConfiguration, and a
            // velocity is computed per axis and sent as DragStopped.
            1 -> {
                val change = p0 as PointerChange
                val tracker = first as VelocityTracker
                VelocityTracking.addPointerChange(tracker, change)
                val configurationLocal = PlatformLocals.viewConfiguration
                val node = second as ChannelNode
                val maxVelocity = (NodeLocals.currentValueOf(node, configurationLocal) as ViewConfiguration).maximumFlingVelocity()
                val maximum = com.google.common.math.k_2.a(maxVelocity, maxVelocity)
                // Both axes of maximum must be strictly positive; a zero, negative or NaN
                // component fails the comparison and reaches Checks.illegalState.
                if (!(VelocityValues.getX(maximum) > 0f) || !(VelocityValues.getY(maximum) > 0f)) {
                    Checks.illegalState("maximumVelocity should be a positive value. You specified=" + VelocityValues.asString(maximum))
                }
                val xTracker = tracker.xTracker
                val xVelocity = xTracker.calculateVelocity(VelocityValues.getX(maximum))
                val yTracker = tracker.yTracker
                val velocity = com.google.common.math.k_2.a(xVelocity, yTracker.calculateVelocity(VelocityValues.getY(maximum)))
                // reset both axis trackers
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                // lastMoveTime is zeroed along with the samples, so the next gesture starts from
                // an empty tracker instead of mixing in this gesture's history.
                tracker.lastMoveTime = 0L
                val channel = node.channel
                // With no channel, the velocity is still computed and the tracker reset, but
                // nothing is sent.
                if (channel != null) {
                    val origin = DragConstants.origin
                    // A NaN axis velocity is replaced by 0, so a velocity of (NaN, 120) is sent as
                    // (0, 120); trySend does not suspend, and its result is not checked.
                    val settled = com.google.common.math.k_2.a(
                        if (VelocityValues.getX(velocity).isNaN()) 0f else VelocityValues.getX(velocity),
                        if (!VelocityValues.getY(velocity).isNaN()) VelocityValues.getY(velocity) else 0f
                    )
                    channel.trySend(DragStopped(settled))
                }
                Unit
            }

            // Applies one drag delta. The offset is negated when reverseDirection is set and then
            // reduced to one float along the node's orientation; for example, delta (3, -8)
            // reversed on a vertical node gives 8.
            2 -> {
                val delta = (p0 as DragDelta).delta
                val node = second as DragNode
                val scaled = Offset.times(if (node.reverseDirection) -1f else 1f, delta)
                val orientation = node.orientation
                val origin = DragConstants.origin
                val amount = if (orientation == Orientation.Vertical) {
                    Offset.getY(scaled)
                } else {
                    Offset.getX(scaled)
                }
                val target = first as DeltaTarget
                // kind 0 passes the amount to a plain callback, kind 1 moves an AnchoredState and
                // any other kind moves a SwipeableState; both state paths write the offset from
                // newOffsetForDelta and zero the velocity state.
                when (target.kind) {
                    0 -> (target.target as DeltaCallback).onDelta.invoke(amount)
                    1 -> {
                        val state = target.target as AnchoredState
                        val scope = state.dragScope
                        val newOffset = state.newOffsetForDelta(amount)
                        val scopeState = scope.state
                        scopeState.offsetState.setFloatValue(newOffset)
                        scopeState.velocityState.setFloatValue(0f)
                    }
                    else -> {
                        val state = target.target as SwipeableState
                        val scope = state.dragScope
                        val newOffset = state.newOffsetForDelta(amount)
                        val scopeState = scope.state
                        scopeState.offsetState.setFloatValue(newOffset)
                        scopeState.velocityState.setFloatValue(0f)
                    }
                }
                Unit
            }

            // Forwards a drag delta to scrolling, passing Offset.copy a different last argument
            // for horizontal and vertical logic; the scroll source is set to 1 before either path
            // reads it.
            3 -> {
                val delta = (p0 as DragDelta).delta
                val adjusted = if ((second as ScrollLogic).orientation == Orientation.Horizontal) {
                    Offset.copy(delta, 0f, 1)
                } else {
                    Offset.copy(delta, 0f, 2)
                }
                val logic = (first as ScrollDispatcher).logic
                logic.latestSource = 1
                val overscroll = logic.overscroll
                // Overscroll receives the delta only when an overscroll effect exists and the
                // state can scroll in at least one direction; otherwise the delta goes straight to
                // ScrollLogic.dispatchScroll.
                if (overscroll != null && (logic.state.canScrollForward() || logic.state.canScrollBackward())) {
                    overscroll.applyToScroll(adjusted, logic.latestSource, logic.performScroll)
                } else {
                    ScrollLogic.dispatchScroll(logic, logic.scope, adjusted, 1)
                }
                Unit
            }

            4 -> {
                val accumulator = first as DeltaAccumulator
                // The accumulated amount is read and reset to 0 before the callback runs, so
                // anything added during the callback is kept for the next flush rather than wiped.
                val pending = accumulator.accumulated
                accumulator.accumulated = 0f
                (second as (Any?) -> Any?).invoke(pending)
                Unit
            }

            // Fills the builder with the captured headers first and then with the outgoing
            // content's headers, both through the same ConsumerLambda form.
            5 -> {
                val builder = p0 as HeadersBuilder
                (first as Headers).forEach(ConsumerLambda(builder, 14))
                val values = (second as OutgoingContent).headers()
                values.forEach(ConsumerLambda(builder, 14))
                Unit
            }

            // Counts uses of the insets holder on a view. Only the first call, when accessCount is
            // 0, installs the holder's listener for insets, attach state and animation, and it
            // requests insets at once if the view is already attached. Every call increments the
            // count and returns a DisposeResult naming the holder and the view.
            6 -> {
                val holder = first as WindowInsetsHolder
                val count = holder.accessCount
                val view = second as View
                if (count == 0) {
                    val tags = ViewCompatHelper.tags
                    val listener = holder.insetsListener
                    ViewCompatInsets.setOnApplyWindowInsetsListener(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompatHelper.setAnimationCallback(view, listener)
                }
                holder.accessCount++
                DisposeResult(0, holder, view)
            }

            7 -> {
                val event = p0 as MotionEvent
                val actionMasked = event.actionMasked
                val interop = second as TouchInterop
                // Only the event whose masked action is 0 updates the shared dispatch state: it
                // becomes 2 when TouchInterop handles the event and 3 when it does not. All other
                // events are passed on without touching the state.
                if (actionMasked == 0) {
                    val state = if (interop.onTouchEvent(event)) 2 else 3
                    (first as DispatchStateHolder).state = state
                } else {
                    interop.onTouchEvent(event)
                }
                Unit
            }

            // Looks up one form row by id with a bound query argument and returns its form column
            // as a string, or an empty string when no row matches; use closes the cursor on both
            // paths.
            8 -> {
                val cursor = (first as FormDaoImpl).db
                    .rawQuery("SELECT * FROM forms WHERE id = ?", arrayOf(second as String))
                cursor.use {
                    if (it.moveToFirst()) {
                        val string: String = it.getString(it.getColumnIndex("form"))
                        string
                    } else {
                        ""
                    }
                }
            }

            // Builds constraints for each item on one grid line. Item indexes count up from
            // line.firstIndex, and each item's span start is the sum of the spans before it. For
            // spans [2, 1, 3] and firstIndex 10 the pairs are (10, constraintsFor(0, 2)), (11,
            // constraintsFor(2, 1)) and (12, constraintsFor(3, 3)).
            9 -> {
                val line = (first as LineProvider).getLineInfo((p0 as Number).toInt())
                val spans = line.spans as List<*>
                val result = ArrayList<Pair<Int, Constraints>>(spans.size)
                var itemIndex = line.firstIndex
                var startSpan = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as ItemSpan).packedValue.toInt()
                    val currentIndex = itemIndex
                    val constraints = (second as ConstraintsSource).constraintsFor(startSpan, span)
                    result.add(Pair(currentIndex, Constraints(constraints)))
                    itemIndex++
                    startSpan += span
                }
                result
            }

            // Stores a batch of log lines against the maxTelemetryEntries limit. Only the newest
            // maxTelemetryEntries lines are kept, and overflow oldest rows are deleted before the
            // inserts. With a limit of 100, 150 lines and 30 stored rows, 100 lines are kept and
            // overflow is 100 - (100 - 30) = 30 deletions. The number of kept lines is returned.
            10 -> {
                val database = p0 as SQLiteDatabase
                val logs = first as List<String>
                val size = logs.size
                val dao = second as TelemetryDaoImpl
                val logsToStore = logs.subList(Math.max(0, size - dao.maxTelemetryEntries), logs.size)
                val stored = DatabaseUtils.queryNumEntries(database, "telemetry").toInt()
                val overflow = Math.max(0, logsToStore.size - (dao.maxTelemetryEntries - stored))
                repeat(overflow) {
                    dao.deleteOldest()
                }
                for (i in logsToStore.indices) {
                    dao.insertLog(logsToStore[i])
                }
                logsToStore.size
            }

            // Removes the item from the registry and returns a DisposeResult naming both; p0 is
            // ignored.
            11 -> {
                val registry = first as ItemRegistry
                val items = registry.items
                items.remove(second)
                DisposeResult(1, registry, second)
            }

            12 -> {
                val value = p0 as TextValue
                // The callback fires only when the new value differs from the captured one by
                // equals, so an unchanged value causes no update.
                if ((first as TextValue) != value) {
                    (second as (TextValue) -> Any?).invoke(value)
                }
                Unit
            }

            // Reports the key event as handled only while the text field shows a selection, the
            // keyCode is 4 and the KeyEvents type matches 1; in that case the selection is cleared
            // through deselect.
            13 -> {
                val event = (p0 as KeyEventBox).nativeEvent
                var handled = false
                if ((first as TextFieldState).handleState() == HandleState.Selection &&
                    event.keyCode == 4 &&
                    Checks.sameType(KeyEvents.type(event), 1)
                ) {
                    (second as SelectionManager).deselect(null)
                    handled = true
                }
                handled
            }

            // Places each placeable paired with the layout provider. A pair whose position lambda
            // is null goes at packed offset 0, and the lambda is evaluated at placement time; a
            // null placeables result places nothing.
            14 -> {
                val scope = p0 as PlacementScope
                val provider = (second as LayoutHolder).layoutProvider
                val placeables = TextFieldHelpers.placeablesFor(first as List<*>, provider)
                if (placeables != null) {
                    for (i in 0 until placeables.size) {
                        val entry = placeables[i] as Pair<*, *>
                        val placeable = entry.first as Placeable
                        val position = entry.second as (() -> Any?)?
                        PlacementScope.place(scope, placeable, if (position != null) (position.invoke() as PackedOffset).value else 0L)
                    }
                }
                Unit
            }

            15 -> {
                val event = (p0 as KeyEventBox).nativeEvent
                val device = event.device
                var handled = false
                // 513: SOURCE_DPAD, 257: SOURCE_KEYBOARD
                if (device != null && device.supportsSource(513) &&
                    (!device.isVirtual && (Checks.sameType(KeyEvents.type(event), 2) && event.source != 257))
                ) {
                    // Past the device test, each of the first four keys checked calls d on the
                    // focus handle with its own number, and handled takes the result. The fifth
                    // key shows the keyboard when a controller exists and counts as handled even
                    // when none does. Any other key, or an event that fails the device test, stays
                    // unhandled.
                    val isUp = TextFieldHelpers.isKey(19, event)
                    val focus = first as FocusHandle
                    if (isUp) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(5)
                    } else if (TextFieldHelpers.isKey(20, event)) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(6)
                    } else if (TextFieldHelpers.isKey(21, event)) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(3)
                    } else if (TextFieldHelpers.isKey(22, event)) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(4)
                    } else if (TextFieldHelpers.isKey(23, event)) {
                        val controller = (second as TextFieldState).keyboardController
                        if (controller != null) {
                            (controller as DefaultKeyboardController).show()
                        }
                        handled = true
                    }
                }
                handled
            }

            // Changes nothing and only returns a DisposeResult holding the state holder and the
            // interaction item.
            16 -> {
                DisposeResult(2, first as StateHolder, second as InteractionItem)
            }

            // Places two lists. Pairs in the first carry a fixed PackedOffset, while pairs in the
            // second carry a position lambda invoked at placement time, with null meaning offset
            // 0. A null list is skipped.
            17 -> {
                val scope = p0 as PlacementScope
                val placed = first as ArrayList<*>?
                if (placed != null) {
                    for (i in 0 until placed.size) {
                        val entry = placed[i] as Pair<*, *>
                        PlacementScope.place(scope, entry.first as Placeable, (entry.second as PackedOffset).value)
                    }
                }
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    for (i in 0 until deferred.size) {
                        val entry = deferred[i] as Pair<*, *>
                        val placeable = entry.first as Placeable
                        val position = entry.second as (() -> Any?)?
                        PlacementScope.place(scope, placeable, if (position != null) (position.invoke() as PackedOffset).value else 0L)
                    }
                }
                Unit
            }

            18 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationCallbacks
                // Callbacks are registered on the application context, not the given one, while
                // the returned DisposeResult keeps the given context together with the callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeResult(4, context, callbacks)
            }

            // Same steps as the branch above, but for resource callbacks and with a different
            // DisposeResult tag.
            19 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ResourceCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeResult(5, context, callbacks)
            }

            // Creates an InputSessionRegistry for the platform input, with a CallbackLambda over
            // the host as its callback.
            20 -> {
                val host = second as InputHost
                val callback = CallbackLambda(host, 23)
                InputSessionRegistry(first as PlatformInput, callback)
            }

            // Shuts the registry down under its lock. It is marked disposed, each session still
            // reachable through its weak reference gives up its token, and the list is cleared;
            // sessions already collected or holding no token are skipped. The host's service is
            // stopped only after the lock is released.
            21 -> {
                val registry = first as InputSessionRegistry
                synchronized(registry.lock) {
                    registry.disposed = true
                    val sessions = registry.sessions
                    val size = sessions.size
                    if (size > 0) {
                        val content = sessions.content
                        var i = 0
                        // A do-while fits here because size was already checked to be positive.
                        do {
                            val session = (content[i] as WeakReference<*>).get() as InputSession?
                            if (session != null) {
                                val token = session.token
                                if (token != null) {
                                    session.release(token)
                                    session.token = null
                                }
                            }
                        } while (++i < size)
                    }
                    registry.sessions.clear()
                }
                (second as InputHost).owner.service.stop()
                Unit
            }

            22 -> {
                val clock = first as FrameClock
                val callback = second as FrameCallback
                // The callback list is changed only while holding clock.lock.
                synchronized(clock.lock) {
                    clock.callbacks.remove(callback)
                }
                Unit
            }

            // Unregisters the frame callback directly from the held Choreographer.
            23 -> {
                ((first as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(second as FrameCallback)
                Unit
            }

            // Does nothing once opSetFalse is set. Otherwise it records the content. On the first
            // call it stores the lifecycle and passes the holder to lifecycle.a. On later calls it
            // sets the content on holder.original, wrapped in a ComposableBlock, only when the
            // comparison against CREATED holds.
            24 -> {
                val owners = p0 as ViewTreeOwners
                val holder = first as ContentHolder
                if (!holder.opSetFalse) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as ComposableBlock
                    holder.lastContent = content
                    if (holder.addedLifecycle == null) {
                        holder.addedLifecycle = lifecycle
                        lifecycle.a(holder)
                    } else if ((lifecycle as androidx.lifecycle.I_2).d.compareTo(androidx.lifecycle.y_2.CREATED) >= 0) {
                        val wrapped = ContentHolderLambda(holder, content, 1)
                        val block = ComposableBlock(-2000640158, wrapped, true)
                        holder.original.setContent(block)
                    }
                }
                Unit
            }

            // Tracks the bounds across a series of regex matches: start takes the first match's
            // start, with -1 marking it unset, and end always moves to just past the latest match.
            // Matches at 3..5 and 9..10 leave start 3 and end 11. Each match yields an empty
            // string.
            25 -> {
                val match = p0 as MatchResult
                val start = first as Ref.IntRef
                if (start.element == -1) {
                    start.element = match.range.first
                }
                val end = match.range.last + 1
                (second as Ref.IntRef).element = end
                ""
            }

            // Runs the completion callback with the error and closes the channel with the same
            // error. It then drains the remaining elements with tryReceive, passing each element
            // and the error to UndeliveredHandler.onUndelivered, until getOrNull yields null.
            26 -> {
                val error = p0 as Throwable?
                (first as CompletionCallback).invoke(error)
                val box = second as ChannelBox
                (box.channel as BufferedChannel).closeWith(error, false)
                do {
                    val unit = ChannelResults.getOrNull((box.channel as BufferedChannel).tryReceive())?.let {
                        UndeliveredHandler.onUndelivered.invoke(it, error)
                        Unit
                    }
                } while (unit != null)
                Unit
            }

            // A null error does nothing; otherwise the same error goes to both captured objects.
            27 -> {
                val error = p0 as Throwable?
                if (error != null) {
                    (first as io.ktor.utils.io.o_2).i(error)
                    (second as io.ktor.utils.io.o_2).i(error)
                }
                Unit
            }

            // Extends the selection to the pointer position only when the manager is enabled, its
            // text is non-empty and its state has a layout result; the change is consumed only
            // when the selection was updated.
            28 -> {
                val change = p0 as PointerChange
                val position = change.position
                val adjustment = second as SelectionAdjustment
                val handler = first as SelectionGestureHandler
                val manager = handler.manager as SelectionManager
                var consumed = false
                if (manager.isEnabled() && manager.currentValue().annotatedText.text.length != 0) {
                    val state = manager.state
                    if (state != null && state.layoutResult() != null) {
                        handler.updateSelection(manager.currentValue(), position, false, adjustment)
                        consumed = true
                    }
                }
                if (consumed) {
                    change.consume()
                }
                Unit
            }

            else -> {
                val menu = p0 as MenuScope
                val manager = first as SelectionManager
                val masked = manager.transformation is MaskedTransformation
                val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
                val editable = manager.editable
                val canCut = !collapsed && editable.value as Boolean && !masked
                val cutKey = MenuItemKey(1, 0)
                val state = second as MenuState
                MenuScope.addItem(menu, cutKey, canCut, MenuAction(state, manager, 0))
                val canCopy = !collapsed && !masked
                MenuScope.addItem(menu, MenuItemKey(2, 0), canCopy, MenuAction(state, manager, 1))
                val canPaste = if (editable.value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val primaryClipDescription = (clipboard as AndroidClipboard).clipboardManager.primaryClipDescription
                        primaryClipDescription?.hasMimeType("text/*") ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                MenuScope.addItem(menu, MenuItemKey(3, 0), canPaste, MenuAction(state, manager, 2))
                // Select all is offered unless the selection already spans the whole text.
                val canSelectAll = TextRanges.length(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length
                MenuScope.addItem(menu, MenuItemKey(4, 0), canSelectAll, MenuAction(state, manager, 3))
                Unit
            }
        }
    }
}

/*
 * Runs one of many small behaviours chosen by the integer selector given at construction. Each
 * case casts the argument, and usually the receiver, to the types it needs, so a receiver that
 * does not match its selector fails with ClassCastException. The cases cover pointer drag
 * handling, scroll consumption for grid, staggered and pager layouts, completion handlers that
 * close, finish or cancel work, factories for DisposeLambda, alignment line collection, semantics,
 * drawing and a database insert. Selectors outside 0..28 reach the last branch, which treats the
 * argument as an observer event.
 */
package app.compose

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.builder.BuilderScope
import app.collections.ListAccess
import app.concurrent.Cancellations
import app.concurrent.RequestJob
import app.concurrent.WorkerJob
import app.content.sync.ContentEffectOwner
import app.content.sync.DrawDelegateHolder
import app.content.sync.ReferenceTracker
import app.content.sync.SyncFlags
import app.dispatch3.SwitchDispatcher
import app.effects.DisposeLambda
import app.effects.EffectHandle
import app.effects.EffectOwner
import app.encoding.ByteFormatter
import app.engine.EngineLogging
import app.flow.BoundedOffset
import app.flow.HandleType
import app.geometry.PackedOffset
import app.graphics.CanvasHandle
import app.graphics.TransformMatrix
import app.graphics.layer.DrawLayer
import app.graphics.paint.PaintScope
import app.grid.GridLayoutResult
import app.grid.GridScroller
import app.handles.ObserverHandle
import app.io.ClosableStream
import app.jobs.CollectorJob
import app.jobs.CommonDataCollector
import app.jobs.UnitSignal
import app.layout.LayoutLine
import app.layout.LayoutScope
import app.layout.LayoutScopes
import app.layout.SlotHandle
import app.layout.SlotRegistry
import app.layout.node.AlignedNode
import app.layout.node.LineCollector
import app.layout.node.Remeasurer
import app.lookup.IndexedSource
import app.math.DurationFactory
import app.observe.ObserverEvent
import app.observe.WeakObserver
import app.pager.PageDragHandler
import app.pager.PageItem
import app.pager.PageLayoutResult
import app.pager.PageScroller
import app.runtime.RealmPropertyFactory
import app.semantics.SemanticsConfig
import app.semantics.SemanticsReceiver
import app.staggered.StaggeredItem
import app.staggered.StaggeredLayoutResult
import app.staggered.StaggeredScroller
import app.state.DisposableScope
import app.tasks.CompletionTask
import app.text.CursorHandle
import app.text.HandleSemantics
import app.text.HandleState
import com.lorrovia.sdk.ubform.bus.BusEvent
import com.lorrovia.sdk.ubform.bus.BusInterface
import com.lorrovia.sdk.ubform.net.PayloadPassiveForm
import compose.runtime.PointerAwaiter
import compose.runtime.PointerChange
import compose.runtime.PointerChanges
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * One class serves many single-argument callbacks: receiver holds the captured object and selector
 * picks the branch, so instances are interchangeable as Function1 values.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns Unit for the side-effect cases and a computed value for the others, such as a
     * consumed scroll delta, a Boolean predicate result, a new offset or a row id.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val change = p1 as PointerChange
                // Only the y component of the pointer's position change is passed on, so
                // horizontal movement never reaches the dispatcher.
                val dragAmount = PackedOffset.yOf(PointerChanges.positionChange(change, false))
                (receiver as SwitchDispatcher).invoke(change, dragAmount)
                // Consuming the change after dispatch marks it as handled for any later pointer
                // handlers that check consumption.
                change.consume()
                Unit
            }

            1 -> {
                val layoutScope = p1 as LayoutScope
                (receiver as CoordinatesTracker).node.coordinates = layoutScope
                Unit
            }

            2 -> {
                // The offset arrives boxed; its packed value is unwrapped here and a new
                // PackedOffset wraps the converted result.
                val value = (p1 as PackedOffset).packed
                val receiver = receiver as OffsetConverter

                // Converts the point from the receiver's source space into its target space.
                val converted = OffsetConverter.convert(
                    receiver,
                    receiver.sourceSpace,
                    value,
                    receiver.targetSpace
                )

                PackedOffset(converted)
            }

            3 -> {
                val it = p1 as BusInterface.QueuedBusEvent
                // Identity check rather than equals, so a queued event matches only the exact
                // BusEvent instance captured as receiver.
                it.event === receiver as BusEvent
            }

            4 -> {
                // Completion callback: the stream is closed whether the work ended normally or
                // with an error, and nothing happens if no stream was captured.
                p1 as Throwable?

                (receiver as ClosableStream?)?.close()

                Unit
            }

            5 -> {
                // Finishes the task on completion; the error, if any, is ignored.
                p1 as Throwable?
                (receiver as CompletionTask).finish()
                Unit
            }

            6 -> {
                // The delta is negated on entry and again on return, so the caller gets back the
                // amount consumed in its own sign convention.
                var delta = -(p1 as Number).toFloat()

                val receiver = receiver as GridScroller

                // Scrolling toward an edge that cannot scroll further consumes nothing and returns
                // zero.
                if (
                    delta < 0f && !receiver.canScrollForward() ||
                    delta > 0f && !receiver.canScrollBackward()
                ) delta = 0f
                else {
                    // Pending scroll must be settled (at most half a pixel) before a new drag adds
                    // to it; otherwise IllegalStateException is thrown.
                    check(abs(receiver.pendingScroll) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${receiver.pendingScroll}"
                    }

                    receiver.pendingScroll += delta

                    // Sub-pixel drags just accumulate; layout work starts only once more than 0.5
                    // has built up. Example: a delta of -3.7 on a pending 0 gives -3.7, which
                    // Math.round turns into -4.
                    if (abs(receiver.pendingScroll) > 0.5f) {
                        val layoutInfo = receiver.layoutResultState.value as GridLayoutResult
                        val pendingScroll = receiver.pendingScroll
                        val scrollAmount = Math.round(pendingScroll)
                        val approach = receiver.approachResult
                        // A lookahead pass passes false here, so the scroll can be taken without
                        // the normal layout path.
                        val applied =
                            layoutInfo.tryApplyScroll(scrollAmount, !receiver.isLookingAhead)

                        // the approach pass has to accept the scroll as well
                        if (if (applied && approach != null) approach.tryApplyScroll(scrollAmount, true) else applied) {
                            // The new layout is published first, then placement is invalidated,
                            // then listeners are told how much pending scroll the update used up.
                            receiver.applyResult(
                                layoutInfo,
                                receiver.isLookingAhead,
                                true
                            )

                            RealmPropertyFactory.invalidate(receiver.placementInvalidator)

                            receiver.notifyScroll(
                                pendingScroll - receiver.pendingScroll,
                                layoutInfo
                            )
                        } else {
                            // When the current layout cannot absorb the scroll, a full remeasure
                            // is forced and listeners get the current layout result instead.
                            val animation = receiver.remeasurement

                            animation?.forceRemeasure()

                            receiver.notifyScroll(
                                pendingScroll - receiver.pendingScroll,
                                receiver.currentLayoutResult()
                            )
                        }
                    }

                    // Whatever is still pending beyond half a pixel counts as not consumed.
                    // Example: with delta -3.7, if -3.7 is still pending the returned value is 0;
                    // if pending dropped below 0.5 the full 3.7 is reported.
                    if (!(abs(receiver.pendingScroll) <= 0.5f)) {
                        delta -= receiver.pendingScroll
                        receiver.pendingScroll = 0f
                    }
                }

                -delta
            }

            7 -> {
                val error = p1 as Throwable?
                val receiver = receiver as PointerAwaiter
                // The waiting continuation is cancelled with the error and cleared, so it cannot
                // be resumed or cancelled a second time.
                receiver.continuation?.cancel(error)
                receiver.continuation = null
                Unit
            }

            8 -> {
                val it = p1 as Throwable?

                val receiver = receiver as RequestJob

                // A non-null cause means the engine job failed: the request is cancelled with that
                // cause attached. A null cause means normal completion, so the request completes.
                if (it != null) {
                    EngineLogging.LOGGER.trace("Cancelling request because engine Job failed with error: $it")
                    receiver.cancel(Cancellations.create("Engine failed", it))
                } else {
                    EngineLogging.LOGGER.trace("Cancelling request because engine Job completed")
                    receiver.complete()
                }
                Unit
            }

            9 -> {
                p1 as Throwable?
                (receiver as WorkerJob).cancel(null)
                Unit
            }

            10 -> {
                // The position is truncated to Int before lookup, so a Long or Float argument is
                // narrowed.
                val position = (p1 as Number).toInt()
                (receiver as IndexedSource).valueAt(position)
            }

            11 -> {
                // Same negate-consume-negate protocol as the grid case, applied to the staggered
                // layout.
                var delta = -(p1 as Number).toFloat()

                val receiver = receiver as StaggeredScroller

                if (
                    delta < 0f && !receiver.canScrollForward() ||
                    delta > 0f && !receiver.canScrollBackward()
                ) delta = 0f
                else {
                    check(abs(receiver.pendingScroll) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${receiver.pendingScroll}"
                    }
                    receiver.pendingScroll += delta
                    if (abs(receiver.pendingScroll) > 0.5f) {
                        run scroll@{
                            val layoutInfo = receiver.layoutResultState.value as StaggeredLayoutResult
                            val pendingScroll = receiver.pendingScroll
                            // The whole-pixel amount is what the in-place shift below moves items
                            // by; the fractional remainder stays in pendingScroll.
                            val scrollAmount = DurationFactory.roundToInt(pendingScroll)

                            // shift the current layout in place when the visible items stay in the viewport
                            if (!layoutInfo.remeasureNeeded) {
                                val items = layoutInfo.visibleItems
                                if (!items.isEmpty()) {
                                    val firstLine = layoutInfo.firstLine
                                    if (firstLine != null) {
                                        val newOffset = layoutInfo.firstItemOffset - scrollAmount
                                        // The first line's offset must stay inside that line after
                                        // the shift. Example: offset 20, scrollAmount 15 gives 5,
                                        // inside a line of size 40.
                                        if (newOffset >= 0 && newOffset < firstLine.mainAxisSize) {
                                            val firstItem = ListAccess.first(items) as StaggeredItem
                                            val lastItem = ListAccess.last(items) as StaggeredItem
                                            val orientation = layoutInfo.orientation
                                            val viewportEnd = layoutInfo.viewportEnd
                                            val viewportStart = layoutInfo.viewportStart
                                            // The shift is allowed only if neither edge item would
                                            // cross its viewport edge. Example: viewportStart 0,
                                            // viewportEnd 1000, first item at -30, last at 900
                                            // gives min(30, 100) = 30, and 30 is greater than a
                                            // scrollAmount of 15, so the shift applies.
                                            val canApply = if (scrollAmount < 0) {
                                                minOf(
                                                    DurationFactory.mainAxisOffset(
                                                        firstItem,
                                                        orientation
                                                    ) + firstItem.sizeWithSpacing - viewportStart,
                                                    DurationFactory.mainAxisOffset(
                                                        lastItem,
                                                        orientation
                                                    ) + lastItem.sizeWithSpacing - viewportEnd
                                                ) > -scrollAmount
                                            } else {
                                                minOf(
                                                    viewportStart - DurationFactory.mainAxisOffset(
                                                        firstItem,
                                                        orientation
                                                    ),
                                                    viewportEnd - DurationFactory.mainAxisOffset(
                                                        lastItem,
                                                        orientation
                                                    )
                                                ) > scrollAmount
                                            }
                                            if (canApply) {
                                                layoutInfo.firstItemOffset -= scrollAmount
                                                val childCount = items.size
                                                // The packed offset holds x in its high 32 bits and y
                                                // in its low 32 bits; the scroll amount goes to the
                                                // main axis half.
                                                val vertical = orientation == Orientation.Vertical
                                                for (index in 0 until childCount) {
                                                    val it = items[index] as StaggeredItem
                                                    val offset = it.offset
                                                    it.offset =
                                                        com.google.firebase.crashlytics.internal.common.y_2.d(
                                                            (offset shr 32).toInt() + if (vertical) 0 else scrollAmount,
                                                            (offset and 0xFFFFFFFFL).toInt() + if (vertical) scrollAmount else 0
                                                        )
                                                    // Each placeable of the item gets an animator update
                                                    // after the offset change, so animations follow the
                                                    // shifted position.
                                                    val placeableCount = it.placeables.size
                                                    for (placeableIndex in 0 until placeableCount) {
                                                        val key = it.key
                                                        it.animator.update(placeableIndex, key)
                                                    }
                                                }
                                                // Records the scroll this layout absorbed; after
                                                // moving forward by a positive amount, forward
                                                // scrolling is marked possible again.
                                                layoutInfo.consumedScroll = scrollAmount
                                                if (!layoutInfo.canScrollForward && scrollAmount > 0)
                                                    layoutInfo.canScrollForward = true
                                                receiver.applyResult(layoutInfo, true)

                                                RealmPropertyFactory.invalidate(receiver.placementInvalidator)

                                                receiver.notifyScroll(
                                                    pendingScroll - receiver.pendingScroll,
                                                    layoutInfo
                                                )

                                                // Skips the remeasure fallback below, since the
                                                // in-place shift already published a result.
                                                return@scroll
                                            }
                                        }
                                    }
                                }
                            }

                            // Reached when the layout needs remeasuring, has no visible items or
                            // first line, or the shift would push items past the viewport.
                            val animation = receiver.remeasurement

                            animation?.forceRemeasure()

                            receiver.notifyScroll(
                                pendingScroll - receiver.pendingScroll,
                                receiver.currentLayoutResult()
                            )
                        }
                    }
                    if (!(abs(receiver.pendingScroll) <= 0.5f)) {
                        delta -= receiver.pendingScroll
                        receiver.pendingScroll = 0f
                    }
                }

                -delta
            }

            12 -> {
                p1 as DisposableScope
                // The scope argument is only cast to check its type; the returned DisposeLambda
                // captures the owner with selector 0.
                DisposeLambda(receiver as EffectOwner, 0)
            }

            13 -> {
                p1 as DisposableScope
                DisposeLambda(receiver as EffectHandle, 2)
            }

            14 -> {
                // Each call inserts one row into the queue table, with the form's JSON in the
                // feedback column.
                val database = p1 as SQLiteDatabase
                val values = ContentValues()
                val receiver = receiver as PayloadPassiveForm

                values.put("feedback", receiver.toJsonString())
                // Returns the new row id narrowed to Int; SQLiteDatabase.insert returns -1 when
                // the insert fails.
                database.insert("queue", null, values).toInt()
            }

            15 -> {
                // Unlike the grid and staggered cases, the pager uses the delta with its sign
                // unchanged.
                var delta = (p1 as Number).toFloat()

                val receiver = receiver as PageScroller

                val pageOffset = receiver.currentPage().toLong() * receiver.pageSizeWithSpacing()
                val position = receiver.position
                // Absolute scroll position in pixels: whole pages before the current one plus the
                // fraction into it. Example: page 2, page size 500, fraction 0.1 gives 1000 + 50 =
                // 1050.
                val currentOffset = DurationFactory.roundToLong(
                    position.offsetFraction.getFloat() * receiver.pageSizeWithSpacing()
                ) + pageOffset
                val accumulated = receiver.accumulatedScroll + delta
                val wholeScroll = DurationFactory.roundToLong(accumulated)
                // Any part of the accumulated value that wholeScroll does not cover is kept for
                // the next call, so fractional deltas are not lost. This runs even when the delta
                // is too small to act on.
                receiver.accumulatedScroll = accumulated - wholeScroll

                // Deltas smaller than 0.0001 in magnitude skip all layout work and are returned
                // unchanged.
                if (!(abs(delta) < 0.0001f)) {
                    val targetOffset = wholeScroll + currentOffset
                    // The result is compared with the target offset; if they differ, didClamp is
                    // set and the call reports only the distance actually available.
                    val clampedOffset = com.google.common.math.d_2.l(
                        targetOffset,
                        receiver.minScrollOffset,
                        receiver.maxScrollOffset
                    )
                    val didClamp = targetOffset != clampedOffset
                    val availableToScroll = clampedOffset - currentOffset
                    val consumed = availableToScroll.toFloat()
                    receiver.previousPassDelta = consumed
                    // Direction flags change only when some distance is actually scrolled, so a
                    // blocked scroll keeps the previous direction.
                    if (abs(availableToScroll) != 0L) {
                        receiver.forwardState.value = consumed > 0f
                        receiver.backwardState.value = consumed < 0f
                    }

                    val state = receiver.layoutResultState.value as PageLayoutResult
                    val consumedInt = availableToScroll.toInt()
                    // Layout offsets move opposite to the scroll delta, hence the negation.
                    val scrollAmount = -consumedInt
                    val pageSpan = state.pageSize + state.pageSpacing

                    run pages@{
                        // shift the current pages in place when they stay in the viewport
                        if (!state.remeasureNeeded) {
                            val pages = state.visiblePages
                            if (!pages.isEmpty() && state.firstVisiblePage != null) {
                                val newOffset = state.firstVisibleOffset - scrollAmount
                                if (newOffset >= 0 && newOffset < pageSpan) {
                                    // A pageSpan of 0 is guarded to avoid dividing by zero.
                                    // Example: pageSpan 500, scrollAmount -50 gives -0.1; a
                                    // fraction of 0.2 becomes 0.3, which is still inside the open
                                    // range (-0.5, 0.5).
                                    val approxItemSize =
                                        if (pageSpan != 0) scrollAmount.toFloat() / pageSpan else 0f
                                    val newFraction = state.currentOffsetFraction - approxItemSize
                                    // If the fraction would reach half a page either way, the
                                    // current page would change, so the in-place shift is skipped.
                                    if (
                                        state.currentPage != null &&
                                        !(newFraction >= 0.5f) &&
                                        !(newFraction <= -0.5f)
                                    ) {
                                        val firstItem = ListAccess.first(pages) as PageItem
                                        val lastItem = ListAccess.last(pages) as PageItem
                                        val viewportEnd = state.viewportEnd
                                        val viewportStart = state.viewportStart

                                        // Same edge test as the staggered case, using pageSpan as
                                        // the item size for both the first and the last page.
                                        val canApply = if (scrollAmount < 0) {
                                            minOf(
                                                firstItem.offset + pageSpan - viewportStart,
                                                lastItem.offset + pageSpan - viewportEnd
                                            ) > -scrollAmount
                                        } else {
                                            minOf(
                                                viewportStart - firstItem.offset,
                                                viewportEnd - lastItem.offset
                                            ) > scrollAmount
                                        }
                                        if (canApply) {
                                            state.currentOffsetFraction -= approxItemSize
                                            state.firstVisibleOffset -= scrollAmount
                                            val viewportSize = pages.size
                                            for (index in 0 until viewportSize) {
                                                (pages[index] as PageItem).applyScrollDelta(scrollAmount)
                                            }
                                            // The extra pages before and after the visible ones
                                            // are shifted too, so they stay lined up with the
                                            // visible pages.
                                            val beforeContentPadding = state.extraPagesBefore
                                            val viewportSize2 = beforeContentPadding.size
                                            for (index in 0 until viewportSize2) {
                                                (beforeContentPadding[index] as PageItem).applyScrollDelta(scrollAmount)
                                            }
                                            val afterContentPadding = state.extraPagesAfter
                                            val viewportSize3 = afterContentPadding.size
                                            for (index in 0 until viewportSize3) {
                                                (afterContentPadding[index] as PageItem).applyScrollDelta(scrollAmount)
                                            }
                                            if (!state.canScrollForward && scrollAmount > 0)
                                                state.canScrollForward = true
                                            receiver.applyResult(state, true)

                                            RealmPropertyFactory.invalidate(receiver.placementInvalidator)

                                            return@pages
                                        }
                                    }
                                }
                            }
                        }
                        // Fallback path: the consumed pixels become a fraction of a page added to
                        // the stored offset fraction, and a remeasure is forced. A page size of 0
                        // adds nothing.
                        val owner = position.owner
                        val fraction =
                            if (owner.pageSizeWithSpacing() == 0) 0f
                            else consumedInt.toFloat() / owner.pageSizeWithSpacing()
                        val offsetFraction = position.offsetFraction
                        offsetFraction.setFloat(offsetFraction.getFloat() + fraction)
                        val animation = receiver.remeasurementState.value as Remeasurer?
                        animation?.forceRemeasure()
                    }
                    // When the target was adjusted, the distance actually available is returned;
                    // otherwise the caller's full delta counts as consumed.
                    delta = if (didClamp) availableToScroll.toFloat() else delta
                }
                delta
            }

            16 -> {
                val delta = (p1 as Number).toFloat()

                val receiver = receiver as PageDragHandler

                val pageSize = receiver.scroller.pageSizeWithSpacing()
                val scroller = receiver.scroller
                // Converts the drag distance into a number of pages, using 0 when the page size is
                // 0.
                val pageDelta = DurationFactory.roundToInt(
                    if (pageSize != 0) delta / scroller.pageSizeWithSpacing() else 0f
                )

                // The target page comes from coercePage, so it may differ from the current page
                // plus pageDelta.
                val targetPage = scroller.coercePage(scroller.currentPage() + pageDelta)

                scroller.targetPageState.setIntValue(targetPage)
                Unit
            }

            17 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val slot = entry.value as SlotHandle
                val receiver = receiver as SlotRegistry

                val index = receiver.slotKeys.indexOf(key)
                // Works as a removal predicate: entries whose key is among the first retainedCount
                // slot keys are kept. Any other key, including one not found (index -1), has its
                // slot disposed and returns true.
                val evicted = if (index >= 0 && index < receiver.retainedCount) {
                    false
                } else {
                    slot.dispose()
                    true
                }
                evicted
            }

            18 -> {
                p1 as BuilderScope
                ((receiver as CommonDataCollector) as CollectorJob).cancel(null)
                Unit
            }

            19 -> {
                val node = p1 as AlignedNode
                // Unplaced nodes contribute no lines. Dirty lines are recalculated first so that
                // stale values are never collected.
                if (node.isPlaced()) {
                    if (node.alignmentLines().dirty) node.layoutChildren()
                    val receiver = receiver as LineCollector
                    for (entry in node.alignmentLines().lineValues.entries) {
                        LineCollector.addLine(
                            receiver,
                            entry.key as LayoutLine,
                            (entry.value as Number).toInt(),
                            node.innerCoordinator()
                        )
                    }
                    // walk outwards until the collector's own node is reached
                    var step = node.innerCoordinator().wrappedBy!!
                    // Each coordinator between the node and the owner's inner coordinator adds its
                    // own line values. The !! throws NullPointerException if the chain ends before
                    // reaching the owner.
                    while (step != (receiver.owner as AlignedNode).innerCoordinator()) {
                        for (key in receiver.linesOf(step).keys) {
                            val line = key as LayoutLine
                            LineCollector.addLine(receiver, line, receiver.lineValue(step, line), step)
                        }
                        step = step.wrappedBy!!
                    }
                }

                Unit
            }

            20 -> {
                val semantics = p1 as SemanticsReceiver
                val key = HandleSemantics.HANDLE_KEY
                // Publishes the cursor handle's current position into semantics under the handle
                // key, replacing any earlier value.
                val handleState = HandleState(
                    HandleType.Cursor,
                    (receiver as CursorHandle).position(),
                    2,
                    true
                )

                (semantics as SemanticsConfig).set(key, handleState)
                Unit
            }

            21 -> {
                val matrix = (p1 as TransformMatrix).values
                val layoutScope = receiver as LayoutScope
                // A detached scope leaves the matrix untouched; otherwise the owner writes the
                // transform from this scope into the matrix values in place.
                if (layoutScope.isAttached()) {
                    LayoutScopes.ownerOf(layoutScope).transformFrom(layoutScope, matrix)
                }
                Unit
            }

            22 -> {
                var delta = (p1 as Number).toFloat()
                val receiver = receiver as BoundedOffset

                val target = receiver.offset.getFloat() + delta
                val scrollbarRange = receiver.maxOffset
                val limit = scrollbarRange.getFloat()
                val animationProgress = receiver.offset

                // Keeps the offset within 0..maxOffset and returns only the delta actually
                // applied. Example: offset 90, max 100, delta 25 gives a target of 115, so delta
                // becomes 10 and the offset 100. Offset 5 with delta -8 gives delta -5.
                if (target > limit) {
                    delta = scrollbarRange.getFloat() - animationProgress.getFloat()
                } else if (target < 0f) {
                    delta = -animationProgress.getFloat()
                }
                animationProgress.setFloat(animationProgress.getFloat() + delta)

                delta
            }

            23 -> {
                p1 as DisposableScope
                // The returned DisposeLambda captures this owner with selector 4.
                DisposeLambda(receiver as ContentEffectOwner, 4)
            }

            24 -> {
                // The flag lives on SyncFlags rather than on this instance, so only the call that
                // flips it from false to true offers the signal; later calls do nothing until it
                // is reset elsewhere.
                if (SyncFlags.dispatched.compareAndSet(false, true)) {
                    (receiver as UnitSignal).offer(Unit)
                }
                Unit
            }

            25 -> {
                val scope = p1 as PaintScope

                val canvas = scope.drawContext().canvas()
                val drawBlock = (receiver as DrawDelegateHolder).drawBlock
                // Draws only when a draw block is set, passing the scope's canvas and its current
                // layer.
                drawBlock?.invoke(
                    canvas, scope.drawContext().layer as DrawLayer
                )

                Unit
            }

            26 -> {
                val instance = p1 as WeakObserver
                val delegate = instance.pendingHandle

                // A pending handle is released and cleared before the observer is taken out of
                // tracking.
                if (delegate != null) {

                    instance.release(delegate)

                    instance.pendingHandle = null
                }
                val receiver = receiver as ReferenceTracker

                val references = receiver.references
                val size = references.count

                var index = -1
                if (size > 0) {
                    val array = references.items
                    for (i in 0 until size) {
                        // Matches with == (equals) and stops at the first hit, so only one entry
                        // is removed even if the observer was added twice.
                        if (array[i] as WeakReference<*>? == instance) {
                            index = i
                            break
                        }
                    }
                }

                val queue = receiver.references

                if (index >= 0) {
                    queue.removeAt(index)
                }
                // onEmpty runs whenever the list is empty afterwards, even if this observer was
                // not found in it.
                if (queue.isEmpty()) {
                    receiver.onEmpty.invoke()
                }

                Unit
            }

            27 -> {
                val canvas = p1 as CanvasHandle
                (receiver as MultiCaseLambda).invoke(
                    canvas, null
                )
                Unit
            }

            28 -> {
                // toByte keeps only the low 8 bits, so 300 becomes 44 before formatting.
                val text = ByteFormatter.format((p1 as Number).toByte())
                (receiver as StringBuilder).append(text)
                Unit
            }

            else -> {
                // Every selector not matched above lands here, so an unexpected selector fails on
                // this cast unless the argument happens to be an ObserverEvent.
                val event = p1 as ObserverEvent

                (receiver as ObserverHandle).accept(event)
                Unit
            }
        }
    }

    /**
     * Builds the page-drag case: the handler becomes the receiver and the selector is fixed at 16.
     */
    constructor(scroller: PageDragHandler, callback: PriceBreakdownSelectionCallback) : this(scroller, 16)

}

/*
 * Implements many unrelated one-argument callbacks in a single function object, choosing the body
 * by an integer type given at construction. Each branch casts the captured owner and argument, and
 * the call argument p1, to the types that branch needs. The branches cover bottom-sheet
 * accessibility actions, inset and layout bookkeeping, several custom draw passes, completion
 * handlers that clean up shared lists under a lock, form-state updates, SDK setup steps that
 * report to a telemetry recorder, and typeface resolution. The typeface branch uses two private
 * helpers: one matches fonts by weight and style and loads them, and the other finds the nearest
 * weights to a target.
 */
package app.anim

import accessibility.AccessibilityStateListener
import accessibility.ContrastApi
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.CancellationSignal
import android.view.accessibility.AccessibilityManager
import animation.AnimatedValue
import cache.TypefaceCache
import canvas.CanvasRestorer
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.BaseFormController
import com.urbanairship.android.layout.model.CheckboxController
import com.urbanairship.android.layout.model.RadioInputController
import com.urbanairship.android.layout.model.TextInputModel
import com.urbanairship.android.layout.property.StateAction
import com.urbanairship.android.layout.reporting.FormData
import com.urbanairship.json.JsonValue
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.LorroviaReadyCallback
import com.lorrovia.sdk.ubform.di.Component
import com.lorrovia.sdk.ubform.di.createAppInfo
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.telemetry.TelemetryData
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import compat.ListenerWrapper
import coordinates.LayoutPosition
import coordinates.PositionUtil
import drawcache.CacheScope
import drawing.ContentScope
import drawing.DrawArea
import editing.CommitTextOp
import editing.DeleteAllOp
import editing.DeleteSurroundingCodePointsOp
import editing.DeleteSurroundingOp
import editing.EditOp
import editing.FinishComposingOp
import editing.SetComposingRegionOp
import editing.SetComposingTextOp
import editing.SetSelectionOp
import geometry.PackedSize
import geometry.PointValue
import graphics.Colors
import graphics.GraphicsUtil
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.OutlineShape
import graphics.ShapeSpec
import holders.ValueRef
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import jobs.Launcher
import jobs.StartMode
import jobs.Waiter
import jobs.WorkHandle
import kotlin.jvm.internal.Lambda
import layout.DrawCallback
import layout.InsetExclusion
import layout.InsetSource
import layout.InsetValues
import layout.Padding
import lru.BoundedMap
import lru.KeyedMap
import material.ColorSource
import material.DateFilter
import material.DatePickerSnapshot
import material.DialColors
import material.DialMath
import material.DialState
import material.OutlineDimens
import material.ScaleFunctions
import material.ScaledContainer
import node.NodeDrawScope
import runtime.Awaiter
import runtime.AwaiterList
import runtime.EffectScope
import runtime.LoopState
import runtime.MutableCell
import runtime.ReadObserver
import runtime.RecomposeLoop
import scopes.BoundScope
import semantics.ActionEntry
import semantics.ActionKeys
import semantics.PropertyReceiver
import semantics.PropertyStore
import spans.YearSpan
import text.DisposeResult
import text.LayoutWatcher
import tokens.DialTokens
import transform.ClipTransform
import typography.AsyncFontLoader
import typography.AsyncResult
import typography.CachedFont
import typography.DefaultFamily
import typography.FontCacheKey
import typography.FontEntry
import typography.FontListFamily
import typography.FontResolver
import typography.GenericFamily
import typography.ImmutableResult
import typography.LoadJob
import typography.TypefaceFactory
import typography.TypefaceRequest
import typography.TypefaceResult
import typography.Weight
import units.Direction
import units.SizeBox
import work.WaiterQueue

/**
 * The same class serves every callback type, so owner and argument carry no fixed type. A selector
 * whose owner or argument does not match its branch fails with a ClassCastException only when
 * invoke runs. Any selector outside 0 to 28 falls to the final branch.
 */
class MultiCallback(
    @JvmField val callbackType: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Branches that only cause side effects return Unit. The rest return a value: a snapshot, a
     * dispose result, a copied state object, a debug string, app info or a typeface result.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackType) {
            0 -> {
                // Adds semantics actions for the sheet only while it is shown, so a hidden sheet
                // exposes none of them.
                val it = p1 as PropertyReceiver
                val behavior = owner as BottomSheetController

                if (behavior.isShown()) {
                    val maxHeight = argument as BoundScope
                    val dismissAction = SheetAction(behavior, maxHeight, 1)
                    val store = it as PropertyStore

                    // Dismiss is added every time the sheet is shown. The SheetAction built for
                    // each key gets its own third argument (1, 2 or 3).
                    store.set(
                        ActionKeys.dismiss,
                        ActionEntry(
                            null,
                            dismissAction,
                        )
                    )
                    val dragState = behavior.dragState
                    // A sheet resting at HalfExpanded is offered expand. Otherwise collapse is
                    // offered only if HalfExpanded is one of its drag anchors, so a sheet with no
                    // half-expanded anchor gets neither action.
                    if (dragState.currentValue.value == SheetPosition.HalfExpanded) {
                        store.set(
                            ActionKeys.expand,
                            ActionEntry(
                                null,
                                SheetAction(behavior, maxHeight, 2),
                            )
                        )
                    } else if ((dragState.anchors().map as Map<*, *>).containsKey(
                            SheetPosition.HalfExpanded
                        )
                    ) {
                        store.set(
                            ActionKeys.collapse,
                            ActionEntry(
                                null,
                                SheetAction(behavior, maxHeight, 3),
                            )
                        )
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                // Pairs the new inset values with the captured source and publishes them to the
                // tracker's state. Each call replaces the previous exclusion rather than merging
                // with it.
                val invoke = p1 as InsetValues
                val feedback = argument as InsetSource
                val ui = InsetExclusion(feedback, invoke)
                (owner as InsetsTracker).insets.value = ui
                return kotlin.Unit
            }
            2 -> {
                val it = p1 as EffectScope


                val listener = argument as TextLayoutCallback
                val watcher = owner as LayoutWatcher
                // The listener must be attached before refresh runs, so that the refresh already
                // reports to it.
                watcher.listener = listener
                watcher.refresh()
                // The returned DisposeResult is the effect's disposal handle, and this branch
                // creates a new one on every call.
                val result = DisposeResult()
                return result
            }
            3 -> {
                // Rebuilds a date-picker snapshot from a saved list. Index 0 is the selection and
                // index 1 the displayed value, both nullable Longs. Indexes 2 and 3 are the start
                // and end years, and index 4 is an Int. A shorter list throws
                // IndexOutOfBoundsException, and a null at index 2, 3 or 4 fails its cast.
                val it = p1 as List<*>

                val selection = it.get(0) as Long?
                val displayed = it.get(1) as Long?
                val localList = it.get(2) as Int
                val endYear = it.get(3) as Int
                // The year span uses step 1. For example, a list holding 1900 and 2100 at indexes
                // 2 and 3 gives YearSpan(1900, 2100, 1).
                val yearRange = YearSpan(localList, endYear, 1)

                val localUbinIfoItem = it.get(4) as Int
                val it1 = owner as DateFilter

                val locale = argument as Locale
                val restored = DatePickerSnapshot(
                    selection, displayed, yearRange, localUbinIfoItem, it1, locale
                )
                return restored


            }
            4 -> {
                // Scales the layer by the animated value and moves the transform origin, which
                // depends on the layer height.
                val it = p1 as LayerScope
                val contentWidth = ((owner as ScaledContainer).measurements.width.current())
                val layer = it as LayerScopeImpl
                val nodeParent = PackedSize.height(layer.size)
                // Skips all updates when either measurement is NaN or the height is zero, because
                // the origin divides by the height.
                if (!(contentWidth.isNaN() || nodeParent.isNaN() || nodeParent == 0f)) {
                    val childWidth = ((argument as AnimatedValue).value() as Number).toFloat()

                    layer.updateScaleX(ScaleFunctions.scaleX(it, childWidth))
                    layer.updateScaleY(ScaleFunctions.scaleY(it, childWidth))
                    // The horizontal origin stays centred. The vertical origin is (measured +
                    // height) / height. For example, a measurement of 50 and a height of 100 give
                    // 1.5, which puts the pivot half a height below the layer's top edge.
                    layer.updateTransformOrigin(
                        GraphicsUtil.transformOrigin(
                            0.5f,
                            (contentWidth + nodeParent) / nodeParent
                        )
                    )
                }
                return kotlin.Unit
            }
            5 -> {
                val it = p1 as ContentScope
                // The stored size arrives packed into a Long. A width of zero or less draws the
                // content without any clip.
                val lineCap = ((owner as ValueRef).get() as PackedSize).packed
                val size = PackedSize.width(lineCap)
                if (size > 0f) {
                    val arrowSize = OutlineDimens.labelGap
                    val nodeScope = it as NodeDrawScope
                    val arrowPx = nodeScope.toPx(arrowSize)
                    // diff is the start padding in pixels minus the gap, for example 16 − 4 = 12
                    // for a gap of 4 px.
                    val diff =
                        nodeScope.toPx((argument as Padding).start(nodeScope.layoutDirection)) - arrowPx
                    // The far horizontal edge is the gap on both sides plus the stored width plus
                    // diff. With a gap of 4 px, a width of 40 and a diff of 12, that is 8 + 52 =
                    // 60.
                    val diamondCenter = arrowPx * 2f + (size + diff)
                    val layoutDirection = nodeScope.layoutDirection
                    val canvasScope = nodeScope.canvasScope
                    // The clip's first and third values are horizontal bounds. In right-to-left
                    // layouts both are mirrored against the canvas width, so the 60 from the
                    // example becomes canvasWidth − 60.
                    val arrowTop =
                        when (layoutDirection) {
                            Direction.Rtl -> PackedSize.width(canvasScope.size()) -
                                diamondCenter
                            else -> com.google.common.math.d_2.e(diff, 0f)
                        }
                    val arrowBottom =
                        when (nodeScope.layoutDirection) {
                            Direction.Rtl -> PackedSize.width(canvasScope.size()) -
                                com.google.common.math.d_2.e(diff, 0f)
                            else -> diamondCenter
                        }


                    // The vertical bounds are centred on zero. A stored height of 20 clips from
                    // −10 to 10.
                    val sheetHeight = PackedSize.height(lineCap)
                    val arrowLeft =
                        -sheetHeight / 2f
                    val arrowRight =
                        sheetHeight / 2f

                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.w()
                    drawContext.q().n()
                    // The value read before clipping is handed back in the finally block, so the
                    // clip is undone even if drawContent throws.
                    try {
                        (drawContext.b as ClipTransform).clipRect(arrowTop, arrowLeft, arrowBottom, arrowRight, 0)
                        nodeScope.drawContent()
                    } finally {
                        CanvasRestorer.restore(drawContext, previousSize)
                    }

                } else {

                    // Always draw the content
                    (it as NodeDrawScope).drawContent()
                }


                return kotlin.Unit
            }
            6 -> {
                // Stores the parent's size, or 0L when there is no parent, in the owner cell. It
                // stores the top-left of this node's bounds in the argument cell.
                val it = p1 as LayoutPosition

                val parent = it.parent()
                val outlineCentre = if (parent != null) com.google.firebase.messaging.d_2.t(parent.size()) else 0L

                val outline1 = SizeBox(outlineCentre)

                val this1 = owner as MutableCell
                this1.value = outline1
                val invoke = PositionUtil.bounds(it).topLeft()
                val outlinePosition = PointValue(invoke)
                val this2 = argument as MutableCell
                this2.value = outlinePosition
                return kotlin.Unit

            }
            7 -> {
                val it = p1 as ContentScope
                val particleCenter = owner as DialState

                // The dial position is packed into a Long. The high 32 bits hold the x float's
                // bits and the low 32 bits hold the y float's bits, and both are converted to
                // pixels before being recombined.
                val origin = Float.fromBits((DialMath.position(particleCenter) shr 32).toInt())
                val nodeScope = it as NodeDrawScope
                val offsets = com.google.firebase.components.l.b(
                    nodeScope.toPx(origin),
                    nodeScope.toPx(Float.fromBits((DialMath.position(particleCenter) and 0xffffffffL).toInt()))
                )
                val pRadius = nodeScope.toPx(DialTokens.handleDiameter)
                val halfRadius = pRadius / 2f


                val v1 = argument as DialColors
                val selector = v1.selectorColor
                // The order of steps decides what overlaps what. A fill circle goes under the
                // content, then the content, then the selector-coloured handle over it. The
                // connecting line and the centre dot follow, and the last circle is drawn in the
                // content colour at the handle.
                DrawArea.circle(nodeScope, Colors.fill, halfRadius, offsets, null, 0, 56)
                nodeScope.drawContent()
                DrawArea.circle(nodeScope, selector, halfRadius, offsets, null, 11, 56)


                val status = nodeScope.toPx(DialTokens.lineWidth)
                // The line starts on the handle's rim, in the direction of the current angle. At
                // angle 0 with a half diameter of 20 px, it starts 20 px to the right of the
                // handle centre.
                val startOffset =
                    PointValue.plus(
                        offsets,
                        com.google.firebase.components.l.b(
                            Math.cos((particleCenter.angle.value() as Number).toFloat().toDouble()).toFloat() * halfRadius,
                            Math.sin((particleCenter.angle.value() as Number).toFloat().toDouble()).toFloat() * halfRadius
                        )
                    )

                val drawArea = nodeScope.canvasScope
                // The line ends at the same point where the centre dot is drawn below.
                DrawArea.line(
                    nodeScope,
                    selector,
                    com.google.firebase.messaging.d_2.u(drawArea.size()),
                    startOffset,
                    status,
                    0,
                    null,
                    3,
                    240
                )

                DrawArea.circle(
                    nodeScope,
                    selector,
                    nodeScope.toPx(DialTokens.centerDiameter) / 2f,
                    com.google.firebase.messaging.d_2.u(drawArea.size()),
                    null,
                    0,
                    120
                )
                DrawArea.circle(nodeScope, v1.contentColor, halfRadius, offsets, null, 4, 56)
                return kotlin.Unit

            }
            8 -> {
                // Only ON_RESUME is handled. Every other lifecycle event returns without
                // registering or removing anything.
                val it = p1 as androidx.lifecycle.x_2
                // If the Lifecycle has hit an ON_RESUME event, add both the touch and general
                // accessibility state listeners.
                if (it == androidx.lifecycle.x_2.ON_RESUME) {

                    val this1 = owner as AccessibilityStateListener
                    val accessibilityManager = argument as AccessibilityManager
                    // Set the default value.
                    this1.enabledState.value = accessibilityManager.isEnabled
                    accessibilityManager.addAccessibilityStateChangeListener(this1)
                    this1.touchListener?.let {
                        // Set the default value.
                        it.enabledState.value = accessibilityManager.isTouchExplorationEnabled
                        accessibilityManager.addTouchExplorationStateChangeListener(it)
                    }
                    // The contrast listener is set up only on API 33 or later, and only if it
                    // exists. On older versions its state is left untouched.
                    if (Build.VERSION.SDK_INT >= 33) {
                        this1.contrastListener?.let { highContrastComposeStateChangeListener ->
                            // Set the default value.
                            highContrastComposeStateChangeListener.enabledState.value =
                                AccessibilityStateListener.readContrast(accessibilityManager)
                            ContrastApi.addListener(
                                accessibilityManager,
                                ListenerWrapper.wrap(highContrastComposeStateChangeListener)
                            )
                        }
                    }
                }
                return kotlin.Unit
            }
            9 -> {
                // The colour is read when drawing happens, not when the outline is built.
                val it = p1 as DrawArea
                val paintTransition = (argument as ColorSource).color()
                GraphicsUtil.drawOutline(it, owner as OutlineShape, paintTransition)
                return kotlin.Unit
            }
            10 -> {
                // The outline is built once per cache pass from the current size and layout
                // direction. Drawing is then handed to a type 9 callback that holds that outline.
                val it = p1 as CacheScope
                val createOutline = (owner as ShapeSpec).createOutline_Pq9zytI(
                    it.params.size(),
                    it.params.layoutDirection,
                    it
                )

                val transitionSpec = argument as ColorSource
                // The colour source, not a resolved colour, is passed on. Colour changes are
                // therefore picked up at each draw without rebuilding the outline.
                val drawOutline = MultiCallback(9, createOutline, transitionSpec)
                return it.onDrawBehind(DrawCallback(drawOutline, 7))

            }
            11 -> {
                // Completion handler for an awaiter. The throwable is ignored, and the awaiter is
                // removed whether the work finished or failed.
                val it = p1 as Throwable?

                val this1 = owner as AwaiterList
                val awaiter = argument as Awaiter
                synchronized(this1.lock) {
                    this1.awaiters.remove(awaiter)
                    // The pending counter is reset to 0 only when the last awaiter leaves, inside
                    // the same lock as the removal.
                    if (this1.awaiters.isEmpty()) {
                        this1.pending.set(0)
                    }
                }
                return kotlin.Unit
            }
            12 -> {
                // Removes the waiter under the queue's lock, whatever completion value arrives.
                val it = p1 as Throwable?

                val this1 = owner as WaiterQueue
                val waiter = argument as Waiter
                synchronized(this1.lock) {
                    (this1.waiters as ArrayList<Any?>).remove(waiter)
                }
                return kotlin.Unit
            }
            13 -> {
                // Runs when the loop ends. It records a close cause and moves the loop to
                // ShutDown, both under one lock so readers never see one change without the other.
                val it = p1 as Throwable?

                val this1 = owner as RecomposeLoop
                synchronized(this1.lock) {
                    val param = argument as Throwable?
                    val param1 = it

                    // The captured error becomes the close cause. The completion error is attached
                    // to it as suppressed, unless it is null or a CancellationException. For
                    // example, an IOException with a cancellation completion stays an IOException
                    // with nothing suppressed. With no captured error, the close cause is null.
                    param?.let {
                        param1?.let {
                            if (it !is CancellationException)
                                it
                            else
                                null
                        }?.let { param.addSuppressed(it) }
                        param
                    }.also { this1.closeCause = it }

                    this1.stateCell.update(
                        null,
                        LoopState.ShutDown
                    )
                }
                return kotlin.Unit
            }
            14 -> {
                // Records the read on the observer and then passes the same object to the optional
                // collector. A null collector is skipped.
                val it = p1

                val this1 = owner as ReadObserver
                this1.recordRead(it)

                val collector = argument as androidx.collection.D_2<Any?>?
                collector?.a(it)

                return kotlin.Unit
            }
            15 -> {
                // p1 must be a Function1, which is passed on to any asynchronous loader started
                // during resolution.
                return resolveFontEntries(p1)
            }
            16 -> {
                val it = p1 as TypefaceResult

                val this1 = owner as TypefaceCache
                synchronized(this1.lock as com.google.common.base.S) {
                    val request = argument as TypefaceRequest
                    // A cacheable result is stored under its request. A result that is not
                    // cacheable removes any entry already stored for that request.
                    if (it.isCacheable()) {
                        (this1.entries as BoundedMap).put(request, it)
                    } else {
                        (this1.entries as BoundedMap).remove(request)
                    }
                }
                return Unit
            }
            17 -> {
                // Produces one line of an edit-command log. Text commands show only their text
                // length, not the text itself.
                val op = p1 as EditOp

                // The " > " prefix marks the command identical (===) to the owner. Every other
                // line starts with three spaces so the names stay aligned. For example, a marked
                // commit of "abc" with cursor 1 prints " > CommitTextCommand(text.length=3,
                // newCursorPosition=1)".
                val sb = StringBuilder(if ((owner as EditOp?) === op) " > " else "   ")

                val opType = if (op is CommitTextOp) {
                    "CommitTextCommand(text.length=${op.text.text.length}, newCursorPosition=${op.newCursorPosition})"
                } else if (op is SetComposingTextOp) {

                    "SetComposingTextCommand(text.length=${op.text.text.length}, newCursorPosition=${op.newCursorPosition})"
                } else if (op is SetSelectionOp || op is DeleteSurroundingOp || op is DeleteSurroundingCodePointsOp || op is SetComposingRegionOp) {
                    op.toString()
                } else if (op is FinishComposingOp) {
                    "FinishComposingTextCommand()"
                } else if (op is DeleteAllOp) {
                    "DeleteAllCommand()"
                } else {
                    "Unknown EditCommand: ${op::class.java.kotlin.simpleName ?: "{anonymous EditCommand}"}"
                }


                sb.append(opType)





                return sb.toString()
            }
            18 -> {
                // Maps p1 through the captured function and passes the result to the owner's
                // setValue.
                val value = (argument as Function1<Any?, Any?>).invoke(p1)
                val this1 = owner as androidx.lifecycle.U_2<Any?>
                this1.setValue(value)
                return Unit
            }
            19 -> {
                // Cancels the signal first and then the work handle. Both run whether the
                // throwable is null or not.
                val it = p1 as Throwable?
                (owner as CancellationSignal).cancel()
                val this1 = argument as WorkHandle
                this1.cancel(null)

                return kotlin.Unit
            }
            20 -> {
                // Builds form data from the captured form state and merges it into the incoming
                // parent form state as a new copy.
                val parentState = p1 as State.Form
                val currentFormData = (owner as BaseFormController).buildFormData(
                    argument as State.Form
                )
                return parentState.copyWithFormInput(currentFormData)
            }
            21 -> {
                val it = p1 as State.Layout
                val oldState = it.state
                val formFieldId = (owner as StateAction.SetFormValue).key
                val value2 = JsonValue.wrapOpt(argument)
                // Adding a pair to the state map replaces any earlier value for the same form
                // field key.
                return it.copy(oldState + Pair(formFieldId, value2))
            }
            22 -> {
                // Checkbox validity comes from the controller's check of the current selection.
                val it = p1 as State.Form

                return it.copyWithFormInput(
                    FormData.CheckboxController(

                        (owner as State.Checkbox).identifier, (owner as State.Checkbox).selectedItems, (argument as CheckboxController).isValid(
                            (owner as State.Checkbox).selectedItems
                        )
                    )
                )
            }
            23 -> {
                // A radio input is valid when an item is selected or when the input is not
                // required. A required input with nothing selected is invalid.
                val it = p1 as State.Form

                return it.copyWithFormInput(
                    FormData.RadioInputController(

                        (owner as State.Radio).identifier, (owner as State.Radio).selectedItem, (owner as State.Radio).selectedItem != null || !(argument as RadioInputController).isRequired, (argument as RadioInputController).attributeName, (owner as State.Radio).attributeValue
                    )
                )
            }
            24 -> {
                // A text input is valid when it is optional or non-empty. An empty string is valid
                // only when the field is optional.
                val it = p1 as State.Form
                return it.copyWithFormInput(
                    FormData.TextInput(

                        (owner as TextInputModel).identifier,
                        argument as String,
                        !(owner as TextInputModel).isRequired || (argument as String).length > 0
                    )
                )
            }
            25 -> {
                // The recorder argument is not used here. Names containing '.' or '$', or blank
                // names, are only logged: such entries are still kept if their value is non-blank.
                val it = p1 as TelemetryRecorder
                val localUbinIfoItem =
                    (owner as
                        ConcurrentMap<String, Any>)
                localUbinIfoItem.entries.forEach { entry ->
                    entry.key
                        .let { key ->
                            if (key.contains(".") || key.contains("$") || key.isBlank()) {
                                Logger.logError("Custom variable name should not be 'blank' or contain '.' or '$'")
                            }
                        }
                }
                // Keeps only entries whose value's toString is non-blank. For example, {"a.b":
                // "x", "c": " "} logs an error for "a.b" and keeps only "a.b" → "x".
                val mutableOf = mutableMapOf<String, Any>()
                localUbinIfoItem.entries.forEach { entry ->
                    entry.value.toString()
                        .let { value ->
                            if (!value.isBlank()) {
                                mutableOf[entry.key] = entry.value
                            }
                        }


                }
                (argument as LorroviaInternal).customVariables =
                    ConcurrentHashMap(
                        mutableOf
                    )

                return kotlin.Unit
            }
            26 -> {
                // The recorder first notes whether a ready callback was supplied, in both branches
                // below.
                val recorder = p1 as TelemetryRecorder
                val hasCallback = (owner as LorroviaReadyCallback?) != null
                recorder.add(TelemetryData.Specific.Method("callback", hasCallback))

                val campaignManager =
                    (argument as LorroviaInternal).campaignManager
                // Without a campaign manager, the error is logged and recorded with code "400",
                // and the recorder is stopped here.
                if (campaignManager == null) {
                    Logger.logError("resetCampaignData not called due to initialisation with invalid AppId")
                    recorder.add(
                        TelemetryData.Specific.Method(
                            "errM",
                            "resetCampaignData not called due to initialisation with invalid AppId"
                        )
                    )
                    recorder.add(TelemetryData.Specific.Method("errC", "400"))
                    recorder.stop()
                } else {
                    // With a manager, the recorder and callback are passed into work launched on
                    // the instance's scope, and the recorder is not stopped in this branch.
                    val internal = argument as LorroviaInternal
                    Launcher.launch(
                        internal.scope,
                        null,
                        null,
                        com.lorrovia.sdk.ubform.x_2(
                            campaignManager,
                            recorder,
                            internal,
                            owner as LorroviaReadyCallback?,
                            null
                        ),
                        3
                    )
                }
                return kotlin.Unit
            }
            27 -> {
                // Replaces the stored theme. The recorder is neither written to nor stopped.
                val recorder = p1 as TelemetryRecorder
                (owner as LorroviaInternal).theme = argument as UbInternalTheme
                return kotlin.Unit
            }
            28 -> {
                val it = p1 as TelemetryRecorder
                val thisUbifoIteum =
                    owner as LorroviaInternal
                // A missing manager is logged and recorded with code "400". The fragment-manager
                // update below then becomes a no-op through the safe call.
                if (thisUbifoIteum.campaignManager == null) {
                    Logger.logError("campaignManager not initialised due to invalid AppId")
                    it.add(
                        TelemetryData.Specific.Method(
                            "errM",
                            "campaignManager not initialised due to invalid AppId"
                        )
                    )
                    it.add(TelemetryData.Specific.Method("errC", "400"))
                }
                thisUbifoIteum.campaignManager
                    ?.updateFragmentManager(argument as androidx.fragment.app.l0_2)
                // The recorder is stopped on both paths.
                it.stop()
                return kotlin.Unit
            }
            else -> {
                // p1 must still be a Component for the cast to pass, but only the context and
                // string are used to build the app info.
                val it = p1 as Component
                val appInfo =
                    createAppInfo((owner as Context), (argument as String))
                return appInfo
            }
        }
    }

    // Closest weights below and above the target among the fonts passing the filter; an exact match fills both.
    private inline fun closestWeights(
        fonts: List<FontEntry>,
        target: Int,
        accept: (Weight) -> Boolean,
    ): Pair<Weight?, Weight?> {
        // below holds the heaviest accepted weight lighter than the target, and above holds the
        // lightest accepted weight heavier than it.
        var below: Weight? = null
        var above: Weight? = null
        for (index in fonts.indices) {
            val candidate = fonts[index].weight
            if (!accept(candidate)) continue
            // For example, fonts at 300, 500 and 700 with a target of 400 give below 300 and above
            // 500.
            if (candidate.value < target) {
                if (below == null || candidate.value > below.value) {
                    below = candidate
                }
            } else if (candidate.value <= target) {
                // The target itself is accepted, so both slots hold it and the search stops. A
                // target of 500 in the example returns 500 and 500.
                below = candidate
                above = candidate
                break
            } else if (above == null || candidate.value < above.value) {
                above = candidate
            }
        }
        return Pair(below, above)
    }

    /**
     * Resolves a typeface request. A font-list family is matched by weight and style, and its
     * candidates are loaded through a two-level cache. A family that is not a list goes to the
     * platform factory. Returns an immutable result, or an async result when some fonts still need
     * loading.
     */
    private fun resolveFontEntries(
        noRollbackEntry: Any?
    ): Any? {
        val resolve = noRollbackEntry as Function1<*, *>

        val synchronizer = owner as FontResolver
        val platformFontLoader = synchronizer.listAdapter
        val finalDesirableWeights = argument as TypefaceRequest
        val resolveAsTypeface = synchronizer.loader
        val createDefaultTypeface = synchronizer.defaultTypeface
        val family = finalDesirableWeights.family
        var result: Any? = null
        if (family is FontListFamily) {
            val fonts = family.fonts
            val weight = finalDesirableWeights.weight
            val style = finalDesirableWeights.style
            // Exact weight and style matches are used first, and then no fallback search runs.
            var candidates = fonts.filter {
                it.weight == weight && it.style == style
            }
            if (candidates.isEmpty()) {
                // Falls back to fonts with the requested style, or to all fonts if none have that
                // style.
                val stylePass = fonts.filter { it.style == style }.let { if (it.isNotEmpty()) it else fonts }
                val desired = weight.compareTo(Weight.NORMAL)
                val available = weight.value
                // A target lighter than NORMAL prefers the nearest lighter weight. For example,
                // fonts at t−100 and t+100 pick t−100. A target heavier than MEDIUM prefers the
                // nearest heavier weight.
                if (desired < 0) {
                    val (below, above) = closestWeights(stylePass, available) { true }
                    val at = below ?: above
                    candidates = stylePass.filter { it.weight == at }
                } else if (weight.compareTo(Weight.MEDIUM) > 0) {
                    val (below, above) = closestWeights(stylePass, available) { true }
                    val at = above ?: below
                    candidates = stylePass.filter { it.weight == at }
                } else {
                    // A target from NORMAL through MEDIUM first looks only at weights up to
                    // MEDIUM, preferring the one just above the target. If none exists, it then
                    // searches weights from MEDIUM up.
                    val (below, above) = closestWeights(stylePass, available) {
                        it.value <= Weight.MEDIUM.value
                    }
                    val at = above ?: below
                    candidates = stylePass.filter { it.weight == at }
                    if (candidates.isEmpty()) {
                        val (below2, above2) = closestWeights(stylePass, available) {
                            it.value >= Weight.MEDIUM.value
                        }
                        val at2 = above2 ?: below2
                        candidates = stylePass.filter { it.weight == at2 }
                    }
                }
            }
            // candidates may be empty here. In that case the loop does nothing and the default
            // typeface is used.
            val fontCache = platformFontLoader.cache
            var loadedFonts: MutableList<FontEntry>? = null
            var found: Pair<List<FontEntry>?, Any?>? = null
            // Tries candidates in order and stops at the first that yields a typeface. Async fonts
            // skipped before that point are kept for background loading.
            for (index in candidates.indices) {
                val font = candidates[index]
                val typeface: Any = when (font.loadingStrategy) {
                    // Strategy 0 loads in the calling thread. The bounded map is checked first and
                    // then the keyed map, under the cache lock, and a load failure is rethrown as
                    // IllegalStateException.
                    0 -> {
                        val cached = synchronized(fontCache.d as com.google.common.base.S) {
                            val key = FontCacheKey(font)
                            (fontCache.b as BoundedMap).get(key) as CachedFont?
                                ?: (fontCache.c as KeyedMap).get(key) as CachedFont?
                        }
                        val loaded = if (cached != null) {
                            cached.value
                        } else {
                            val fresh = try {
                                resolveAsTypeface.load(font)
                            } catch (t: Exception) {
                                throw IllegalStateException("Unable to load font $font", t)
                            }
                            com.google.common.reflect.O_2.A(fontCache, font, resolveAsTypeface, fresh)
                            fresh
                        }
                        // A null typeface, whether cached or freshly loaded, also throws for this
                        // strategy.
                        loaded ?: throw IllegalStateException("Unable to load font $font")
                    }
                    // Strategy 1 swallows load failures. A null result moves on to the next
                    // candidate instead of throwing.
                    1 -> {
                        val cached = synchronized(fontCache.d as com.google.common.base.S) {
                            val key = FontCacheKey(font)
                            (fontCache.b as BoundedMap).get(key) as CachedFont?
                                ?: (fontCache.c as KeyedMap).get(key) as CachedFont?
                        }
                        val loaded = if (cached != null) {
                            cached.value
                        } else {
                            val fresh = runCatching { resolveAsTypeface.load(font) }.getOrNull()
                            com.google.common.reflect.O_2.A(fontCache, font, resolveAsTypeface, fresh)
                            fresh
                        }
                        loaded ?: continue
                    }
                    // Strategy 2 never loads in the calling thread. An uncached font is added to
                    // the pending list and skipped. A cached null is also skipped.
                    2 -> {
                        val key = FontCacheKey(font)
                        val cached = synchronized(fontCache.d as com.google.common.base.S) {
                            (fontCache.b as BoundedMap).get(key) as CachedFont?
                                ?: (fontCache.c as KeyedMap).get(key) as CachedFont?
                        }
                        if (cached == null) {
                            if (loadedFonts == null) {
                                loadedFonts = mutableListOf(font)
                            } else {
                                loadedFonts.add(font)
                            }
                            continue
                        }
                        cached.value ?: continue
                    }
                    else -> error("Unknown font type $font")
                }
                // The chosen typeface is combined with the request's settings, weight and style.
                // The pending list gathered so far is kept alongside it.
                val typeSpecifier = android.support.v4.media.session.a_2.X(finalDesirableWeights.settings, typeface, font, finalDesirableWeights.weight, finalDesirableWeights.style)
                found = Pair(loadedFonts, typeSpecifier)
                break
            }
            // When no candidate gave a typeface, the default typeface is used. Any pending async
            // fonts are still kept.
            val (lastFont, lastTypeSpecifier) = found
                ?: Pair(loadedFonts, createDefaultTypeface.invoke(finalDesirableWeights))
            // Without pending fonts, the result is immutable. Otherwise the typeface found so far
            // is handed to an async loader, which is started undispatched on the loader's scope,
            // and an AsyncResult wrapping that loader is returned.
            result = if (lastFont == null) {
                ImmutableResult(lastTypeSpecifier, true)
            } else {
                val getTypeface = AsyncFontLoader(
                    lastFont,
                    lastTypeSpecifier,
                    finalDesirableWeights,
                    platformFontLoader.cache,
                    resolve,
                    resolveAsTypeface
                )
                Launcher.launch(
                    platformFontLoader.scope,
                    null,
                    StartMode.UNDISPATCHED,
                    LoadJob(getTypeface, null),
                    1
                )
                AsyncResult(getTypeface)
            }
        }
        // Reached only when the family is not a font list, because the list path always sets a
        // result.
        if (result == null) {
            val platformAdapter = (owner as FontResolver).platformAdapter
            val request = argument as TypefaceRequest
            val requestFamily = request.family
            // A null family counts as the default family.
            val isDefault = requestFamily == null || requestFamily is DefaultFamily
            val factory = platformAdapter.typefaces as TypefaceFactory
            val style = request.style
            val weight = request.weight
            val platformResult: ImmutableResult? = run {
                val typeface: Typeface = if (isDefault) {
                    factory.createDefault(weight, style)
                } else {
                    // Any family that is neither default nor generic leads to the "Could not load
                    // font" exception below.
                    if (requestFamily !is GenericFamily) return@run null
                    factory.createNamed(requestFamily, weight, style)
                }
                ImmutableResult(typeface, true)
            }
            result = platformResult ?: throw IllegalStateException("Could not load font")
        }
        return result
    }
}

/*
 * Implements one single-argument function whose body is chosen by caseIndex, so one class serves
 * as many small callbacks: placement blocks, draw blocks, text-field updates, setup bodies,
 * Bluetooth request steps, form reporting and telemetry. Each branch casts captured, second, third
 * and the argument p1 to the types that branch expects, so a caller must pair each case index with
 * matching values or a cast throws. Placement branches take a PlacementScope and position a
 * Placeable. Setup branches register an observer, callback, view or holder and return an object
 * built from what they registered. The other branches change captured state or Ref holders, which
 * callers read after invoke returns.
 */
package app.compose

import sheet.AnimateToTask
import sheet.CompletionAction
import sheet.SwipeableState

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.urbanairship.android.layout.environment.LayoutEvent
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.event.ReportingEvent
import com.urbanairship.android.layout.model.BaseFormController
import com.urbanairship.android.layout.reporting.AttributeName
import com.urbanairship.json.JsonValue
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.telemetry.TelemetryData
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder

import io.enode.link.SyteRio
import io.enode.link.ble.queue.WriteCharacteristicJob
import io.enode.link.bridge.ble.model.request.CharacteristicWriteRequest
import io.enode.link.bridge.ble.model.request.DescriptorWriteRequest
import io.enode.link.bridge.ble.model.request.RequestDeviceRequest

import java.net.SocketTimeoutException
import java.nio.ByteBuffer

import com.talvolin.seldavan.myeneco.R

import actions.ComposeAction
import animation.AnimatedFloat
import backcallbacks.BackEventCallback
import backcallbacks.BackPressCallback
import backhandling.BackDispatcher
import bindings.ViewBindingHandle
import ble.BleCharacteristic
import ble.BleDescriptor
import ble.QueuedCharacteristic
import ble.ScannerHandlerFactory
import blebridge.BleRequestHandler
import blebridge.BleResultCallback
import blebridge.DeviceRequestListener
import channels.ReadChannel
import cleanup.CleanupAction
import coroutines.CancellableJob
import coroutines.Coroutines
import drawscope.DrawScope
import drawscope.FillStyle
import foundation.OffsetNode
import foundation.OffsetPxNode
import foundation.PaddingNode
import foundation.PaddingValuesNode
import foundation.PairDisposal
import graphics.CanvasConversions
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.GraphicsLayerScope
import graphics.ReusableGraphicsLayer
import graphics.Shadow
import graphics.TransformOrigin
import input.OffsetMapping
import input.TextFieldValue
import input.TextInputSession
import interop.AndroidViewHolder
import interop.ViewGroupWalker
import interop.ViewHolderBase
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import lazylayout.MeasuredItem
import material.DraggableOffsetNode
import material.SheetController
import material.SheetValue
import navigation.NavEntry
import navstate.EntryStateHolder
import node.LayoutNode
import numbers.Rounding
import observers.StateUpdatingObserver
import platform.LifecycleObserverAdapter
import popup.PopupLayout
import requests.RequestData
import runtime.MutableState
import saveable.RegistryHolder
import saveable.SaveableStateHolderImpl
import scanning.DeviceScanner
import scopes.CoroutineScopeRef
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import snapshots.SnapshotList
import style.TextDecoration
import style.UnspecifiedForegroundStyle
import support.EditProcessor
import support.Lazies
import text.AnnotatedRange
import text.MultiParagraph
import text.TextLink
import text.TextRange
import textfield.LinkInteraction
import textfield.StyleScope
import textfield.TextFieldState
import textfield.ValueChangeCallback
import timeout.Timeouts
import unit.Density
import unit.IntOffset
import unit.LayoutDirection
import widgets.AnchoredOffsetNode
import widgets.DisposalAction

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument lambda whose body is picked by [caseIndex]; the values it closes over are kept in
 * [captured], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(val captured: Any?, val second: Any?, val third: Any?, val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds the case-6 placement lambda: the item list becomes captured, the pinned item second
     * and the state third. The enabled flag is not kept.
     */
    constructor(items: ArrayList<*>, pinnedItem: MeasuredItem?, enabled: Boolean, state: MutableState<*>) : this(items, pinnedItem, state, 6)

    /**
     * Builds the case-14 lambda: the popup, the dismiss callback and the layout direction are
     * kept, and label is not kept.
     */
    constructor(popupLayout: PopupLayout, onDismiss: Function0<*>, label: String, layoutDirection: LayoutDirection) : this(popupLayout, onDismiss, layoutDirection, 14)

    /**
     * Any caseIndex outside 0..28, negative ones included, falls to the else branch. Most branches
     * return Unit. Branches 14, 16, 20, 21, 25, 26 and else return a cleanup or disposal object,
     * and branch 18 returns the submitted form.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The argument is the scroll delta for one animation frame; any Number is accepted
                // and widened to Float.
                val delta = (p1 as Number).toFloat()
                val node = captured as ScrollingNode
                // The sign flips the delta into the node's positive direction and is applied again
                // to the result, so consumed and delta share a sign convention. For example, delta
                // 10 with a negative direction scrolls -10, and if -4 is consumed, consumed is
                // reported as 4.
                val direction = if (node.positiveDirection) 1.0f else -1.0f
                val scaled = direction * delta
                val logic = node.scrollingLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = (third as ScrollScopeHolder).scrollingLogic
                // The scroll runs through the scope's own ScrollingLogic, while conversion to and
                // from an offset uses the node's logic, so both reversals cancel out before the
                // comparison below.
                val consumed = logic.toFloat(logic.reverseIfNeeded(ScrollingLogic.performScroll(scopeLogic, scopeLogic.scrollScope, offset, 1))) * direction
                // Only magnitudes are compared. With delta 10 and consumed 4 the job is cancelled,
                // and with consumed 10 it keeps running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"
                    (second as CancellableJob).cancel(Coroutines.cancellationException(message, null))
                }
                Unit
            }
            1 -> {
                val buffer = p1 as ByteBuffer
                val read: Int
                try {
                    // The number of bytes read is published through the IntRef only when the read
                    // succeeds; a failed read leaves the ref untouched.
                    read = (second as ReadChannel).read(buffer)
                } catch (e: Throwable) {
                    // Only socket timeouts are wrapped, together with the request data, into a new
                    // timeout exception; every other throwable is rethrown unchanged.
                    throw if (e is SocketTimeoutException) Timeouts.socketTimeoutException(third as RequestData, e) else e
                }
                (captured as Ref.IntRef).element = read
                Unit
            }
            2 -> {
                val scope = p1 as PlacementScope
                val node = captured as OffsetNode
                val rtlAware = node.rtlAware
                val density: Density = third as MeasureScope
                val placeable = second as Placeable
                // With rtlAware set, placeRelative is used, which mirrors x under right-to-left
                // layout; otherwise x is used as given.
                if (rtlAware) {
                    // The node's x and y are density-dependent values rounded to whole pixels
                    // through the measure scope before placement.
                    PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                Unit
            }
            3 -> {
                val scope = p1 as PlacementScope
                val node = captured as OffsetPxNode
                // The offset lambda runs during placement with the measure scope, so it can read
                // state that changes without remeasuring.
                val packed = (node.offset.invoke(second as MeasureScope) as IntOffset).packedValue
                val rtlAware = node.rtlAware
                val placeable = third as Placeable
                if (rtlAware) {
                    // The packed IntOffset holds x in the upper 32 bits and y in the lower 32
                    // bits. For example, (5L shl 32) or 7 gives x 5 and y 7, and toInt on the
                    // masked low half keeps a negative y negative.
                    PlacementScope.placeRelativeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    // The non-relative path passes a null layer block and a trailing flags
                    // argument, while the relative path takes neither.
                    PlacementScope.placeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            4 -> {
                val scope = p1 as PlacementScope
                val node = captured as PaddingNode
                val rtlAware = node.rtlAware
                val density: Density = third as MeasureScope
                val placeable = second as Placeable
                if (rtlAware) {
                    // Only start and top padding move the child; the end and bottom padding are
                    // used when the size is measured, not here.
                    PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.start), density.roundToPx(node.top))
                } else {
                    PlacementScope.place(scope, placeable, density.roundToPx(node.start), density.roundToPx(node.top))
                }
                Unit
            }
            5 -> {
                val scope = p1 as PlacementScope
                val node = third as PaddingValuesNode
                val padding = node.paddingValues
                val measureScope = second as MeasureScope
                // The left padding is resolved from the layout direction, so in right-to-left
                // layout the end padding lands on the left, and placement is then absolute.
                val left = measureScope.roundToPx(padding.calculateLeftPadding(measureScope.layoutDirection))
                val top = measureScope.roundToPx(node.paddingValues.calculateTopPadding())
                PlacementScope.place(scope, captured as Placeable, left, top)
                Unit
            }
            6 -> {
                val scope = p1 as PlacementScope
                val items = captured as ArrayList<*>
                val size = items.size
                val pinnedItem = second as MeasuredItem?
                for (i in 0 until size) {
                    val item = items[i] as MeasuredItem
                    if (item !== pinnedItem) {
                        item.place(scope)
                    }
                }
                // the pinned item is placed last so it is drawn on top
                if (pinnedItem != null) {
                    pinnedItem.place(scope)
                }
                (third as MutableState<*>).value
                Unit
            }
            7 -> {
                val value = p1 as TextFieldValue
                (second as MutableState<Any?>).value = value
                val textState = third as MutableState<Any?>
                // The comparison uses plain text only. A value whose selection moves but whose
                // text stays "ab" updates both states and does not call the change callback.
                val unchanged = (textState.value as String?) == value.annotatedString.text
                val annotatedString = value.annotatedString
                textState.value = annotatedString.text
                if (!unchanged) {
                    (captured as Function1<Any?, Any?>).invoke(annotatedString.text)
                }
                Unit
            }
            8 -> {
                val drawScope = p1 as DrawScope
                val state = captured as TextFieldState
                // A null layout result means the text has not been laid out yet, and the branch
                // draws nothing.
                val layoutProxy = state.layoutResult()
                if (layoutProxy != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val selectionPreview = (state.selectionPreviewRange.value as TextRange).packedValue
                    val deletionPreview = (state.deletionPreviewRange.value as TextRange).packedValue
                    val highlightColor = state.highlightColor
                    val selectionPreviewCollapsed = TextRange.isCollapsed(selectionPreview)
                    val layoutResult = layoutProxy.value
                    val paint = state.highlightPaint
                    val offsetMapping = third as OffsetMapping
                    val layoutInput = layoutResult.layoutInput
                    // Highlights are exclusive, in priority order: a non-empty selection preview,
                    // then a non-empty deletion preview, then the field's real selection. Only one
                    // of them is painted per frame.
                    if (!selectionPreviewCollapsed) {
                        paint.setColor(highlightColor)
                        // Range ends are mapped through the offset mapping because the layout
                        // holds transformed text; a range that maps to equal offsets draws no
                        // path.
                        val start = offsetMapping.originalToTransformed(TextRange.min(selectionPreview))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(deletionPreview)) {
                        val textColor = layoutInput.style.color()
                        var boxedColor: ColorValue? = ColorValue(textColor)
                        // A text color equal to 16L is treated as absent, which sends the deletion
                        // highlight to the default color.
                        if (textColor == 16L) {
                            boxedColor = null
                        }
                        val color = if (boxedColor != null) boxedColor.value else ColorValue.DEFAULT
                        // The deletion preview is painted in the text color at one fifth of its
                        // alpha. For example, an alpha of 1.0 is drawn at 0.2.
                        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(color) * 0.2f, color))
                        val start = offsetMapping.originalToTransformed(TextRange.min(deletionPreview))
                        val end = offsetMapping.originalToTransformed(TextRange.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
                        }
                    } else {
                        val value = second as TextFieldValue
                        if (!TextRange.isCollapsed(value.selection)) {
                            paint.setColor(highlightColor)
                            val selection = value.selection
                            val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                            val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                            if (start != end) {
                                canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
                            }
                        }
                    }
                    val size = layoutResult.size
                    val multiParagraph = layoutResult.multiParagraph
                    // clip to the layout bounds when the text overflows them
                    val needsClipping = ((size shr 32).toInt() < multiParagraph.width || multiParagraph.didExceedMaxLines || (size and 0xffffffffL).toInt() < multiParagraph.height) &&
                        !com.google.common.util.concurrent.V_2.p(layoutInput.overflow, 3)
                    if (needsClipping) {
                        // The clip rectangle starts at the origin and has the layout's width and
                        // height, unpacked from the upper and lower 32 bits of size.
                        val clipRect = com.google.firebase.crashlytics.internal.common.y_2.j(0L,
                            com.google.firebase.messaging.d_2.c((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // The save is paired with the restore in the finally block below, so the
                        // clip is removed even if painting throws.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, clipRect)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val foregroundStyle = spanStyle.foregroundStyle
                    val decoration = spanStyle.textDecoration ?: TextDecoration.NONE
                    val shadow = spanStyle.shadow ?: Shadow.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle
                    try {
                        // A brush takes precedence over a color. An unspecified foreground style
                        // falls back to alpha 1.0 with a brush, or to the default color without
                        // one.
                        val brush = foregroundStyle.brush()
                        if (brush != null) {
                            MultiParagraph.paintWithBrush(multiParagraph, canvas, brush,
                                if (foregroundStyle !== UnspecifiedForegroundStyle) foregroundStyle.alpha else 1.0f,
                                shadow, decoration, drawStyle)
                        } else {
                            MultiParagraph.paintWithColor(multiParagraph, canvas,
                                if (foregroundStyle !== UnspecifiedForegroundStyle) foregroundStyle.color() else ColorValue.DEFAULT,
                                shadow, decoration, drawStyle, 0, 32)
                        }
                    } finally {
                        if (needsClipping) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            9 -> {
                val operations = p1 as List<*>
                // The session is read from the ObjectRef on every call, so a session assigned or
                // cleared after this lambda was built is taken into account.
                val session = (third as Ref.ObjectRef<*>).element as TextInputSession?
                val newValue = (captured as EditProcessor).apply(operations)
                if (session != null) {
                    // The input session is updated before the value callback is invoked, and the
                    // update is skipped when no session is open.
                    session.updateState(null, newValue)
                }
                (second as ValueChangeCallback).invoke(newValue)
                Unit
            }
            10 -> {
                val scope = p1 as StyleScope
                val range = second as AnnotatedRange
                val link = range.item as TextLink
                val baseStyle = link.styles()?.style
                val interactionState = (third as LinkInteraction).interactionState
                // Bits 1, 2 and 4 of the interaction state pick the focused, hovered and pressed
                // styles. For example, a value of 6 selects hovered and pressed but not focused.
                var focusedStyle = if ((interactionState.intValue() and 1) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    // The styles accumulate in layers: base, then focused, then hovered, then
                    // pressed, with each step merging the next layer onto the result so far. A
                    // missing layer leaves the merge with null as its argument.
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle = if ((interactionState.intValue() and 2) != 0) link.styles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle = if ((interactionState.intValue() and 4) != 0) link.styles()?.pressedStyle else null
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.merge(pressedStyle)
                }
                // Nothing is added when there is no base style and no interaction style applies,
                // so an idle link without styles keeps the surrounding text style.
                if (pressedStyle != null) {
                    scope.builder.addStyle(pressedStyle, range.start, range.end)
                }
                Unit
            }
            11 -> {
                val scope = p1 as PlacementScope
                // During a lookahead pass the node is placed at the anchor of the current value,
                // which is where it will settle. In the main pass it is placed at the live drag
                // offset, which requireOffset expects to be set.
                val lookingAhead = (captured as MeasureScope).isLookingAhead()
                val node = second as DraggableOffsetNode
                val offset = if (lookingAhead) {
                    node.state.anchors().positionOf(node.state.currentValue.value)
                } else {
                    node.state.requireOffset()
                }
                val orientation = node.orientation
                // The offset goes to x for horizontal orientation and to y for vertical
                // orientation; the other axis stays 0.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                // Offsets are floats and are rounded to whole pixels for placement.
                PlacementScope.place(scope, third as Placeable, Rounding.roundToInt(x), Rounding.roundToInt(y))
                Unit
            }
            12 -> {
                val receiver = p1 as SemanticsReceiver
                SemanticsSetters.setTitle(receiver, captured as String)
                val controller = second as SheetController
                // The dismiss accessibility action is offered only while the sheet is fully open;
                // the title is set in every state.
                if ((controller.swipeState.currentValue.value as SheetValue?) == SheetValue.Open) {
                    val scope = third as CoroutineScopeRef
                    // The action body receives the sheet controller and the coroutine scope, so
                    // dismissal can run as a coroutine in that scope.
                    val dismiss = ComposeAction(18, controller, scope)
                    val key = SemanticsActions.DISMISS
                    val action = AccessibilityAction(null, dismiss)
                    (receiver as SemanticsConfiguration).set(key, action)
                }
                Unit
            }
            13 -> {
                val layerScope = p1 as GraphicsLayerScope
                val animation = second as AnimatedFloat
                // The same animated value drives both scale axes, and a second animation drives
                // alpha.
                val scale = (animation.animatedValue.value as Number).toFloat()
                val layer = layerScope as ReusableGraphicsLayer
                layer.setScaleX(scale)
                layer.setScaleY((animation.animatedValue.value as Number).toFloat())
                layer.setAlpha(((third as AnimatedFloat).animatedValue.value as Number).toFloat())
                // The transform origin is read from state on every layer update, so a change to it
                // applies to the next frame.
                layer.setTransformOrigin(((captured as MutableState<*>).value as TransformOrigin).packedValue)
                Unit
            }
            14 -> {
                val popup = captured as PopupLayout
                val params: WindowManager.LayoutParams = popup.params
                // The popup view is added to the window manager before its parameters are updated,
                // so the update runs on an attached view.
                popup.windowManager.addView(popup, params)
                val layoutDirection = third as LayoutDirection
                popup.updateParameters(second as Function0<Unit>, layoutDirection)
                // The returned action is built from the popup that was added here.
                CleanupAction(popup, 6)
            }
            15 -> {
                // The argument is the target value for the swipe animation; any Number is
                // accepted.
                val target = (p1 as Number).toFloat()
                val swipeState = second as SwipeableState
                val task = AnimateToTask(swipeState, target, null)
                // The animation runs as a new coroutine in the captured scope, so cancelling that
                // scope also stops the animation.
                val job = Coroutines.launch(captured as CoroutineScopeRef, null, null, task, 3)
                val onFinished = third as Function0<Unit>
                // The completion action runs whether the job finishes normally or is cancelled,
                // and it receives the swipe state and the finish callback.
                job.invokeOnCompletion(CompletionAction(swipeState, onFinished, 1))
                Unit
            }
            16 -> {
                // The captured function is wrapped in a lifecycle observer adapter and added to
                // the owner's lifecycle.
                val observer = LifecycleObserverAdapter(second as Function1<Any?, Any?>, 1)
                val owner = captured as androidx.lifecycle.G_2
                owner.lifecycle.a(observer)
                val onDispose = third as Function0<Unit>
                // The disposal action holds the dispose callback, the owner and the exact observer
                // instance that was added.
                DisposalAction(onDispose, owner, observer, 0)
            }
            17 -> {
                val scope = p1 as PlacementScope
                val lookingAhead = (captured as MeasureScope).isLookingAhead()
                val node = second as AnchoredOffsetNode
                val offset = if (lookingAhead) {
                    node.state.anchors().positionOf(node.state.currentValue.value)
                } else {
                    node.state.requireOffset()
                }
                val orientation = node.orientation
                // This mirrors the draggable branch: the lookahead pass uses the current anchor
                // position and the main pass uses the live offset, placed on the axis given by the
                // orientation.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                PlacementScope.place(scope, third as Placeable, Rounding.roundToInt(x), Rounding.roundToInt(y))
                Unit
            }
            18 -> {
                val form = p1 as State.Form
                // The form from the argument is copied with isSubmitted set. The reporting context
                // comes from the form captured in second, and the button identifier comes from the
                // submit event.
                val submittedForm = form.copy(isSubmitted = true)
                val result: ReportingEvent.FormResult = submittedForm.formResult()
                val controller = captured as BaseFormController<*, *>
                controller.report(result,
                    controller.layoutState.reportingContext((second as State.Form).reportingContext(),
                        buttonId = (third as LayoutEvent.SubmitForm).buttonIdentifier))
                val attributes: Map<AttributeName, JsonValue> = result.attributes
                // Attributes from the same result that was reported are pushed to the controller,
                // so the reported data and the stored attributes match.
                controller.updateAttributes(attributes)
                // The submitted copy is returned, and it becomes the new form state for whatever
                // applies this function.
                submittedForm
            }
            19 -> {
                val recorder = p1 as TelemetryRecorder
                val eventResult = captured as EventResult
                val campaignId = eventResult.campaignId
                // The trigger is recorded in telemetry before any display attempt, so it is
                // recorded even when nothing is shown.
                recorder.add(TelemetryData.Specific.Method("campaignTriggered", campaignId))
                val lorrovia = third as LorroviaInternal
                val campaignManager: CampaignManager? = lorrovia.campaignManager
                // Without a campaign manager nothing is displayed, and the ObjectRef receives
                // null.
                val displayed = campaignManager?.displayCampaign(eventResult.formModel, eventResult.campaignId,
                    lorrovia.bannerConfiguration)
                (second as Ref.ObjectRef<Any?>).element = displayed
                Unit
            }
            20 -> {
                val dispatcher = captured as BackDispatcher
                val owner = second as androidx.lifecycle.G_2
                val callback = third as BackEventCallback
                // The callback is tied to the owner, and the returned action is built from the
                // same callback instance.
                dispatcher.addCallback(owner, callback)
                CleanupAction(callback, 9)
            }
            21 -> {
                val dispatcher = captured as BackDispatcher
                val owner = second as androidx.lifecycle.G_2
                val callback = third as BackPressCallback
                dispatcher.addCallback(owner, callback)
                CleanupAction(callback, 10)
            }
            22 -> {
                val granted = p1 as Boolean
                val request = third as RequestDeviceRequest
                val requestId = second as String
                val handler = captured as BleRequestHandler
                // A denied permission is reported as an error for the request id, and no scan is
                // started.
                if (!granted) {
                    handler.reportError(requestId, Exception("error_permissions_denied"))
                } else {
                    try {
                        // Initialization runs before the shared instance is read, and any
                        // exception from setup or from starting the scan is reported for the
                        // request id instead of being thrown.
                        handler.service.ensureInitialized()
                        val syteRio: SyteRio = handler.service.syteRio
                        val listener = DeviceRequestListener(handler, requestId, request)
                        val scanner = DeviceScanner()
                        scanner.syteRio = syteRio
                        scanner.listener = listener
                        // Both handlers are created lazily from the same scanner, distinguished by
                        // the factory case, so neither exists until the scanner first uses it.
                        scanner.scanHandler = Lazies.lazyFrom(ScannerHandlerFactory(scanner, 0))
                        scanner.connectionHandler = Lazies.lazyFrom(ScannerHandlerFactory(scanner, 1))
                        scanner.start(request)
                    } catch (e: Exception) {
                        handler.reportError(requestId, e)
                    }
                }
                Unit
            }
            23 -> {
                val characteristic = p1 as BleCharacteristic
                val hex = (captured as CharacteristicWriteRequest).hex
                // Each pair of hex digits becomes one byte. For example, "0aff" gives two bytes,
                // 0x0A and 0xFF, which is -1 as a signed byte. An odd trailing digit is dropped,
                // and a non-hex pair makes toInt throw NumberFormatException.
                val length = hex.length / 2
                val bytes = ByteArray(length)
                for (i in 0 until length) {
                    val start = i * 2
                    val pair = hex.substring(start, start + 2)
                    bytes[i] = pair.toInt(16).toByte()
                }
                val handler = second as BleRequestHandler
                val requestId = third as String
                val callback = BleResultCallback(handler, requestId, 9)
                val queued = characteristic as QueuedCharacteristic
                // Characteristic writes are queued behind any pending jobs, and processQueue
                // starts the next one, so writes on one characteristic run in order.
                queued.jobQueue.add(WriteCharacteristicJob(callback, bytes, 10, 10))
                queued.processQueue()
                Unit
            }
            24 -> {
                val descriptor = p1 as BleDescriptor
                val hex = (captured as DescriptorWriteRequest).hex
                val length = hex.length / 2
                val bytes = ByteArray(length)
                for (i in 0 until length) {
                    val start = i * 2
                    val pair = hex.substring(start, start + 2)
                    bytes[i] = pair.toInt(16).toByte()
                }
                val handler = second as BleRequestHandler
                val requestId = third as String
                // Descriptor writes go straight to the descriptor without the job queue, and their
                // result is reported under the same request id.
                descriptor.write(bytes, BleResultCallback(handler, requestId, 10))
                Unit
            }
            25 -> {
                val state = third as MutableState<Any?>
                val observer = StateUpdatingObserver(state, 1)
                val owner = second as androidx.lifecycle.G_2
                val liveData = captured as androidx.lifecycle.V_2<*>
                // The observer copies each emitted value into the state while the owner is active.
                liveData.observe(owner, observer)
                // The returned disposal holds the source and the observer registered here.
                PairDisposal(6, liveData, observer)
            }
            26 -> {
                val holder = captured as SaveableStateHolderImpl
                val registryHolders = holder.registryHolders
                val key = second
                // Each key may be registered only once while active; a second registration throws
                // IllegalArgumentException naming the key.
                if (registryHolders.containsKey(key)) {
                    val message = androidx.appcompat.widget.b_2.q("Key ", " was used multiple times ", key).toString()
                    throw IllegalArgumentException(message)
                }
                // Any saved state for the key is removed once a registry holder takes over the
                // key.
                holder.savedStates.remove(key)
                val registryHolder = third as RegistryHolder
                holder.registryHolders.put(key, registryHolder)
                DisposalAction(registryHolder, holder, key, 1)
            }
            27 -> {
                val view = p1 as View
                // The view must carry a binding under the binding_reference tag; a view without it
                // fails the cast.
                val binding = view.getTag(R.id.binding_reference) as ViewBindingHandle
                (captured as Function1<Any?, Any?>).invoke(binding)
                val group = if (view is ViewGroup) view else null
                var fragmentManager: FragmentManager? = null
                if (group != null) {
                    val fragment = second as Fragment?
                    val childFragmentManager = fragment?.childFragmentManager
                    if (childFragmentManager != null) {
                        fragmentManager = childFragmentManager
                    } else {
                        val context = third as Context?
                        val activity = if (context is FragmentActivity) context else null
                        if (activity != null) {
                            fragmentManager = activity.supportFragmentManager
                        }
                    }
                    // Only view groups are walked, and plain views skip the walk after the binding
                    // callback.
                    ViewGroupWalker.visit(group, com.urbanairship.android.layout.view.f_2(fragmentManager, 19))
                }
                Unit
            }
            28 -> {
                val drawCanvas = (p1 as DrawScope).drawContext().canvas()
                val holder: ViewHolderBase = captured as AndroidViewHolder
                // A view that is GONE draws nothing. While drawing, isDrawing is set on the holder
                // and then cleared.
                if (holder.view.visibility != 8) {
                    holder.isDrawing = true
                    val owner = (second as LayoutNode).owner
                    // The native canvas is drawn into only when the layout node is attached to an
                    // owner.
                    if (owner != null) {
                        val nativeCanvas: Canvas = CanvasConversions.nativeCanvas(drawCanvas)
                        owner.androidViewsHandler
                        (third as AndroidViewHolder).draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            else -> {
                val entry = second as NavEntry
                val entries = captured as SnapshotList<Any?>
                // The entry is added to the snapshot list, and the returned disposal holds the
                // state holder, the entry and the list.
                entries.add(entry)
                val stateHolder = third as EntryStateHolder
                DisposalAction(stateHolder, entry, entries, 2)
            }
        }
    }
}

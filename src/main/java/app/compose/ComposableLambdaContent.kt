/*
 * Runs one of several small behaviours picked by dispatchIndex, each reading its two inputs and
 * the two values captured at construction. Indexes 0 to 25 have their own branch, and any other
 * index falls to the last branch. Most branches are composable bodies that take a Composer and a
 * changed-flags Int, and skip their work when nothing changed. Indexes 2 and 4 are measure blocks
 * that return a MeasureResult, and 0, 6, 8 and 21 are pointer, scroll or drag callbacks. Index 2
 * builds an index-1 instance of this same class to hand its captured content to subcomposition,
 * and every branch fails with ClassCastException if its captures have the wrong type.
 */
package app.compose

import app.anim.AnchoredDragScope
import app.anim.ButtonKt
import app.anim.ContentArgument
import app.anim.LocalContentProvider
import app.anim.MinimumSizes
import app.anim.ScaffoldState
import app.anim.StateContentLambda
import app.anim.TextStyleProvider
import app.anim.ThemeValues
import app.animation.ErrorRenderer
import app.collections2.ComposeUiNodeCompanion
import app.compose.lambda.ComposableLambda
import app.compose.lambda.ComposableLambdaKt
import app.compose.runtime.Composer
import app.compose.runtime.ComposerCompanion
import app.compose.runtime.ComposerImpl
import app.compose.runtime.ComposerKt
import app.compose.runtime.MutableState
import app.compose.runtime.ParametersState
import app.compose.runtime.SnapshotState
import app.compose.runtime.changes.Operation
import app.compose.state.ComposeContentHolder
import app.compose.state.ComposeStateHolder
import app.compose.state.ItemProvider
import app.compose.state.LambdaCache
import app.compose.state.LayoutScopeImpl
import app.dialog.PaneTitleLambda
import app.geometry.Color
import app.holder.ValueHolder
import app.input.RenderContext
import app.inspector.Inspectors
import app.layout.Arrangement
import app.layout.BoxKt
import app.layout.BoxLayoutScope
import app.layout.CardContent
import app.layout.RowDefaults
import app.layout.RowKt
import app.layout.RowLambda
import app.layout.RowScopeInstance
import app.layout.RowScopeLambda
import app.layout.RowState
import app.lazy.LazyItemsKt
import app.measure.ComposeValueHolder
import app.measure.MeasurePolicy
import app.measure.MeasureResult
import app.measure.MeasureScope
import app.modifier.Alignment
import app.modifier.ComposedModifierKt
import app.modifier.Modifier
import app.navigation.NavBackStackEntry
import navigation.compose.transitions.HandlerNode
import app.navigation.compose.NavStateHolder
import app.saveable.SaveableStateHolder
import app.selection.SelectionSemantics
import app.semantics.SemanticsModifierKt
import ui.lambda.ComposableSingletons
import app.support.CompositionHelpers
import app.swipe.SwipeDragScope
import app.tokens.TimePickerTokens
import app.tooltip.TooltipLayout
import app.tooltip.TooltipMeasurePolicy
import app.tooltip.TooltipPositionLambda
import app.tooltip.TooltipSemantics
import app.request2.RealmObjectLookup
import app.ui.AnalogTimePickerState
import app.ui.ContentStyle
import app.ui.DatePickerDefaults
import app.ui.DatePickerFormatter
import app.ui.DatePickerPaddings
import app.ui.DatePickerStateImpl
import app.ui.DialogPadding
import app.ui.MinimumButtonSize
import app.ui.StyleProviderKt
import app.ui.TimePickerColors
import app.ui.TimePickerKt
import app.unit.Constraints
import app.util2.AppUtils
import app.velocity.VelocityTracker
import app.window.PopupLayout
import app.window.PopupMeasurePolicy
import app.window.PopupPositionLambda
import app.window.PopupSemantics
import com.talvolin.seldavan.myeneco.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; dispatchIndex selects which body runs with the two captured values.
class ComposableLambdaContent(
    val dispatchIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns the MeasureResult from branches 2 and 4. Every other branch falls through to the
     * Unit at the end, so callers of composable branches only get side effects on the Composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both singletons are read before the when, on every call, even by branches that never use
        // them.
        val rowScopeInstance = RowScopeInstance.instance
        // Compared against rememberedValue() further down: getting this value back means nothing
        // has been remembered in that slot yet, so a fresh lambda has to be created and stored.
        val composerEmptyCompanion = ComposerCompanion.Empty
        when (dispatchIndex) {
            0 -> {
                // p1 is the render context of the pointer change, and p2 is a Color whose raw
                // value is forwarded as the drag delta.
                val rc = p1 as RenderContext
                val c = (p2 as Color).value
                // The tracker is fed before the delta is sent, so anything reacting to the
                // DragDelta can already query velocity that includes this change.
                RealmObjectLookup.addPointerInputChange(firstCapture as VelocityTracker, rc)
                val holder = secondCapture as ComposeCaptureHolder
                // With a null channel nothing is sent. trySend does not suspend, so if the channel
                // cannot take the element this delta is simply not delivered.
                holder.channel?.trySend(DragDelta(c))
            }
            // Content wrapper created by branch 2: firstCapture is the caller's ComposableLambda
            // and secondCapture the BoxLayoutScope built during measurement.
            1 -> {
                val composer = p1 as Composer
                // Bits 0..1 == 2 means no input changed, so the group can be skipped
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (firstCapture as ComposableLambda).invoke(secondCapture as BoxLayoutScope, composer, 0)
                }
            }
            2 -> {
                val measurable = p1 as MeasureScope
                val constraints = (p2 as Constraints).value
                // The scope pairs the measure scope with the incoming constraints, so content can
                // read the size it is being measured under.
                val scope = BoxLayoutScope(measurable, constraints)
                // Branch 1 of this class receives the caller's content and the new scope, and so
                // re-invokes that content with the scope as its receiver.
                val content = ComposableLambdaContent(1, secondCapture as ComposableLambda, scope)
                // The fixed key keeps the subcomposed group identity stable across measure passes,
                // and the true flag asks for the lambda to be tracked for recomposition.
                val boxScope = ComposableLambda(-1945019079, content, true)
                // Unit is the only slot id used, so each measure pass subcomposes into the same
                // slot and reuses its earlier composition instead of adding a new one.
                val list = measurable.subcompose(Unit, boxScope)
                // The measurables produced by subcomposition are measured by the captured policy
                // with the same constraints, and its result is what invoke returns.
                return (firstCapture as MeasurePolicy).measure_3p2s80s(measurable, list, constraints)
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val holderState = firstCapture as LambdaCache
                    // The provider is fetched from the cache on every recomposition, so item count
                    // and key lookups reflect the current data set.
                    val provider = holderState.itemProvider.invoke() as ItemProvider
                    // Starts from the cached index and only searches by key when that guess is
                    // stale.
                    var key = (secondCapture as ComposeContentHolder).lastKnownIndex

                    val itemCount = provider.itemCount
                    // Re-resolve the index when the item moved since the last composition
                    if (key >= itemCount || !provider.getKey(key).equals(secondCapture.key)) {
                        // Example: the item was cached at index 5 but now sits at index 3, so
                        // getKey(5) no longer matches and getIndex returns 3, which is stored. If
                        // the key is gone, getIndex gives -1 and the stale cache is left
                        // unchanged.
                        key = provider.getIndex(secondCapture.key)
                        if (key != -1) {
                            secondCapture.lastKnownIndex = key
                        }
                    }
                    val composerImpl = composer as ComposerImpl
                    // The two paths use different replace-group keys. An item that disappears and
                    // returns therefore gets a new group rather than reusing the slots of the
                    // empty path.
                    if (key != -1) {
                        composerImpl.startReplaceGroup(-660479623)
                        LazyItemsKt.skippableItem(
                            provider,
                            holderState.saveableStateHolder,
                            key,
                            secondCapture.key,
                            composerImpl,
                            0
                        )
                        composerImpl.end(false)
                    } else {
                        // An empty group keeps the slot structure balanced when the key is no
                        // longer in the provider.
                        composerImpl.startReplaceGroup(-660272047)
                        composerImpl.end(false)
                    }

                    // The effect lambda is rebuilt only when the captured holder instance changes.
                    // Otherwise the remembered one is reused, so the effect below is not
                    // restarted.
                    val engine = composerImpl.changedInstance(secondCapture)
                    var layoutState = composerImpl.rememberedValue()
                    if (engine || layoutState == composerEmptyCompanion) {
                        layoutState = ContentEffectLambda(secondCapture, 12)
                        composerImpl.updateRememberedValue(layoutState)
                    }

                    // The effect is keyed by the item key, so it is disposed and restarted when
                    // the key changes even if the holder instance stays the same.
                    ComposerKt.disposableEffect(secondCapture.key, layoutState as Function1<Any?, Any?>, composerImpl)
                }
            }
            4 -> {
                val measurable = p1 as MeasureScope
                val constraints = (p2 as Constraints).value
                // The layout scope ties the measure scope to the cached state, so the captured
                // measure block can reach both.
                val scope = LayoutScopeImpl(firstCapture as LambdaCache, measurable)
                // The unpacked constraints value is wrapped again in a Constraints object, because
                // the captured block takes two Any arguments.
                val constraintsPrimitive = Constraints(constraints)
                return (secondCapture as Function2<Any, Any, MeasureResult>).invoke(scope, constraintsPrimitive)
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val stateValue = com.google.firebase.components.l.r(composer)
                    val holder = firstCapture as ComposeStateHolder
                    // The value is stored before the content runs, so the content reads the value
                    // from this composition and not the one from the previous pass.
                    holder.wrappedHolder.value = stateValue
                    (secondCapture as ComposableLambda).invoke(holder, composer, 0)
                }
            }
            6 -> {
                val p1Float = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val ref = firstCapture as Ref.FloatRef
                // p1 is the new absolute position and ref holds how much has been scrolled so far.
                // Only the difference is passed to scrollBy.
                val diff = p1Float - ref.element
                val result = (secondCapture as ScrollScope).scrollBy(diff)
                // Ref advances by what scrollBy reports as consumed, not by the request. Example:
                // ref 10, p1 25 gives a diff of 15. If only 5 is consumed, ref becomes 15 and the
                // next call asks again for the remaining distance.
                ref.element += result
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val valueWrapper = firstCapture as ComposeValueHolder
                    // activeState must hold a Boolean, otherwise the cast throws.
                    val isVisible = valueWrapper.activeState.value as Boolean
                    val valBool = isVisible
                    val valState = composer as ComposerImpl
                    // Keying the reusable group by visibility gives the visible and hidden states
                    // separate groups.
                    valState.startReusableGroup(isVisible)
                    // Records whether visibility flipped since the last composition. Deactivation
                    // below is only emitted on that change.
                    val colorState = valState.changed(valBool)
                    valState.startReplaceGroup(-869707859)
                    if (valBool) {
                        val functionWrapper = secondCapture as Function2<Composer, Int, Unit>
                        functionWrapper.invoke(valState, 0)
                    } else {
                        // A deactivated group must not have emitted nodes before this point. If it
                        // has, composition reports the error and stops with an exception.
                        val i = valState.groupNodeCount
                        var isReorder = false
                        if (i == 0) isReorder = true
                        if (!isReorder) {
                            ComposerKt.composeImmediateRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        }
                        // While inserting, there is no existing content to deactivate or skip, so
                        // nothing more is done.
                        if (!valState.inserting) {
                            if (!colorState) {
                                // Unchanged and still hidden: the earlier deactivated content is
                                // kept as it is by moving the reader past it.
                                valState.skipReaderToGroupEnd()
                            } else {
                                // Deactivate the current group and drop its pending invalidations
                                val reader = valState.reader
                                // The group's start and end are read before skipping. They define
                                // which pending invalidations are dropped so hidden content is not
                                // recomposed.
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = valState.changeListWriter
                                writer.pushSlotTablePreamble(false)
                                val changeList = writer.changeList
                                changeList.operations.push(Operation.deactivateCurrentGroup)
                                ComposerKt.removeRange(valState.invalidations, start, end)
                                valState.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // The first end closes the replace group and the second closes the reusable
                    // group, matching the two starts in reverse order.
                    valState.end(false)
                    // Reuse mode is switched off once the reader is back at the group where reuse
                    // began, so later siblings compose normally.
                    if (valState.reusing && valState.reader.parent == valState.reusingGroup) {
                        valState.reusingGroup = -1
                        valState.reusing = false
                    }
                    valState.end(false)
                }
            }
            8 -> {
                val p1Float = (p1 as Number).toFloat()
                val p2Float = (p2 as Number).toFloat()
                val anim = firstCapture as AnchoredDragScope
                val state = anim.state
                // Offset and velocity are written to the shared state, and the ref keeps the last
                // offset for the code that started the drag.
                state.offsetState.floatValue = p1Float
                state.velocityState.floatValue = p2Float
                (secondCapture as Ref.FloatRef).element = p1Float
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierFill = androidx.compose.foundation.layout.c_2.d(1.0f, Modifier)
                    // Read here but not passed to any later call in this branch.
                    val layoutOrder = RowDefaults.spec
                    val scope = RowScopeLambda((firstCapture as RowState), 0)
                    var layoutOrder2 = ComposedModifierKt.composed(modifierFill, Inspectors.noInspectorInfo, scope)
                    layoutOrder2 = androidx.compose.foundation.layout.c_2.b(layoutOrder2, 0.0f, MinimumSizes.minHeight, 1)
                    val modifierFill2 = SemanticsModifierKt.semantics(layoutOrder2, false, SelectionSemantics.properties)
                    // Spaces children between the row's ends and aligns them to the top.
                    val modifierFill3 = RowKt.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.top, composer, 6)
                    val composerImpl = composer as ComposerImpl
                    // The composite key hash is captured before the node starts, so the value
                    // written to the node belongs to this call site.
                    var savedComposerNode = composerImpl.compoundKeyHash
                    val modifierFill4 = composerImpl.currentCompositionLocalScope()
                    // The modifier chain is materialized against the current composer before the
                    // node is started, so composed modifiers resolve in this composition.
                    var layoutOrder3 = ComposedModifierKt.materialize(composer, modifierFill2)

                    val layoutNode = ComposeUiNodeCompanion.nodeFactory
                    // Emits one layout node. A new node is created while inserting, and otherwise
                    // the existing node at this position is reused. updateNode calls must come
                    // after this and before end(true).
                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNode)
                    } else {
                        composerImpl.useNode()
                    }

                    ComposerKt.updateNode(composer, modifierFill3, ComposeUiNodeCompanion.setMeasurePolicy)
                    ComposerKt.updateNode(composer, modifierFill4, ComposeUiNodeCompanion.setCompositionLocalMap)

                    val block = ComposeUiNodeCompanion.setCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer equals the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != savedComposerNode) {
                        CompositionHelpers.applyCompositeKeyHash(savedComposerNode, composerImpl, savedComposerNode, block)
                    }
                    ComposerKt.updateNode(composer, layoutOrder3, ComposeUiNodeCompanion.setModifier)

                    val boxScope = rowScopeInstance
                    (secondCapture as ComposableLambda).invoke(boxScope, composer, 6)
                    composerImpl.end(true)
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val param = secondCapture as ParametersState
                    // The state's value must be a Number. It is handed to the content as a Float.
                    val value = param.value as Number
                    (firstCapture as ComposableLambda).invoke(value.toFloat(), composer, 0)
                }
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val renderer = firstCapture as ThemeValues
                    // The content is wrapped in a remembered lambda with a fixed key, so the same
                    // lambda instance survives recomposition.
                    val lambda = ComposableLambdaKt.rememberComposableLambda(181426554, composer, RowLambda(secondCapture as ComposableLambda, 4))
                    // Content inside the provider sees the captured theme's text style.
                    TextStyleProvider.provide(renderer.textStyle, lambda, composer, 0x30)
                }
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The scaffold's content scope is passed to the captured three-argument
                    // content as its first argument.
                    val innerPadding = (secondCapture as ScaffoldState).contentScope
                    val consumer = firstCapture as Function3<Any?, Composer, Int, Unit>
                    consumer.invoke(innerPadding, composer, 0)
                }
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val unpacker = LocalContentProvider.instance
                    val holder = firstCapture as ValueHolder
                    // Children read the captured holder through LocalContentProvider for the rest
                    // of this subtree.
                    ComposerKt.compositionLocalProvider(unpacker.provides(holder), secondCapture as Function2<Composer, Int, Unit>, composer, 8)
                }
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // secondCapture must be non-null. A null capture throws NullPointerException
                    // before the content runs.
                    val holder = (secondCapture as ContentArgument?)!!
                    val consumer = firstCapture as Function3<Any?, Composer, Int, Unit>
                    consumer.invoke(holder, composer, 0)
                }
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    var modifier = SemanticsModifierKt.semantics(Modifier, false, TooltipSemantics.properties)
                    val composerImpl = composer as ComposerImpl
                    val stateScope = firstCapture as TooltipLayout

                    // The position callback is rebuilt only when a different TooltipLayout
                    // instance is captured. Otherwise the remembered callback is kept.
                    val keyMutable = composerImpl.changedInstance(stateScope)
                    var eventsValue = composerImpl.rememberedValue()
                    if (keyMutable || eventsValue == composerEmptyCompanion) {
                        eventsValue = TooltipPositionLambda(stateScope, 1)
                        composerImpl.updateRememberedValue(eventsValue)
                    }
                    modifier = androidx.compose.ui.layout.a_2.f(modifier, eventsValue as Function1<Any?, Unit>)
                    // Stay invisible until the position can be calculated
                    modifier = com.google.common.math.n_2.f(if (!(stateScope.visibleState.value as Boolean)) 0.0f else 1.0f, modifier)

                    // The tooltip body is taken from the captured MutableState inside a remembered
                    // lambda with a fixed key.
                    val skeletonContent = ComposableLambdaKt.rememberComposableLambda(1347607057, composerImpl, StateContentLambda(secondCapture as MutableState<Any?>, 2))
                    val boxLayout = TooltipMeasurePolicy.instance
                    var savedComposerNode = composerImpl.compoundKeyHash
                    val modifierFill = composerImpl.currentCompositionLocalScope()
                    val boxLayout2 = ComposedModifierKt.materialize(composerImpl, modifier)

                    val layoutNode = ComposeUiNodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNode)
                    } else {
                        composerImpl.useNode()
                    }
                    // Emits the tooltip's layout node with its own measure policy, using the same
                    // create-or-reuse and update order as the other node-emitting branches.
                    ComposerKt.updateNode(composerImpl, boxLayout, ComposeUiNodeCompanion.setMeasurePolicy)
                    ComposerKt.updateNode(composerImpl, modifierFill, ComposeUiNodeCompanion.setCompositionLocalMap)

                    val block = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != savedComposerNode) {
                        CompositionHelpers.applyCompositeKeyHash(savedComposerNode, composerImpl, savedComposerNode, block)
                    }
                    ComposerKt.updateNode(composerImpl, boxLayout2, ComposeUiNodeCompanion.setModifier)
                    // Runs the remembered content inside the node and then closes the node group.
                    NodeContent.invokeThenEndNode(6, skeletonContent, composerImpl, true)
                }
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The pane title is read from string resources during composition, so it
                    // follows the current locale.
                    val description = AppUtils.stringResource(composer, R.string.m3c_dialog)
                    val align = DialogPadding.start
                    val modifierAlign = DialogPadding.end
                    // Horizontal padding from DialogPadding is added around the caller's modifier.
                    var modifierAlignPadded = androidx.compose.foundation.layout.c_2.p(firstCapture as Modifier, align, 0f, modifierAlign, 10)

                    val semantics = composer as ComposerImpl

                    // The semantics lambda is rebuilt only when the title text changes, so the
                    // same lambda instance is kept between recompositions with the same string.
                    val labelMutable = semantics.changed(description)
                    var labelState = semantics.rememberedValue()
                    if (labelMutable || labelState == composerEmptyCompanion) {
                        labelState = PaneTitleLambda(description, 4)
                        semantics.updateRememberedValue(labelState)
                    }
                    val clearProps = SemanticsModifierKt.semantics(Modifier, false, labelState as Function1<Any?, Unit>)
                    // The title semantics are chained after the padding, so they attach to this
                    // padded box.
                    modifierAlignPadded = modifierAlignPadded.then(clearProps)

                    // A top-start box policy for the dialog content.
                    val groupingRow = BoxKt.boxMeasurePolicy(Alignment.topStart, true)
                    var savedComposerNode = semantics.compoundKeyHash
                    val modifierFill = semantics.currentCompositionLocalScope()
                    val groupingRow2 = ComposedModifierKt.materialize(semantics, modifierAlignPadded)

                    val layoutNode = ComposeUiNodeCompanion.nodeFactory
                    semantics.startReusableNode()
                    if (semantics.inserting) {
                        semantics.createNode(layoutNode)
                    } else {
                        semantics.useNode()
                    }
                    ComposerKt.updateNode(semantics, groupingRow, ComposeUiNodeCompanion.setMeasurePolicy)
                    ComposerKt.updateNode(semantics, modifierFill, ComposeUiNodeCompanion.setCompositionLocalMap)

                    val block = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (semantics.inserting || semantics.rememberedValue() != savedComposerNode) {
                        CompositionHelpers.applyCompositeKeyHash(savedComposerNode, semantics, savedComposerNode, block)
                    }
                    ComposerKt.updateNode(semantics, groupingRow2, ComposeUiNodeCompanion.setModifier)

                    (secondCapture as ComposableLambda).invoke(semantics, 0)
                    // Closes the node opened by startReusableNode. The content call above must
                    // stay between node creation and this end.
                    semantics.end(true)
                }
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val spacing = MinimumButtonSize.minWidth
                    val stretch = MinimumButtonSize.minHeight
                    // The button row is given a minimum width and height from MinimumButtonSize
                    // before the card content is applied.
                    var layoutModifier = androidx.compose.foundation.layout.c_2.a(Modifier, spacing, stretch)
                    val cardColorHolder = firstCapture as CardContent

                    val listState = androidx.compose.foundation.layout.a_2.j(layoutModifier, cardColorHolder)
                    val unpacker = Arrangement.center
                    val padding = Alignment.centerVertically

                    // Children are centred horizontally and vertically within the row.
                    val dynamicRow = RowKt.rowMeasurePolicy(unpacker, padding, composer, 0x36)

                    val colColorState = composer as ComposerImpl
                    var savedComposerNode = colColorState.compoundKeyHash

                    val listModifier = colColorState.currentCompositionLocalScope()
                    val unpackingColorProps = ComposedModifierKt.materialize(composer, listState)

                    val layoutNode = ComposeUiNodeCompanion.nodeFactory
                    colColorState.startReusableNode()
                    if (colColorState.inserting) {
                        colColorState.createNode(layoutNode)
                    } else {
                        colColorState.useNode()
                    }
                    ComposerKt.updateNode(composer, dynamicRow, ComposeUiNodeCompanion.setMeasurePolicy)
                    ComposerKt.updateNode(composer, listModifier, ComposeUiNodeCompanion.setCompositionLocalMap)

                    val block = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (colColorState.inserting || colColorState.rememberedValue() != savedComposerNode) {
                        CompositionHelpers.applyCompositeKeyHash(savedComposerNode, colColorState, savedComposerNode, block)
                    }
                    ComposerKt.updateNode(composer, unpackingColorProps, ComposeUiNodeCompanion.setModifier)

                    val rowScope = rowScopeInstance
                    (secondCapture as ComposableLambda).invoke(rowScope, composer, 6)
                    colColorState.end(true)
                }
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val datePickerDefaults = DatePickerDefaults.instance
                    val pickerState = firstCapture as DatePickerStateImpl
                    // Selected date and display mode are read from the captured picker state on
                    // each recomposition of this headline.
                    val selected = pickerState.selectedDateMillis
                    val displayMode = pickerState.displayMode

                    val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, DatePickerPaddings.headlinePadding)
                    // The captured formatter controls how the selected date is shown in the
                    // headline.
                    datePickerDefaults.headline(selected, displayMode, secondCapture as DatePickerFormatter, modifier, composer, 0x6C00)
                }
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val actionBlock = (firstCapture as ContentStyle).textStyle
                    StyleProviderKt.provideContentStyle(actionBlock, secondCapture as ComposableLambda, composer, 0)
                }
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val layoutActionFlags = Arrangement.start
                    val columnPadding = Alignment.top

                    // Hour selector, separator and minute selector are laid out left to right in
                    // one top-aligned row.
                    var boxLayout = RowKt.rowMeasurePolicy(layoutActionFlags, columnPadding, composer, 0)
                    val composerImpl = composer as ComposerImpl

                    var savedComposerNode = composerImpl.compoundKeyHash
                    val layoutModifier = composerImpl.currentCompositionLocalScope()
                    val dynamicUnpacker = ComposedModifierKt.materialize(composer, Modifier)

                    val layoutNode = ComposeUiNodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNode)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerKt.updateNode(composer, boxLayout, ComposeUiNodeCompanion.setMeasurePolicy)
                    ComposerKt.updateNode(composer, layoutModifier, ComposeUiNodeCompanion.setCompositionLocalMap)

                    val block = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != savedComposerNode) {
                        CompositionHelpers.applyCompositeKeyHash(savedComposerNode, composerImpl, savedComposerNode, block)
                    }
                    ComposerKt.updateNode(composer, dynamicUnpacker, ComposeUiNodeCompanion.setModifier)

                    val center = TimePickerTokens.selectorContainerWidth
                    val centerHoriz = TimePickerTokens.selectorContainerHeight
                    val centeredModifierProps = androidx.compose.foundation.layout.c_2.n(Modifier, center, centerHoriz)
                    // Here the hour is converted for display: it stays as is in 24-hour mode,
                    // while in 12-hour mode afternoon hours drop by 12 and multiples of 12 show as
                    // 12.
                    var timePickerData = firstCapture as AnalogTimePickerState

                    // Hour as shown on the clock: 0-23 in 24-hour mode, otherwise 1-12
                    val hour = if (timePickerData.state.is24Hour) {
                        // Example in 24-hour mode: hour 15 shows as 15.
                        timePickerData.state.hour % 24
                    } else if (timePickerData.state.hour % 12 != 0) {
                        // Example in 12-hour mode: hour 15 with isAfternoon shows as 3, and hour 9
                        // in the morning shows as 9.
                        if (timePickerData.state.isAfternoon) timePickerData.state.hour - 12 else timePickerData.state.hour
                    } else {
                        // Both hour 0 and hour 12 show as 12 in 12-hour mode.
                        12
                    }

                    val hourModifierProps = secondCapture as TimePickerColors
                    // The index 0 marks this selector as the hour field. The minute selector below
                    // passes 1.
                    TimePickerKt.timeSelector(
                        centeredModifierProps,
                        hour,
                        timePickerData,
                        0,
                        hourModifierProps,
                        composer,
                        0xC06
                    )

                    val colonSplit = TimePickerKt.displaySeparatorWidth
                    val modifierProps = androidx.compose.foundation.layout.c_2.n(Modifier, colonSplit, TimePickerTokens.periodSelectorHeight)
                    // The separator sits between the two selectors and uses the period selector
                    // height.
                    TimePickerKt.displaySeparator(modifierProps, composer, 6)

                    val dynamicProps = androidx.compose.foundation.layout.c_2.n(Modifier, center, centerHoriz)
                    // Minutes are shown unchanged, with no conversion like the hour's.
                    val minuteValue = timePickerData.state.minute

                    TimePickerKt.timeSelector(
                        dynamicProps,
                        minuteValue,
                        timePickerData,
                        1,
                        secondCapture as TimePickerColors,
                        composer,
                        0xC06
                    )
                    // Closes the row node. All three children must be emitted before this call.
                    composerImpl.end(true)
                }
            }
            21 -> {
                val p1Float = (p1 as Number).toFloat()
                val p2Float = (p2 as Number).toFloat()
                val anim = firstCapture as SwipeDragScope
                val state = anim.state
                // Same bookkeeping as branch 8, but for a swipe scope: offset and velocity go to
                // shared state and the ref keeps the offset.
                state.offsetState.floatValue = p1Float
                state.velocityState.floatValue = p2Float
                (secondCapture as Ref.FloatRef).element = p1Float
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val comp = ComposableSingletons.content
                    val compositionHook = composer as ComposerImpl
                    val logic = firstCapture as Array<Any>
                    // The click handler is rebuilt only when a different array instance is
                    // captured. Changing the array's contents without replacing it keeps the old
                    // handler.
                    val dispatchPath = compositionHook.changedInstance(logic)
                    val lambdaWrapper = compositionHook.rememberedValue()

                    var actualLambda = lambdaWrapper
                    if (dispatchPath || lambdaWrapper == composerEmptyCompanion) {
                        actualLambda = com.urbanairship.l(16, secondCapture as SnapshotState, logic)
                        compositionHook.updateRememberedValue(actualLambda)
                    }
                    // Only the click handler and the final flags are passed. Every other button
                    // parameter is null or zero.
                    ButtonKt.button(actualLambda as Function0<Unit>, null, null, null, null, 0L, 0L, null, compositionHook, 0x6)
                }
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    var view = SemanticsModifierKt.semantics(Modifier, false, PopupSemantics.properties)
                    val viewComposer = composer as ComposerImpl
                    val builder = firstCapture as PopupLayout

                    // The position callback is rebuilt only for a new PopupLayout instance.
                    val builderMutable = viewComposer.changedInstance(builder)
                    var builderState = viewComposer.rememberedValue()
                    if (builderMutable || builderState == composerEmptyCompanion) {
                        builderState = PopupPositionLambda(builder, 1)
                        viewComposer.updateRememberedValue(builderState)
                    }
                    view = androidx.compose.ui.layout.a_2.f(view, builderState as Function1<Any?, Unit>)
                    // Stay invisible until the popup position can be calculated
                    view = com.google.common.math.n_2.f(if (!builder.canCalculatePosition) 0.0f else 1.0f, view)

                    // The popup content is taken from the captured MutableState inside a
                    // remembered lambda with a fixed key.
                    val exceptionHandler = ComposableLambdaKt.rememberComposableLambda(606497925, viewComposer, StateContentLambda(secondCapture as MutableState<Any?>, 7))
                    val boxLayout = PopupMeasurePolicy.instance
                    var savedComposerNode = viewComposer.compoundKeyHash
                    val modifierFill = viewComposer.currentCompositionLocalScope()
                    val boxLayout2 = ComposedModifierKt.materialize(composer, view)

                    val layoutNode = ComposeUiNodeCompanion.nodeFactory
                    viewComposer.startReusableNode()
                    if (viewComposer.inserting) {
                        viewComposer.createNode(layoutNode)
                    } else {
                        viewComposer.useNode()
                    }
                    // The popup node uses its own measure policy and the same create-or-reuse and
                    // update order as the tooltip branch.
                    ComposerKt.updateNode(composer, boxLayout, ComposeUiNodeCompanion.setMeasurePolicy)
                    ComposerKt.updateNode(composer, modifierFill, ComposeUiNodeCompanion.setCompositionLocalMap)

                    val block = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (viewComposer.inserting || viewComposer.rememberedValue() != savedComposerNode) {
                        CompositionHelpers.applyCompositeKeyHash(savedComposerNode, viewComposer, savedComposerNode, block)
                    }
                    ComposerKt.updateNode(composer, boxLayout2, ComposeUiNodeCompanion.setModifier)
                    // Runs the popup content inside the node, then closes the node group.
                    NodeContent.invokeThenEndNode(6, exceptionHandler, viewComposer, true)
                }
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The holder's content is called with the captured back stack entry as its
                    // argument.
                    val paddingConsumer = (firstCapture as NavStateHolder).content
                    val innerPadding = secondCapture as NavBackStackEntry
                    paddingConsumer.invoke(innerPadding, composer, 0)
                }
            }
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The saveable state holder and the content are passed on unchanged.
                    val contentLambda = secondCapture as ComposableLambda
                    com.google.common.util.concurrent.V_2.e(
                        firstCapture as SaveableStateHolder,
                        contentLambda,
                        composer,
                        0
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val wrapper = firstCapture as NavBackStackEntry
                    // The destination must be a HandlerNode. Its content receives the error
                    // renderer and the entry.
                    val component = wrapper.destination as HandlerNode
                    val errRenderer = secondCapture as ErrorRenderer
                    component.content.invoke(errRenderer, wrapper, composer, 0)
                }
            }
        }
        // Reached by every branch except 2 and 4, which return their MeasureResult directly.
        return Unit
    }
}

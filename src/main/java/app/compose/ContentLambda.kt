/*
 * Runs one of twelve callbacks, picked by the integer kind, through a single two-argument invoke
 * that reads all inputs from three captured slots. Kind 0 is the per-frame scroll step that
 * FlingLambda passes to its animation, and it shares a Ref.FloatRef with that fling across frames.
 * Kind 1 computes fixed-count grid column widths and positions, kind 9 routes a service lookup
 * result to a request handler, and kind 10 launches an animation coroutine. The remaining kinds
 * are composable bodies that emit layout nodes, provide locals or show content, and each first
 * checks whether the composer may skip.
 */
package app.compose

import com.dynatrace.android.api.compose.SemanticsExtensionKt
import com.mikepenz.markdown.compose.ComposeLocalKt
import com.mikepenz.markdown.compose.elements.material.TextWrapperKt
import com.mikepenz.markdown.model.MarkdownColors
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Every field is set once in the constructor, and invoke casts each captured slot to a type that
 * depends on kind, so a kind paired with the wrong captured types fails with ClassCastException on
 * its first invoke.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 through 10 each have their own branch, and any other value,
     * including negatives, runs the popup branch.
     */
    val kind: Int
    /**
     * The meaning and type of captured1 through captured3 differ per kind; a slot may hold a null
     * or unused value for kinds that do not read it.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(handler: requests.RequestHandler, onResult: Function1<*, *>, requestId: String) : this(handler, onResult, requestId, 9)
    /**
     * super(2) declares an arity of two, matching Function2; the shorter constructor fixes kind to
     * 9 and stores the handler, callback and request id in slots 1 to 3.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Only kinds 1 and 9 use a non-Unit meaning of their result: kind 1 returns GridSlots and
     * every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both singletons are fetched before the branch, so kinds that never use them still read
        // them on each call.
        val columnScope = layout.ColumnScopeInstance.instance
        val emptyModifier = ui.EmptyModifier.instance
        when (kind) {
            // Per-frame scroll step: p1 is the animated value, and previousOffset holds how much
            // of it has already been consumed by scrolling.
            0 -> {
                val delta = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previousOffset = captured1 as Ref.FloatRef
                // The step is the new animated value minus what was consumed so far, so any amount
                // not consumed last frame is retried. For example, with previousOffset 10 and
                // value 25, current is 15; if only 12 is consumed, previousOffset becomes 22, and
                // a next value of 30 gives 8, which includes the leftover 3.
                val current = delta - previousOffset.element
                val owner = captured2 as ScrollLogic
                val offset = owner.toOffset(owner.reverseIfNeeded(current))
                val scopeLogic = (captured3 as ScrollScopeImpl).logic
                // reverseIfNeeded is applied to both the outgoing delta and the consumed amount,
                // so previousOffset stays in the same sign convention as the animated value.
                val consumed = owner.reverseIfNeeded(owner.toSingleAxis(ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollScope, offset, 1)))
                previousOffset.element += consumed
                return Unit
            }
            // Fixed-count column layout: splits the width left after padding and gaps evenly
            // across cellCount slots and lets the arrangement compute their start positions.
            1 -> {
                val density = p1 as unit.Density
                val constraints = (p2 as unit.Constraints).value
                // An unbounded maxWidth would make every slot size meaningless, so an infinite
                // width throws IllegalArgumentException with this message.
                require(unit.Constraints.maxWidth(constraints) != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                // Padding sides and the arrangement are both resolved with Ltr here, whatever
                // direction the surrounding layout uses.
                val layoutDirection = unit.LayoutDirection.Ltr
                val contentPadding = captured1 as layout.PaddingValues
                val start = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection)
                val end = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
                val mainAxisPadding = start + end
                // The two padding values derived from contentPadding are summed in Dp and rounded
                // to pixels once, then subtracted from maxWidth.
                val mainAxisAvailable = unit.Constraints.maxWidth(constraints) - density.roundToPx(mainAxisPadding)
                val arrangement = captured3 as layout.HorizontalArrangement
                val mainAxisSpacing = density.roundToPx(arrangement.spacing())
                val cellCount = (captured2 as grid.FixedCells).count
                val slotsPerLine = cellCount
                // Worked example: maxWidth 1000, padding 20 px, spacing 8 px, 3 cells gives 980
                // available, 980 - 2 * 8 = 964, size 321 and remainder 1. cellCount must be at
                // least 1, because it is the divisor.
                val crossAxisAvailable = mainAxisAvailable - (slotsPerLine - 1) * mainAxisSpacing
                val size = crossAxisAvailable / slotsPerLine
                val remainder = crossAxisAvailable % slotsPerLine
                // The remainder pixels go one each to the first slots, so in the example the sizes
                // are 322, 321 and 321, summing to exactly 964.
                val sizeWithSpans = MutableList(slotsPerLine) { i -> (if (i < remainder) 1 else 0) + size }
                val sizes = sizeWithSpans.toIntArray()
                val positions = IntArray(sizes.size)
                // arrange receives the full mainAxisAvailable (980 in the example), not the width
                // minus gaps, so it places the spacing itself and writes each slot's start into
                // positions.
                arrangement.arrange(density, mainAxisAvailable, sizes, layoutDirection, positions)
                return grid.GridSlots(sizes, positions)
            }
            // Provides the captured owner and UriHandler as platform locals around the captured
            // content.
            2 -> {
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 and the composer reports it can skip,
                // the previous output is kept and nothing below runs. The same check opens every
                // composable kind.
                if ((changed and 0x0003) == 0x0002 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    platform.PlatformLocals.provide(captured1 as platform.Owner, captured2 as platform.UriHandler, captured3 as composable.ComposableLambda, composer, 0)
                }
                return Unit
            }
            // Emits a column node with top arrangement and start alignment, places optional title
            // and text slots, then runs the captured content inside the same column.
            3 -> {
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                if ((changed and 0x0003) == 0x0002 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = layout.ColumnPolicy.measurePolicy(layout.Arrangements.top, ui.UiStatics.start, composer, 0)
                    val impl = composer as runtime.ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ui.Modifiers.materialize(composer, emptyModifier)
                    val factory = node.NodeOps.constructor
                    // Node emission: startReusableNode opens the node, a new node is built with
                    // NodeOps.constructor only while inserting, and an existing one is reused
                    // otherwise. The updates push the measure policy, locals and modifier, and the
                    // end(true) after the content closes it. Each startReusableNode in this class
                    // is paired with one end(true).
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    runtime.ComposeRuntime.updateNode(composer, measurePolicy, node.NodeOps.setMeasurePolicy)
                    runtime.ComposeRuntime.updateNode(composer, localMap, node.NodeOps.setResolvedLocals)
                    val setKeyHash = node.NodeOps.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current compoundKeyHash, so an unchanged node skips
                    // this write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        shared.SharedHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    runtime.ComposeRuntime.updateNode(composer, materialized, node.NodeOps.setModifier)
                    // Each optional slot opens a replace group with a distinct key for the null
                    // and non-null branch, so switching between having and not having a title
                    // swaps the group instead of reusing mismatched slots.
                    val function1 = captured1 as Function2<*, *, *>?
                    val titleContent = if (function1 == null) {
                        impl.startReplaceGroup(-373537744)
                        impl.end(false)
                        null
                    } else {
                        impl.startReplaceGroup(-373537743)
                        val content = composable.ComposableLambdas.remember(620104160, composer, material.SlotLambda(function1, 1))
                        impl.end(false)
                        content
                    }
                    val function2 = captured2 as Function2<*, *, *>?
                    val textContent = if (function2 == null) {
                        impl.startReplaceGroup(-373164163)
                        impl.end(false)
                        null
                    } else {
                        impl.startReplaceGroup(-373164162)
                        val content = composable.ComposableLambdas.remember(1965858367, composer, material.SlotLambda(function2, 3))
                        impl.end(false)
                        content
                    }
                    // place receives null for an absent slot; the wrapped lambdas are remembered
                    // under fixed keys so the same wrapper instance is kept across recompositions.
                    material.HeaderSlots.place(titleContent, textContent, composer, 6)
                    (captured3 as composable.ComposableLambda).invoke(composer, 0)
                    // Closes the column node opened by startReusableNode above, after the trailing
                    // content has emitted its children into it.
                    impl.end(true)
                }
                return Unit
            }
            // Provides a content color taken from a captured State and runs padded content under
            // it.
            4 -> {
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                if ((changed and 0x0003) == 0x0002 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The color is read from the State's current value on each run of this body
                    // and boxed into a graphics.Color for provides.
                    val providedColor = material.ContentColor.local.provides(graphics.Color.box(((captured1 as runtime.State).value as graphics.Color).value))
                    val padding = captured2 as layout.PaddingValues
                    val function = captured3 as Function3<*, *, *, *>
                    // The captured padding and three-argument content are wrapped in a remembered
                    // PaddedContent, which is then passed to provideLocal as the content to run
                    // under the color.
                    val content = composable.ComposableLambdas.remember(-1699085201, composer, material.PaddedContent(padding, function, 1))
                    runtime.ComposeRuntime.provideLocal(providedColor, content, composer, 48 or 8)
                }
                return Unit
            }
            // Emits a column whose modifier starts from the captured modifier and is extended
            // using ListDefaults.verticalPadding and the captured ScrollState, then runs the
            // captured content with the ColumnScope receiver.
            5 -> {
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                if ((changed and 0x0003) == 0x0002 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val topPadding = material.ListDefaults.verticalPadding
                    val padded = androidx.compose.foundation.layout.a_2.m(captured1 as ui.Modifier, 0f, topPadding, 1)
                    val filled = androidx.compose.foundation.layout.a_2.q(padded, 2)
                    val scrolled = com.google.firebase.crashlytics.internal.common.y_2.E(filled, captured2 as scroll.ScrollState)
                    val measurePolicy = layout.ColumnPolicy.measurePolicy(layout.Arrangements.top, ui.UiStatics.start, composer, 0)
                    val impl = composer as runtime.ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    // The full chain, including the scroll-related step, is materialized once and
                    // set as the node's modifier by the update below.
                    val materialized = ui.Modifiers.materialize(composer, scrolled)
                    val factory = node.NodeOps.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    runtime.ComposeRuntime.updateNode(composer, measurePolicy, node.NodeOps.setMeasurePolicy)
                    runtime.ComposeRuntime.updateNode(composer, localMap, node.NodeOps.setResolvedLocals)
                    val setKeyHash = node.NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        shared.SharedHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    runtime.ComposeRuntime.updateNode(composer, materialized, node.NodeOps.setModifier)
                    (captured3 as composable.ComposableLambda).invoke(columnScope, composer, 6)
                    impl.end(true)
                }
                return Unit
            }
            // Renders the captured string as markdown basic text with the captured style, colored
            // with the code-text color of the current markdown colors.
            6 -> {
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                if ((changed and 0x0003) == 0x0002 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val localMarkdownColors = ComposeLocalKt.getLocalMarkdownColors()
                    val impl = composer as runtime.ComposerImpl
                    // consume reads LocalMarkdownColors from the current composition, so the text
                    // takes the code-text color provided by an enclosing markdown scope.
                    val codeText = (impl.consume(localMarkdownColors) as MarkdownColors).getCodeText_0d7_KjU()
                    val scrollState = com.google.firebase.crashlytics.internal.common.y_2.x(impl)
                    // The modifier is built from emptyModifier and a scroll state obtained from
                    // the composer, with no inspector info, and the captured PaddingValues are
                    // then applied on top.
                    val scrollable = ui.Modifiers.withInspector(
                        emptyModifier,
                        platform.Inspectors.noInspectorInfo,
                        androidx.compose.foundation.f_2(scrollState, false, null, true, false),
                    )
                    val padded = androidx.compose.foundation.layout.a_2.j(scrollable, captured1 as layout.PaddingValues)
                    TextWrapperKt.MarkdownBasicText_JAgEBs0(
                        captured2 as String,
                        captured3 as text.TextStyle,
                        padded,
                        codeText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        0x0001FFF0,
                    )
                }
                return Unit
            }
            // Semantics collector: gathers properties from each element it is given into three
            // shared accumulators held in the captured slots.
            7 -> {
                val element = p2 as ui.ModifierElement
                // Elements that are not SemanticsNode are ignored, and their properties are not
                // collected.
                if (element is semantics.SemanticsNode) {
                    val actionConfig = element.config()
                    val actionKey = SemanticsExtensionKt.getDtActionName()
                    // A present action name is written into the captured SemanticsConfig under the
                    // same key; a later element with its own name overwrites the earlier one.
                    val actionName = actionConfig.props[actionKey] as String?
                    if (actionName != null) {
                        (captured1 as semantics.SemanticsConfig).set(SemanticsExtensionKt.getDtActionName(), actionName)
                    }
                    val descriptionConfig = element.config()
                    val descriptionKey = semantics.SemanticsProps.contentDescription
                    // Content descriptions and texts are appended with addAll and never cleared
                    // here, so visiting the same node twice adds its values twice.
                    val descriptions = descriptionConfig.props[descriptionKey]
                    val list = descriptions as List<*>?
                    if (list != null) {
                        (captured2 as ArrayList<Any?>).addAll(list)
                    }
                    val textConfig = element.config()
                    val textKey = semantics.SemanticsProps.text
                    val texts = textConfig.props[textKey]
                    val list2 = texts as List<*>?
                    if (list2 != null) {
                        (captured3 as ArrayList<Any?>).addAll(list2)
                    }
                }
                return Unit
            }
            // Emits a column with spaceBetween arrangement holding two boxes: a weighted body box
            // for the captured content and a centered footer box with themed content.
            8 -> {
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                if (changed and 3 == 2 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // spaceBetween pushes the footer to the bottom, since the body box fills the
                    // leftover height.
                    val measurePolicy = layout.ColumnPolicy.measurePolicy(layout.Arrangements.spaceBetween, ui.UiStatics.start, composer, 6)
                    val impl = composer as runtime.ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ui.Modifiers.materialize(composer, emptyModifier)
                    val factory = node.NodeOps.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = node.NodeOps.setMeasurePolicy
                    runtime.ComposeRuntime.updateNode(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = node.NodeOps.setResolvedLocals
                    runtime.ComposeRuntime.updateNode(composer, localMap, setLocals)
                    val setKeyHash = node.NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        shared.SharedHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = node.NodeOps.setModifier
                    runtime.ComposeRuntime.updateNode(composer, materialized, setModifier)
                    // Weight 1f with fill false lets the body take the remaining column height
                    // without being forced to fill it.
                    val weighted = columnScope.weight(emptyModifier, 1f, false)
                    val topStart = ui.UiStatics.topStart
                    val bodyPolicy = layout.BoxPolicy.measurePolicy(topStart, false)
                    val bodyKeyHash = impl.compoundKeyHash
                    val bodyLocalMap = impl.currentLocalMap()
                    val bodyModifier = ui.Modifiers.materialize(composer, weighted)
                    // Starts the body box node inside the still-open column; it is closed by the
                    // end(true) right after the body content runs.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    runtime.ComposeRuntime.updateNode(composer, bodyPolicy, setMeasurePolicy)
                    runtime.ComposeRuntime.updateNode(composer, bodyLocalMap, setLocals)
                    if (impl.inserting || impl.rememberedValue() != bodyKeyHash) {
                        shared.SharedHelpers.applyCompositeKeyHash(bodyKeyHash, impl, bodyKeyHash, setKeyHash)
                    }
                    runtime.ComposeRuntime.updateNode(composer, bodyModifier, setModifier)
                    (captured1 as composable.ComposableLambda).invoke(columnScope, composer, 6)
                    impl.end(true)
                    // The footer box is centered horizontally in the column and padded with
                    // ThemePadding.content.
                    val footerAligned = androidx.compose.foundation.layout.a_2.j(columnScope.align(emptyModifier, ui.UiStatics.centerHorizontally), theme.ThemePadding.content)
                    val footerPolicy = layout.BoxPolicy.measurePolicy(topStart, false)
                    val footerKeyHash = impl.compoundKeyHash
                    val footerLocalMap = impl.currentLocalMap()
                    val footerModifier = ui.Modifiers.materialize(composer, footerAligned)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    runtime.ComposeRuntime.updateNode(composer, footerPolicy, setMeasurePolicy)
                    runtime.ComposeRuntime.updateNode(composer, footerLocalMap, setLocals)
                    if (impl.inserting || impl.rememberedValue() != footerKeyHash) {
                        shared.SharedHelpers.applyCompositeKeyHash(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    runtime.ComposeRuntime.updateNode(composer, footerModifier, setModifier)
                    val level = tokens.TokenValues.level
                    val color = theme.ThemeColors.color(composer, 26)
                    val style = theme.ThemeTypography.style(composer, 10)
                    // captured2 may be null; it is passed with the footer content into a
                    // remembered StyledContent, and the theme color and typography are provided
                    // around it.
                    val footerContent = captured3 as composable.ComposableLambda
                    val function = captured2 as Function2<*, *, *>?
                    common.ContentStyle.provide(color, style, composable.ComposableLambdas.remember(642347978, composer, material.StyledContent(function, footerContent, 3)), composer, 384)
                    // The first end(true) closes the footer box and the second closes the column,
                    // in that order, matching the nesting of the startReusableNode calls.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
            // Result callback for a service lookup: p1 is the found service id and p2 the error,
            // and exactly one of fail or the success callback runs.
            9 -> {
                val service = p1 as bluetooth.ServiceId?
                val error = p2 as Exception?
                val requestId = captured3 as String
                val handler = captured1 as requests.RequestHandler
                // The error is checked first, so a call with both an error and a service fails
                // with that error.
                if (error != null) {
                    handler.fail(requestId, error)
                } else if (service == null) {
                    // A null service without an error fails the request with a new Exception
                    // carrying this message instead of reaching the callback.
                    handler.fail(requestId, Exception("Invalid Service UUID"))
                } else {
                    (captured2 as Function1<Any?, Any?>).invoke(service)
                }
                return Unit
            }
            // Starts an animation coroutine that moves the captured Animatable using the new value
            // and the anchor state.
            10 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val anchorState = captured3 as anchors.AnchorState
                val previousOffset = captured2 as animation.FloatAnimatable
                val block = animatedscroll.AnimateToValue(floatValue, previousOffset, anchorState, null)
                val owner = captured1 as coroutines.Scope
                // The launch is fire-and-forget: this branch returns Unit at once and does not
                // wait for or cancel earlier launches.
                coroutines.Builders.launch(owner, null, null, block, 3)
                return Unit
            }
            else -> {
                // Fallback for any kind not listed above: shows the captured popup state with the
                // captured modifier and a remembered switch content.
                val composer = p1 as runtime.Composer
                val changed = p2 as Int
                if ((changed and 0x3) == 2 && (composer as runtime.ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val action = captured3 as ActionSwitchLambda
                    val popupState = captured1 as popup.PopupState
                    // The remembered content is a ContentSwitchLambda of kind 8 built from the
                    // captured action and popup state, under a fixed remember key.
                    val content = composable.ComposableLambdas.remember(1156688164, composer, ContentSwitchLambda(8, action, popupState))
                    popup.PopupBox.show(popupState, captured2 as ui.Modifier, content, composer, 384)
                }
                return Unit
            }
        }
    }
}

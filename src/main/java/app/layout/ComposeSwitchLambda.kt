/*
 * Runs one of several composable or measure bodies, chosen by caseId, each taking its input from
 * capture. Composable cases get a ComposerImpl in p2 and cache values in remembered slots,
 * rebuilding them when the composer reports a changed key. Measure cases 2 and 7 take a
 * MeasureScope, a Measurable and packed Constraints. Case 3 links the two kinds: it keeps a
 * TextFieldSize cache and wraps it in a new instance with caseId 2, which later measures with that
 * cache. Any caseId outside 0..7 falls to the branch that returns the captured
 * FiniteAnimationSpec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import animation.FiniteAnimationSpec
import callbacks.DispatchLambda
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.SheetContentHostKt
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import app.font.FontWeight
import helpers.NodeUpdates
import kotlin.jvm.internal.Lambda
import maps.EmptyMap
import material.MaterialText
import measure.Measurable
import measure.MeasureScope
import modifiers.ComposedFactoryLambda
import navigation.NavBackStackEntry
import node.NodeSetters
import placement.PlacementState
import platform.CompositionLocals
import platform.InspectorInfos
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.ProduceStateLambda
import runtime.State
import runtime.StateMarker
import runtime.Updater
import selection.MagnifierSizeLambda
import selection.SelectionMagnifier
import selection.TextFieldSelectionManager
import style.TextStyleDefaults
import text.TextStyle
import textfield.TextFieldSize
import textfield.TextSizes
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection

// Several unrelated composable and measure lambdas share this class; caseId selects which one runs.
class ComposeSwitchLambda(
    @JvmField val capture: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments mean different things per case: in composable cases p2 is the composer and p3,
     * where read, holds changed flags. In measure cases p1 is the scope, p2 the child and p3 the
     * Constraints. Passing arguments that do not match the caseId fails at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this sentinel for a slot that was never written, so every
        // remember block below compares against it by identity to detect a first composition.
        val empty = ComposerCompanion.EMPTY
        return when (caseId) {
            0 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(-1415685722)
                val navCallback = capture as TimeSlotNavigationLambda
                // changed compares navCallback with the value from the previous pass. On a change
                // or a first pass a new TimeSlotNavigationModifier is stored; otherwise the stored
                // one is returned.
                val result = composer.changed(navCallback)
                var next = composer.rememberedValue()
                if (result || next === empty) {
                    next = TimeSlotNavigationModifier(navCallback)
                    composer.updateRememberedValue(next)
                }
                val scope = next as TimeSlotNavigationModifier
                composer.end(false)
                scope
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(1980580247)
                val localDensity = composer.consume(CompositionLocals.LOCAL_DENSITY) as Density
                // Remembered slots are read by position, so the blocks in this case must keep
                // their order: size state, then the measure callback, then the size callback. The
                // state starts at IntSize(0L) with structural equality, so writing an equal size
                // is not a change.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue === empty) {
                    rememberedValue = ComposeUtils.mutableStateOf(IntSize(0L), StateMarker.STRUCTURAL_EQUALITY)
                    composer.updateRememberedValue(rememberedValue)
                }
                val mutableState = rememberedValue as MutableState
                val manager = capture as TextFieldSelectionManager
                val result = composer.changedInstance(manager)
                var onMeasure = composer.rememberedValue()
                // This lambda is rebuilt only when the manager differs by identity. It shares
                // mutableState with the size callback below, so both work on the same size value.
                if (result || onMeasure === empty) {
                    onMeasure = DispatchLambda(16, manager, mutableState)
                    composer.updateRememberedValue(onMeasure)
                }
                val nodeGroup = onMeasure as Function0<*>
                val densityChanged = composer.changed(localDensity)
                var onChangeHandler = composer.rememberedValue()
                if (densityChanged || onChangeHandler === empty) {
                    // Keyed on density alone; a new manager does not rebuild it.
                    onChangeHandler = MagnifierSizeLambda(localDensity, mutableState, 1)
                    composer.updateRememberedValue(onChangeHandler)
                }
                val sizeChangeFunction = onChangeHandler as Function1<*, *>
                val element = SelectionMagnifier.SPRING_SPEC
                // Both callbacks go into the factory, and composed runs that factory only when the
                // modifier is materialized in a composition.
                val factory = ComposedFactoryLambda(3, nodeGroup, sizeChangeFunction)
                val composed = ComposedModifiers.composed(modifier, InspectorInfos.NO_INSPECTOR_INFO, factory)
                composer.end(false)
                composed
            }
            3 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(1582736677)
                val localDensity = composer.consume(CompositionLocals.LOCAL_DENSITY) as Density
                val fontFamilyResolver =
                    composer.consume(CompositionLocals.LOCAL_FONT_FAMILY_RESOLVER) as FontFamilyResolver
                val layoutDirection = composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
                val style = capture as TextStyle
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                // The resolved style is rebuilt only when the raw style or the layout direction
                // changes.
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = TextStyleDefaults.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle
                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.rememberedValue()
                // Keyed on the resolver and the resolved style. Missing font fields fall back to
                // weight NORMAL, style value 0 and synthesis value 1, so a span style with all
                // three null still resolves. The result is a State whose value is read below.
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    typefaceState = (fontFamilyResolver as FontFamilyResolverImpl).resolve(
                        fontFamily,
                        fontWeight,
                        fontStyleValue,
                        fontSynthesisValue
                    )
                    composer.updateRememberedValue(typefaceState)
                }
                val typeface = typefaceState as State
                // The TextFieldSize object is created only on the first pass for this slot; later
                // passes only mutate this same object.
                var cached = composer.rememberedValue()
                if (cached === empty) {
                    val initialTypeface = typeface.value
                    val size = TextFieldSize()
                    cached = size
                    size.layoutDirection = layoutDirection
                    size.density = localDensity
                    size.fontFamilyResolver = fontFamilyResolver
                    size.resolvedStyle = style
                    size.typeface = initialTypeface
                    size.minSize = TextSizes.computeSizeForDefaultText(style, localDensity, fontFamilyResolver)
                    composer.updateRememberedValue(cached)
                }
                val cacheKey = cached as TextFieldSize
                val actualType = typeface.value
                // If any of the five inputs differs from the cached one, all fields are
                // overwritten and minSize is recomputed from resolvedStyle. When nothing differs,
                // the text measurement is skipped.
                if (layoutDirection !== cacheKey.layoutDirection || localDensity != cacheKey.density ||
                    fontFamilyResolver != cacheKey.fontFamilyResolver || resolvedStyle != cacheKey.resolvedStyle ||
                    actualType != cacheKey.typeface
                ) {
                    cacheKey.layoutDirection = layoutDirection
                    cacheKey.density = localDensity
                    cacheKey.fontFamilyResolver = fontFamilyResolver
                    cacheKey.resolvedStyle = resolvedStyle
                    cacheKey.typeface = actualType
                    cacheKey.minSize = TextSizes.computeSizeForDefaultText(resolvedStyle, localDensity, fontFamilyResolver)
                }
                val modifier = ModifierCompanion.INSTANCE
                // cacheKey is the remembered object, so changedInstance sees the same instance and
                // the case 2 lambda is kept. That lambda reads minSize at measure time, so updates
                // made above reach it without rebuilding.
                val result = composer.changedInstance(cacheKey)
                var actualKey = composer.rememberedValue()
                if (result || actualKey === empty) {
                    actualKey = ComposeSwitchLambda(cacheKey, 2)
                    composer.updateRememberedValue(actualKey)
                }
                val layoutModifier =
                    androidx.compose.ui.layout.a_2.b(modifier, actualKey as Function3<Any?, Any?, Any?, Any?>)
                composer.end(false)
                layoutModifier
            }
            6 -> {
                val navigate = p1 as ColumnScope
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // When the caller left the bits for the first parameter unset, they are filled
                // from changed(navigate): 4 if it differs from the last pass, 2 if not.
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(navigate)) 4 else 2
                }
                // If the flag test passes while the composer is skipping, the recorded group is
                // kept and none of the sheet logic below runs.
                if ((changedFlags and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val saveableStateHolder = com.google.firebase.components.l.r(composer)
                    val navigator = capture as BottomSheetNavigator
                    // transitionsInProgress is read as State, so each new value recomposes this
                    // body.
                    val transitionsInProgress = ComposeUtils.collectAsState(
                        navigator.transitionsInProgress,
                        composer,
                        8
                    )
                    val backStack = navigator.backStack
                    val backStackCollector = com.google.accompanist.navigation.material.d_2(navigator, null)
                    val composerImpl = composer as ComposerImpl
                    var callback = composerImpl.rememberedValue()
                    // sheetEntry starts as null, so the conditional block below is skipped until
                    // it is set. The ProduceStateLambda built next receives this state.
                    if (callback === empty) {
                        callback = ComposeUtils.mutableStateOf(null, StateMarker.STRUCTURAL_EQUALITY)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val sheetEntry = callback as MutableState
                    val collectorChanged = composerImpl.changedInstance(backStackCollector)
                    var onBackStack = composerImpl.rememberedValue()
                    if (collectorChanged || onBackStack === empty) {
                        onBackStack = ProduceStateLambda(backStackCollector, sheetEntry, null)
                        composerImpl.updateRememberedValue(onBackStack)
                    }
                    // The effect is keyed on backStack. Its lambda is rebuilt only when the
                    // collector instance changes.
                    ComposeUtils.launchedEffect(
                        composerImpl,
                        backStack,
                        onBackStack as Function2<Any?, Any?, Any?>
                    )
                    // The conditional block gets its own group, so content that appears or
                    // disappears does not shift the slot positions read after it.
                    composerImpl.startReplaceGroup(-1918909295)
                    // Both calls inside run only while an entry is set. The effect here is keyed
                    // on the entry itself.
                    if ((sheetEntry.value as NavBackStackEntry?) != null) {
                        ComposeUtils.launchedEffect(
                            composerImpl,
                            sheetEntry.value as NavBackStackEntry?,
                            com.google.accompanist.navigation.material.b_2(navigator, null)
                        )
                        com.google.common.math.n_2.a(false, DispatchLambda(28, navigator, sheetEntry), 0, composerImpl, 1)
                    }
                    composerImpl.end(false)
                    // Gets the current entry (possibly null), the sheet state, the saveable state
                    // holder and two callbacks built from the navigator and transitionsInProgress.
                    // Only the first parameter's changed bits are forwarded, combined with fixed
                    // bits.
                    SheetContentHostKt.SheetContentHost(
                        navigate,
                        sheetEntry.value as NavBackStackEntry?,
                        navigator.sheetState,
                        saveableStateHolder,
                        com.google.accompanist.navigation.material.c_2(navigator, transitionsInProgress, 0),
                        com.google.accompanist.navigation.material.c_2(navigator, transitionsInProgress, 1),
                        composerImpl,
                        (changedFlags and 0xe) or 0x1240
                    )
                }
                Unit
            }
            1 -> {
                val updaterComposer = (p1 as Updater).composer
                val composer = p2 as Composer
                val keyHash = (composer as ComposerImpl).compoundKeyHash
                // The captured modifier is materialized against the calling composer. The node
                // updates go to the updater's own composer from p1.
                val materialized = ComposedModifiers.materialize(composer, capture as Modifier)
                val nodeComposer = updaterComposer as ComposerImpl
                nodeComposer.startReplaceGroup(509942095)
                ComposeUtils.set(nodeComposer, materialized, NodeSetters.SET_MODIFIER)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is written only while the node is being inserted or when the
                // remembered hash differs, so an unchanged hash causes no node update.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                nodeComposer.end(false)
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                // If the flag test passes while skipping, the text is not emitted again. Otherwise
                // the captured String is shown, with null, zero or false for the other arguments.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    MaterialText.text(
                        capture as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                Unit
            }
            2 -> {
                val layoutResult = p1 as MeasureScope
                val layoutMeasureScope = p2 as Measurable
                // minSize packs width in its upper 32 bits and height in its lower 32 bits. Each
                // half is passed to d_2.k with the matching minimum and maximum of the incoming
                // constraints. For minSize (120L shl 32) or 40L, the width call gets 120 and the
                // height call gets 40.
                val constraints = (p3 as Constraints).value
                val fieldSize = capture as TextFieldSize
                val globalTypefaces = com.google.common.math.d_2.k(
                    (fieldSize.minSize shr 32).toInt(),
                    Constraints.minWidth(constraints),
                    Constraints.maxWidth(constraints)
                )
                val packedValue = com.google.common.math.d_2.k(
                    (fieldSize.minSize and 0xffffffffL).toInt(),
                    Constraints.minHeight(constraints),
                    Constraints.maxHeight(constraints)
                )
                // The child is measured with a copy of the incoming constraints built from those
                // two results. The layout takes the child's measured size, and PlaceableLambda
                // places it.
                val placeable = layoutMeasureScope.measure(
                    Constraints.copyDefault(
                        constraints,
                        globalTypefaces,
                        0,
                        packedValue,
                        0,
                        10
                    )
                )
                layoutResult.layout(
                    placeable.width,
                    placeable.height,
                    EmptyMap.INSTANCE,
                    PlaceableLambda(placeable, 7)
                )
            }
            7 -> {
                val layoutResult = p1 as MeasureScope
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes its exact size. Placement goes to a lambda given the placeable and the
                // captured PlacementState.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val width = placeable.width
                val height = placeable.height
                val page = capture as PlacementState
                layoutResult.layout(
                    width,
                    height,
                    EmptyMap.INSTANCE,
                    com.lorrovia.sdk.ubform.sdk.passiveForm.c_2(13, placeable, page)
                )
            }
            else -> {
                // Opens and at once closes a group, then returns the captured spec unchanged.
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(438406499)
                composer.end(false)
                capture as FiniteAnimationSpec
            }
        }
    }
}

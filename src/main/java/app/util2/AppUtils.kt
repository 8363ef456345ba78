/*
 * Collects static helpers used from several layers: composition helpers that remember objects in
 * composer slots, a pager entry point that fills in defaults and repacks change flags, URL
 * assembly from a UrlBuilder, task and list bridges, text-selection slicing, and database and
 * WebView setup. Most helpers are independent. The URL helpers are layered: setPathFromString
 * fills encodedPathSegments, getEncodedPath joins them back, and appendUrl combines getEncodedPath
 * and getAuthority into the full string. The composition helpers read and write remembered slots
 * in a fixed order on each call, so adding or reordering reads would pair stored values with the
 * wrong reader. The companion fields are shared mutable state with no synchronization here.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.h_2
import androidx.room.RoomDatabase
import com.google.android.gms.tasks.Task
import com.google.common.reflect.O_2
import com.google.firebase.crashlytics.internal.common.y_2
import com.google.firebase.sessions.j_2
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import app.compose.Composer
import app.compose.ComposerImpl
import app.compose.MutableState
import app.compose.ComposerEmpty
import app.compose.Snapshot
import app.compose.ComposeEffects
import app.layout.PaddingValues
import app.layout.PaddingValuesImpl
import app.lazy.LazyItemProvider
import app.lazy.PinnedItemList
import app.lazy.PinnedItem
import app.lazy.BeyondBoundsInterval
import app.lazy.RecomposeLambda
import app.lazylayout.BeyondBoundsInfo
import app.pager.PagerState
import app.pager.PageSize
import app.pager.PagerSnapDistance
import app.pager.PagerSnapThreshold
import app.pager.PagerNestedScrollConnection
import app.pager.PagerRestartLambda
import app.ui.Modifier2
import app.ui.Alignment2
import app.ui.Alignments
import app.snapping.SnapPosition
import app.snapping.SnapFlingBehavior
import app.snapping.SnapDefaults
import app.snapping.StartSnapPosition
import app.nestedscroll.NestedScrollConnection
import app.lambda.ComposableLambda
import app.animation.AnimationSpecKt
import app.animation.AnimationConstants
import app.decay.SplineDecayKt
import app.platform.CompositionLocals
import app.unit.Density
import app.unit.LayoutDirection
import app.core.LazyPagerKt
import app.bridge2.ParametersCallback
import app.bridge2.TList
import app.http.UrlBuilder
import app.http.UrlPaths
import app.http.QueryPairFormatter
import app.text.AnnotatedString
import app.text.AnnotationRange
import app.text.LinkAnnotation
import app.text.AnnotatedStringKt
import app.text.TextRangeKt
import app.input.TextFieldValue
import app.font.FontWeight
import app.font.FontStyle
import app.values.Zero
import app.values.ValueMerger
import app.annotations.LazyAnnotations
import app.resolve.ResolverContext
import app.symbols.AnnotationOwner
import app.binding.CheckedChangeAdapter
import app.codegen.model.PrimitiveTypeDescriptor
import app.codegen.model.PrimitiveType
import app.codegen.model.PrimitiveTypes
import app.codegen.jvm.JvmClassName
import app.content.sync.TaskDispatcher
import app.tasks.DirectExecutor
import app.appupdate.TaskContinuationListener
import app.appupdate.UpdatePolicy
import app.interaction.InteractionSource
import app.interaction.InteractionCollector
import app.webkit.ApiHelperForP
import app.registry.LocalRegistry
import app.registry.Registry
import app.registry.EmptyRegistry
import app.registry.RegistryOwner
import app.registry.RegistryApi
import app.sequences.SequenceBuilderIterator
import app.results.ResponseData
import app.shapes.ShapeSpec
import app.shapes.ShapeCache
import app.icons.IconGroup
import app.vector.VectorImage

/**
 * Subclasses implement onReceive and onError to get a response or a failure; the companion holds
 * the static helpers.
 */
abstract class AppUtils {
    companion object {
        /**
         * Starts as null and is not assigned by any method in this class, so readers must handle
         * null; the same holds for the four fields below.
         */
        @JvmField
        var shapeSpec: ShapeSpec? = null

        @JvmField
        var shapeCache: ShapeCache? = null

        @JvmField
        var iconGroup: IconGroup? = null

        @JvmField
        var firstVectorImage: VectorImage? = null

        @JvmField
        var secondVectorImage: VectorImage? = null

        /**
         * Returns a Registry remembered against the current context and registry owner, or
         * EmptyRegistry.instance when no owner is provided; each branch opens its own replace
         * group, so switching between a present and an absent owner drops the other branch's slot.
         */
        @JvmStatic
        fun rememberLocalProvider(key: Composer): RegistryApi {
            val composer = key as ComposerImpl
            val androidCompositionLocals_androidKt = composer.consume(LocalContext) as Context
            val globalRegistry2 = composer.consume(LocalRegistry.local) as RegistryOwner?
            val provider: RegistryApi
            if (globalRegistry2 != null) {
                composer.startReplaceGroup(1586021609)
                // Both changed calls are evaluated with a non-short-circuit or, so both values are
                // recorded even when the first already reports a change; this keeps slot use the
                // same on every pass.
                val changed = composer.changed(androidCompositionLocals_androidKt) or composer.changed(globalRegistry2)
                var rememberedValue = composer.rememberedValue()
                // A new Registry is built when either input changed or the slot is still empty on
                // first composition; otherwise the stored instance is reused.
                if (changed || rememberedValue === ComposerEmpty.value) {
                    rememberedValue = Registry(androidCompositionLocals_androidKt, globalRegistry2)
                    composer.updateRememberedValue(rememberedValue)
                }
                provider = rememberedValue as Registry
                composer.end(false)
            } else {
                // The empty group keeps the group structure parallel to the non-null branch even
                // though nothing is remembered here.
                composer.startReplaceGroup(1586120933)
                composer.end(false)
                provider = EmptyRegistry.instance
            }
            return provider
        }

        /**
         * Creates a ParametersCallback that holds the given elements in order; with no arguments
         * the result is empty.
         */
        @JvmStatic
        fun createListOf(vararg elements: Any?): ParametersCallback {
            val result = ParametersCallback()
            if (elements.isNotEmpty()) result.addAll(elements)
            return result
        }

        /**
         * Removes the first element equal to element by index and returns false when absent. The
         * erase is issued through the list's native pointer by the index found here, so the list
         * must not change between the lookup and the erase.
         */
        @JvmStatic
        fun removeFromList(list: TList, element: Any?): Boolean {
            val index = list.indexOf(element)
            if (index == -1) return false
            val pointer: NativePointer = list.nativePointer()
            val ptr_value = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
            D_2.a
            realmcJNI.realm_list_erase(ptr_value, index.toLong())
            return true
        }

        /**
         * Wraps the owner's annotations lazily for the given resolver context; the third
         * constructor argument is always false from this helper.
         */
        @JvmStatic
        fun wrapAnnotations(source: ResolverContext, annotationsOwner: AnnotationOwner): LazyAnnotations {
            return LazyAnnotations(source, annotationsOwner, false)
        }

        /**
         * Writes the checked state only when it differs from the current one.
         */
        @JvmStatic
        fun setCheckedIfChanged(button: CompoundButton, checked: Boolean) {
            if (button.isChecked != checked) {
                button.isChecked = checked
            }
        }

        /**
         * Replaces the builder's path segments. A blank path clears them, "/" uses the shared root
         * path, and anything else is split on '/', keeping empty pieces: "/a/b" becomes ["", "a",
         * "b"], and "a/" becomes ["a", ""]. getEncodedPath joins these back to "/a/b" and "a/".
         */
        @JvmStatic
        fun setPathFromString(request: UrlBuilder, path: String) {
            request.encodedPathSegments = when {
                path.isBlank() -> emptyList()
                path == "/" -> UrlPaths.rootPath
                else -> path.split('/').toMutableList()
            }
        }

        /**
         * A null listener removes any checked-change listener; otherwise the listener is wrapped
         * in a CheckedChangeAdapter, replacing any earlier one.
         */
        @JvmStatic
        fun setOnCheckedChangeBinding(button: CompoundButton, listener: h_2?) {
            if (listener == null) {
                button.setOnCheckedChangeListener(null)
            } else {
                button.setOnCheckedChangeListener(CheckedChangeAdapter(listener))
            }
        }

        /**
         * Merges the shared Zero.ZERO value into the merger.
         */
        @JvmStatic
        fun applyZeroValue(merger: ValueMerger) {
            merger.merge(Zero.ZERO)
        }

        /**
         * Maps value 0..5 to value + 1 by scanning the options 1..6 for the one whose predecessor
         * equals value. Any other input falls through to 1, so findMatchingValue(3) returns 4 and
         * findMatchingValue(9) returns 1.
         */
        @JvmStatic
        fun findMatchingValue(value: Int): Int {
            val options = intArrayOf(1, 2, 3, 4, 5, 6)
            for (index in 0 until 6) {
                val current = options[index]
                val adjusted = current - 1
                if (current == 0) throw NullPointerException()
                if (adjusted == value) return current
            }
            return 1
        }

        /**
         * Resolves default arguments for a horizontal pager, tracks which inputs changed, and
         * either skips or calls LazyPagerKt.pager. The defaults mask marks omitted parameters: 4
         * padding, 0x8 pageSize, 0x10 beyondViewportPageCount, 0x20 spacing, 0x40 alignment, 0x80
         * fling, 0x100 scroll, 0x200 reverse, 0x400 key, 0x800 connection, 0x1000 snap position.
         * On restart it re-enters with the same changed and defaults masks.
         */
        @JvmStatic
        fun composeCheckbox(
            state: PagerState,
            modifier: Modifier2,
            contentPadding: PaddingValues?,
            pageSize: PageSize?,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            verticalAlignment: Alignment2?,
            flingBehavior: SnapFlingBehavior?,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            key: Function1<Int, Any>?,
            pageNestedScrollConnection: NestedScrollConnection?,
            snapPosition: SnapPosition?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1870896258)
            // Each parameter has a small bit slot in changed. If the caller left the state slot at
            // zero, the state is compared here: it becomes 4 when it differs from last time and 2
            // when it is the same. A caller-supplied slot is kept as is.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // An omitted padding is marked with 0x180 without a comparison, because its value is
            // fixed by the default branch below.
            val paddingDefault = defaults and 4
            var padding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            // 0x6c00 marks the two parameters between padding and spacing as not compared here,
            // so a passed pageSize or beyondViewportPageCount is used but not compared.
            var dirtyWithSpacing = dirty or 0x6c00
            // An omitted spacing is marked the same way, and the 0x6c00 bits from the line above
            // are kept.
            val spacingDefault = defaults and 0x20
            if (spacingDefault != 0) {
                dirtyWithSpacing = 0x36c00 or dirty
            } else if ((changed and 0x30000) == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composerImpl.changed(pageSpacing)) 131072 else 65536)
            }
            val alignmentDefault = defaults and 0x40
            var alignment = verticalAlignment
            if (alignmentDefault != 0) {
                dirtyWithSpacing = dirtyWithSpacing or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composerImpl.changed(verticalAlignment)) 1048576 else 524288)
            }
            // The final or adds fixed slot bits for parameters that are never compared here, so
            // they cannot block skipping on their own.
            val dirtyAll = (if ((changed and 0xc00000) == 0) dirtyWithSpacing or 0x400000 else dirtyWithSpacing) or 0x36000000
            // This second change word covers the trailing parameters; content is compared by
            // instance, so a new lambda object counts as changed.
            var dirty1 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            var spacing = pageSpacing
            var beyondCount = beyondViewportPageCount
            var scrollEnabled = userScrollEnabled
            var reversed = reverseLayout
            val fling: SnapFlingBehavior?
            val connection: NestedScrollConnection?
            val snap: SnapPosition?
            val pageKey: Function1<Int, Any>?
            val size: PageSize?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.skipping) {
                // The body is skipped only when every compared slot matched its unchanged pattern
                // and the composer allows skipping; the passed values are then kept so the restart
                // lambda can replay them.
                composerImpl.skipToGroupEnd()
                fling = flingBehavior
                connection = pageNestedScrollConnection
                snap = snapPosition
                pageKey = key
                size = pageSize
            } else {
                // startDefaults and endDefaults bracket the default-resolution step, so the
                // defaults can be reused on a later pass.
                composerImpl.startDefaults()
                val flags: Int
                val flags1: Int
                // Bit 1 of changed together with valid defaults means the defaults were already
                // resolved on an earlier pass, so the passed values are taken as they are and no
                // new objects are remembered.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    // The mask clears the alignment-related slot bits from the forwarded flags.
                    // The same flags are computed in the default branch below.
                    flags = dirtyAll and 0xfe3fffff.toInt()
                    flags1 = dirty1 and 0x70.inv()
                    size = pageSize
                    fling = flingBehavior
                    pageKey = key
                    connection = pageNestedScrollConnection
                    snap = snapPosition
                } else {
                    // An omitted padding becomes zero on all four sides.
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = PaddingValuesImpl(zero, zero, zero, zero)
                    }
                    // In this branch pageSize, beyondViewportPageCount, scroll, reverse, key and
                    // snap position take fixed defaults only when they were not passed.
                    size = if ((defaults and 0x8) != 0) PageSize.fill else pageSize
                    // An omitted spacing becomes 0f; a passed value is kept.
                    spacing = if (spacingDefault != 0) 0f else spacing
                    if (alignmentDefault != 0) {
                        alignment = Alignments.centerVertically
                    }
                    // Builds the default snap fling behavior. The slot is always remembered, even
                    // when a fling was passed, so the remembered slots stay in the same order
                    // whether or not this default is used.
                    val flingFlags = (dirtyAll and 0xe) or 0x30000
                    val snapDistance = PagerSnapDistance()
                    val decaySpec = SplineDecayKt.rememberSplineBasedDecay(composerImpl)
                    AnimationConstants.instance
                    val springSpec = AnimationSpecKt.spring(0.0f, 400.0f, 1.0f, 1)
                    val density = composerImpl.consume(CompositionLocals.localDensity) as Density
                    val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                    // The state slot forces a rebuild when it reads 4, skips the comparison for
                    // other settled values, and otherwise asks the composer. Density and layout
                    // direction are also compared, so a change in either one rebuilds the fling.
                    val flingInputsChanged = ((((flingFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (flingFlags and 6) == 4) or
                        composerImpl.changed(decaySpec) or composerImpl.changed(springSpec) or composerImpl.changed(snapDistance)
                    val flingInvalid = composerImpl.changed(density) or flingInputsChanged or composerImpl.changed(layoutDirection)
                    var rememberedFling = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.value
                    // The rebuilt fling uses a snap threshold of 0.5f together with the decay and
                    // spring specs created above.
                    if (flingInvalid || rememberedFling === empty) {
                        val threshold = PagerSnapThreshold(state, layoutDirection, 0.5f)
                        val layoutInfoProvider = O_2(state, threshold, snapDistance, 1)
                        SnapDefaults.velocityThreshold
                        rememberedFling = SnapFlingBehavior(layoutInfoProvider, decaySpec, springSpec)
                        composerImpl.updateRememberedValue(rememberedFling)
                    }
                    // The remembered fling is used only when the fling argument was omitted.
                    fling = if ((defaults and 0x80) != 0) rememberedFling as SnapFlingBehavior else flingBehavior
                    flags = 0xfe3fffff.toInt() and dirtyAll
                    // The nested-scroll connection is remembered per state with the same forced,
                    // skipped or compared state test used for the fling.
                    val connectionFlags = (dirtyAll and 0xe) or 0x1b0
                    val stateChanged = (((connectionFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (connectionFlags and 6) == 4
                    var rememberedConnection = composerImpl.rememberedValue()
                    if (stateChanged || rememberedConnection === empty) {
                        rememberedConnection = PagerNestedScrollConnection(state)
                        composerImpl.updateRememberedValue(rememberedConnection)
                    }
                    val defaultConnection = rememberedConnection as PagerNestedScrollConnection
                    flags1 = dirty1 and 0x70.inv()
                    val start = StartSnapPosition.instance
                    connection = if ((defaults and 0x800) != 0) defaultConnection else pageNestedScrollConnection
                    // An omitted scroll flag defaults to true, an omitted snap position to
                    // StartSnapPosition.instance, an omitted key to null, an omitted
                    // beyond-viewport count to 0, and an omitted reverse flag to false.
                    if ((defaults and 0x100) != 0) {
                        scrollEnabled = true
                    }
                    snap = if ((defaults and 0x1000) != 0) start else snapPosition
                    pageKey = if ((defaults and 0x400) != 0) null else key
                    if ((defaults and 0x10) != 0) {
                        beyondCount = 0
                    }
                    if ((defaults and 0x200) != 0) {
                        reversed = false
                    }
                }
                composerImpl.endDefaults()
                // The flags are repacked because pager takes its parameters in a different order.
                // For example, ((flags shr 3) and 0xe) moves the modifier slot down to the first
                // position, and ((flags shl 3) and 0x70) moves the state slot up to the second.
                // The fixed 0x6000 and 0x180 bits mark parameters that are not compared.
                val shifted = flags shl 9
                val shifted1 = flags1 shl 6
                LazyPagerKt.pager(
                    modifier, state, padding, reversed, fling, scrollEnabled, beyondCount, spacing, size, connection, pageKey,
                    alignment, snap, content, composerImpl,
                    ((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or (flags and 0x380) or ((flags shr 18) and 0x1c00) or
                        ((flags shr 6) and 0x380000) or (0x1c00000 and shifted) or (shifted and 0xe000000) or ((flags shl 18) and 0x70000000),
                    ((flags shr 9) and 0x1c00) or (((flags1 shl 3) and 0x70) or 0x180) or (0xe000 and shifted1) or (shifted1 and 0x70000)
                )
            }
            // When a restart scope exists, it receives the resolved values along with the original
            // masks, so a recomposition reruns this function with the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = PagerRestartLambda(
                    state, modifier, padding, size, beyondCount, spacing, alignment, fling, scrollEnabled, reversed,
                    pageKey, connection, snap, content, changed, changed1, defaults
                )
            }
        }

        /**
         * Runs the content block in its own restart group. The block is compared by instance
         * unless the caller already settled its slot. When the slot reads 2 (unchanged) and the
         * composer is skipping, the block is not invoked at all.
         */
        @JvmStatic
        fun invokeContentBlock(block: ComposableLambda, key: Composer, changed: Int) {
            val composer = key as ComposerImpl
            composer.startRestartGroup(-1322912246)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(block)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the block's own slot bits (dirty and 0xe) are passed on, so the block sees
                // whether it changed and nothing else.
                block.invoke(composer, dirty and 0xe)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RecomposeLambda(block, changed, 1)
            }
        }

        @JvmStatic
        fun appendUrl(url: UrlBuilder, builder: StringBuilder) {
            // Writes the URL into builder using a layout chosen by protocol name. A file URL has
            // no authority or query; a mailto URL keeps only user info and host; every other
            // protocol gets the full authority, path, query and fragment.
            when (url.protocol.name) {
                "file" -> {
                    val uRLParser_of_data_classes_build2 = builder.append(url.protocol.name)
                    val host = url.host
                    val encodedPath = getEncodedPath(url)
                    uRLParser_of_data_classes_build2.append("://")
                    builder.append(host)
                    if (!encodedPath.startsWith('/')) {
                        builder.append('/')
                    }
                    builder.append(encodedPath)
                    return
                }
                "mailto" -> {
                    // For mailto, the user info is "user@" or "user:password@", or empty when user
                    // is null. A password is written only when a user is present. The path, query
                    // and fragment are never written.
                    val uRLParser_of_data_classes_form3 = builder.append(url.protocol.name)
                    val user = url.encodedUser
                    val password = url.encodedPassword
                    val sb = StringBuilder().also { sb ->
                        if (user != null) {
                            sb.append(user)
                            if (password != null) {
                                sb.append(':')
                                sb.append(password)
                            }
                            sb.append("@")
                        }
                    }
                    val userInfo = sb.toString()
                    uRLParser_of_data_classes_form3.append(":")
                    builder.append(userInfo)
                    builder.append(url.host)
                    return
                }
                else -> {
                    // Other protocols use getAuthority, so credentials and any non-default port
                    // appear before the path.
                    val uRLParser_of_data_classes_form = builder.append(url.protocol.name)
                    val authority = getAuthority(url)
                    uRLParser_of_data_classes_form.append("://")
                    builder.append(authority)
                    val encodedPath2 = getEncodedPath(url)
                    val queryParameters = url.encodedParameters
                    val hasTrailingQuery = url.trailingQuery
                    if (encodedPath2.isNotBlank() && !encodedPath2.startsWith("/")) {
                        builder.append('/')
                    }
                    builder.append(encodedPath2)
                    // "?" appears when there are parameter values or trailingQuery is set, so a
                    // trailing query can produce "host/path?" with nothing after it.
                    if (queryParameters.values.isNotEmpty() || hasTrailingQuery) {
                        builder.append("?")
                    }
                    // Each key expands to one pair per value in order. A key with no values
                    // becomes a single (key, null) pair, so it is still written, in whatever form
                    // QueryPairFormatter gives a null value.
                    val list = ArrayList<Pair<String, String?>>()
                    val iterator = queryParameters.entries().iterator()
                    while (iterator.hasNext()) {
                        val nextValue = iterator.next()
                        val key = nextValue.key
                        val value = nextValue.value
                        if (value.isEmpty()) {
                            list.addAll(listOf(Pair(key, null)))
                        } else {
                            list.addAll(value.map { Pair(key, it) })
                        }
                    }
                    list.joinTo(builder, "&", transform = QueryPairFormatter.instance)
                    // The fragment is written only when non-empty and is appended as stored,
                    // without further encoding.
                    if (url.encodedFragment.length > 0) {
                        builder.append('#')
                        builder.append(url.encodedFragment)
                    }
                }
            }
        }

        /**
         * The transform takes priority whenever it is given. Without one, a null or a CharSequence
         * goes straight to the Appendable, where Java's Appendable appends "null" for null. A Char
         * is appended as a single character, and any other value uses toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendWithTransform(appendable: Appendable, value: Any?, transform: Function1<Any?, CharSequence>?) {
            if (transform != null) {
                appendable.append(transform.invoke(value))
            } else if (value == null || value is CharSequence) {
                appendable.append(value as CharSequence?)
            } else if (value is Char) {
                appendable.append(value)
            } else {
                appendable.append(value.toString())
            }
        }

        /**
         * Returns the task's value at once when the task is complete; otherwise it registers a
         * completion listener and returns the result of the wrapping continuation.
         */
        @JvmStatic
        fun <T> awaitTask(task: Task<T>, continuation: j_2): Any? {
            val result: Any?
            if (task.isComplete) {
                // A stored exception is rethrown before the cancelled flag is checked, so a task
                // that failed and also reports cancellation surfaces its exception.
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                result = task.result
            } else {
                // The continuation is made cancellable before the listener is attached, and the
                // listener runs on DirectExecutor.instance, so it fires on the thread that
                // completes the task.
                val continuation2 = TaskDispatcher(1, y_2.u(continuation))
                continuation2.initCancellability()
                task.addOnCompleteListener(DirectExecutor.instance, TaskContinuationListener(continuation2, 4))
                result = continuation2.getResult()
            }
            return result
        }

        @JvmStatic
        fun resolveInternalName(possiblyPrimitiveType: Any, hasInternalName: Boolean): Any {
            // Without hasInternalName, the input is returned untouched. With it, the input must be
            // a PrimitiveTypeDescriptor, or the cast throws ClassCastException.
            var result = possiblyPrimitiveType
            if (hasInternalName) {
                val primitiveTypeDescriptor = possiblyPrimitiveType as PrimitiveTypeDescriptor
                result = primitiveTypeDescriptor
                // Only a PrimitiveType with a JVM primitive type is replaced by the object type
                // named by its wrapper class's internal name; other descriptors pass through
                // unchanged.
                if (primitiveTypeDescriptor is PrimitiveType) {
                    val type = primitiveTypeDescriptor.jvmPrimitiveType
                    if (type != null) {
                        val internalName = JvmClassName.byFqNameWithoutInnerClasses(type.wrapperFqName).internalName
                        result = PrimitiveTypes.objectType(internalName)
                    }
                }
            }
            return result
        }

        /**
         * Lists the item indices to keep composed. Pinned indices outside the beyond-bounds range
         * come first, followed by every index in that range in ascending order. With intervals
         * 3..5 and 4..9, 8 items, and pinned items at 1 and 5, the range is 3..7 and the result is
         * [1, 3, 4, 5, 6, 7].
         */
        @JvmStatic
        fun computeVisibleIndices(itemCount: LazyItemProvider, list: PinnedItemList, cache: BeyondBoundsInfo): List<Int> {
            // With no intervals and no pinned items, an empty list is returned before anything is
            // allocated.
            if (!cache.intervals.isNotEmpty() && list.items.isEmpty()) {
                return emptyList()
            }
            val list3 = ArrayList<Int>()
            val intervals = cache.intervals
            val range: IntProgression
            if (intervals.isNotEmpty()) {
                IntRange.EMPTY
                if (intervals.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val content = intervals.content
                // The range starts at the smallest interval start across all intervals, not the
                // first one. A negative start is rejected with IllegalArgumentException.
                var minIndex = (content[0] as BeyondBoundsInterval).start
                val size = intervals.size
                if (size > 0) {
                    var index = 0
                    do {
                        val start = (content[index] as BeyondBoundsInterval).start
                        if (start < minIndex) {
                            minIndex = start
                        }
                    } while (++index < size)
                }
                if (minIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                if (intervals.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val content2 = intervals.content
                // The range end is the largest interval end, clamped to itemCount - 1. If that
                // clamp falls below the start, the range is empty and only pinned indices remain.
                var maxIndex = (content2[0] as BeyondBoundsInterval).end
                val size2 = intervals.size
                if (size2 > 0) {
                    var index = 0
                    do {
                        val end = (content2[index] as BeyondBoundsInterval).end
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                    } while (++index < size2)
                }
                val min = Math.min(maxIndex, itemCount.itemCount - 1)
                range = IntRange(minIndex, min)
            } else {
                range = IntRange.EMPTY
            }
            val pinnedCount = list.items.size
            for (i in 0 until pinnedCount) {
                val item = list.get(i) as PinnedItem
                val key = item.key
                // Each pinned item's stored index is resolved against the provider and the item's
                // key before the bounds test.
                val index = android.support.v4.media.session.a_2.A(item.index.intValue, itemCount, key)
                val first = range.first
                // A pinned index inside the range is skipped to avoid a duplicate, and one outside
                // 0 until itemCount is dropped.
                if ((index > range.last || first > index) && index >= 0 && index < itemCount.itemCount) {
                    list3.add(index)
                }
            }
            var current = range.first
            val last = range.last
            if (current <= last) {
                while (true) {
                    list3.add(current)
                    if (current == last) {
                        return list3
                    }
                    current++
                }
            }
            return list3
        }

        @JvmStatic
        fun requirePositiveSizeAndStep(size: Int, step: Int) {
            // Both arguments must be positive. The message depends on equality: size 0 and step 0
            // give "size 0 must be greater than zero.", while size 0 and step 2 give the message
            // naming both.
            if (size <= 0 || step <= 0) {
                throw IllegalArgumentException(if (size == step) "size $size must be greater than zero." else "Both size $size and step $step must be greater than zero.")
            }
        }

        @JvmStatic
        fun rememberState(flows: InteractionSource, key: Composer, changed: Int): MutableState<Boolean> {
            val composer = key as ComposerImpl
            // Two slots are read in order: first the Boolean state, created once as false with
            // structural equality and never rebuilt, then the collector.
            var rememberedValue = composer.rememberedValue()
            val empty = ComposerEmpty.value
            if (rememberedValue === empty) {
                rememberedValue = ComposeEffects.mutableStateOf(false, Snapshot.structuralEqualityPolicy)
                composer.updateRememberedValue(rememberedValue)
            }
            val state = rememberedValue as MutableState<Boolean>
            // A state slot of 4 forces a new collector, slots 2 and 6 skip the comparison, and
            // other values ask the composer whether flows changed.
            val keyChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(flows)) || (changed and 6) == 4
            var rememberedResult = composer.rememberedValue()
            if (keyChanged || rememberedResult === empty) {
                rememberedResult = InteractionCollector(flows, state, null)
                composer.updateRememberedValue(rememberedResult)
            }
            // The collector runs as an effect keyed on flows, and its updates reach the caller
            // through the returned state.
            ComposeEffects.launchedEffect(composer, flows, rememberedResult as Function2<*, *, *>)
            return state
        }

        /**
         * Rejects a null or blank name with IllegalArgumentException before any builder is
         * created.
         */
        @JvmStatic
        fun <T : RoomDatabase> buildDatabase(context: Context, dispatcher: Class<T>, name: String?): RoomDatabase.Builder<T> {
            if (name == null || name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return RoomDatabase.Builder(context, dispatcher, name)
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun getWebViewProviderFactory(): InvocationHandler? {
            val fileClassLoader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                fileClassLoader = ApiHelperForP.getWebViewClassLoader()
            } else {
                val invoke: Any
                try {
                    // Reflection failures while reading the factory are rethrown as
                    // RuntimeException, so only the later lookup can raise the declared checked
                    // exceptions.
                    val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory", *arrayOfNulls<Class<*>>(0))
                    declaredMethod.isAccessible = true
                    invoke = declaredMethod.invoke(null, *arrayOfNulls<Any>(0))
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e2: InvocationTargetException) {
                    throw RuntimeException(e2)
                } catch (e3: IllegalAccessException) {
                    throw RuntimeException(e3)
                }
                fileClassLoader = invoke.javaClass.classLoader
            }
            // The class is loaded without initialization, so its static initializers run only when
            // the static method is invoked on the next lines.
            val forName = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, fileClassLoader)
            val declaredMethod2 = forName.getDeclaredMethod("createWebViewProviderFactory", *arrayOfNulls<Class<*>>(0))
            val invoke2 = declaredMethod2.invoke(null, *arrayOfNulls<Any>(0))
            return invoke2 as InvocationHandler?
        }

        /**
         * Returns a two-bit value: 1 for a weight at or above FontWeight.androidBold, plus 2 when
         * the style equals 1. A bold weight with style 1 gives 3, and a normal weight with another
         * style gives 0.
         */
        @JvmStatic
        fun getAlignmentFlags(x: FontWeight, value: Int): Int {
            val hasPositive = x.compareTo(FontWeight.androidBold) >= 0
            val matchesStyle = FontStyle.areEqual(value, 1)
            return if (matchesStyle && hasPositive) {
                3
            } else if (hasPositive) {
                1
            } else if (matchesStyle) {
                2
            } else {
                0
            }
        }

        /**
         * Builds the authority as [user[:password]@]host[:port]. The port is written only when it
         * is non-zero and differs from the protocol's default, so port 8080 on a protocol with
         * default 80 gives "host:8080".
         */
        @JvmStatic
        fun getAuthority(url: UrlBuilder): String {
            val stringBuilder = StringBuilder()
            val sb = StringBuilder().also { sb ->
                val user = url.encodedUser
                val password = url.encodedPassword
                if (user != null) {
                    sb.append(user)
                    if (password != null) {
                        sb.append(':')
                        sb.append(password)
                    }
                    sb.append("@")
                }
            }
            stringBuilder.append(sb.toString())
            val uRLParser_of_data_classes_builderform2 = stringBuilder.append(url.host)
            val port = url.port
            if (port != 0 && port != url.protocol.defaultPort) {
                uRLParser_of_data_classes_builderform2.append(":")
                uRLParser_of_data_classes_builderform2.append(port.toString())
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun getEncodedPath(url: UrlBuilder): String {
            val pathSegments = url.encodedPathSegments
            // Segments are joined with '/'. A lone empty segment becomes "/", so the root path
            // reads as "/" rather than an empty string, and no segments give "".
            val joinToString = if (pathSegments.isEmpty()) {
                ""
            } else if (pathSegments.size == 1) {
                if (pathSegments[0].isEmpty()) {
                    "/"
                } else {
                    pathSegments[0]
                }
            } else {
                pathSegments.joinToString("/")
            }
            return joinToString
        }

        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            // min and max of the selection make the slice work whichever way the selection was
            // dragged; a collapsed selection gives an empty string.
            return value.annotatedString.subSequence(TextRangeKt.min(value.selection), TextRangeKt.max(value.selection))
        }

        /**
         * Treats changed as a string resource id and resolves it through the context's resources.
         */
        @JvmStatic
        fun getStringResource(key: Composer, changed: Int): String {
            val composer = key as ComposerImpl
            // The configuration value is read but not used, so this call consumes both the
            // configuration and the context.
            composer.consume(LocalConfiguration)
            val androidCompositionLocals_androidKt = composer.consume(LocalContext)
            return (androidCompositionLocals_androidKt as Context).getResources().getString(changed)
        }

        @JvmStatic
        fun getTextAfterCursor(value: TextFieldValue, length: Int): AnnotatedString {
            val int2 = value.selection
            // Takes up to length characters after the selection end, clamped to the text. For text
            // of length 10, a selection ending at 8 and length 5 give the slice 8..10.
            return value.annotatedString.subSequence(TextRangeKt.max(int2), (TextRangeKt.max(int2) + length).coerceAtMost(value.annotatedString.text.length))
        }

        @JvmStatic
        fun getTextBeforeCursor(value: TextFieldValue, length: Int): AnnotatedString {
            val int2 = value.selection
            // Takes up to length characters before the selection start, clamped at zero. For a
            // start of 2 and length 5, this gives 0..2.
            return value.annotatedString.subSequence((TextRangeKt.min(int2) - length).coerceAtLeast(0), TextRangeKt.min(int2))
        }

        @JvmStatic
        fun hasLinkAnnotation(text: AnnotatedString): Boolean {
            val length = text.text.length
            val annotations = text.annotations
            // Null annotations mean no links. Otherwise, it returns true on the first link
            // annotation whose range overlaps the full text.
            if (annotations == null) {
                return false
            }
            for (i in 0 until annotations.size) {
                val range = annotations[i] as AnnotationRange
                if (range.item is LinkAnnotation && AnnotatedStringKt.intersect(0, length, range.start, range.end)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun putNonNullString(target: PropertyWriter, key: String, value: Any?) {
            val nonNullValue = value
            // A null value writes nothing. Any other value is stored as its toString form under
            // key.
            if (nonNullValue == null) {
                return
            }
            val json = nonNullValue.toString()
            target.properties.put(key, json)
        }

        @JvmStatic
        fun <T : RoomDatabase> createDatabaseBuilder(context: Context, dispatcher: Class<T>): RoomDatabase.Builder<T> {
            // Passes a null name to the builder directly, without the blank-name check that
            // buildDatabase applies.
            return RoomDatabase.Builder(context, dispatcher, null)
        }

        @JvmStatic
        fun extractBits(indexData: Int, shift: Int): Int {
            // Returns the 5-bit field starting at shift. For example, 736 shr 5 is 23, and 23 and
            // 31 is 23.
            return indexData shr shift and 31
        }

        @JvmStatic
        fun addAllWithPolicy(target: TList, index: Int, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean {
            var inserted = false
            var position = index
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                // Elements go to consecutive positions starting at index, so inserting [a, b] at 2
                // places a at 2 and b at 3, keeping their order. The same policy and cache apply
                // to every insert.
                target.insert(position, iterator.next(), updatePolicy, cache)
                inserted = true
                position++
            }
            // The result is true exactly when at least one element was inserted, meaning elements
            // was non-empty.
            return inserted
        }

        @JvmStatic
        fun addAllItems(target: TList, index: Int, collection: Collection<*>): Boolean {
            // Each call gets a fresh LinkedHashMap cache and UpdatePolicy.ALL, so nothing is
            // shared between calls.
            return target.insertAll(index, collection, UpdatePolicy.ALL, LinkedHashMap())
        }

        @JvmStatic
        fun createSharedFlow(block: Function2<*, *, *>): SequenceBuilderIterator {
            val iterator = SequenceBuilderIterator()
            // The iterator is passed twice along with block, and the returned step is stored as
            // its nextStep.
            iterator.nextStep = y_2.m(iterator, iterator, block)
            return iterator
        }
    }

    /**
     * Called with the response when a request succeeds.
     */
    abstract fun onReceive(response: ResponseData)

    /**
     * Called with the failure when a request fails.
     */
    abstract fun onError(throwable: Throwable)
}

/*
 * Bundles many unrelated adapter roles into one class that keeps only two untyped slots, primary
 * and secondary, and casts them on each call to whatever that role expects. Each constructor fills
 * the slots for one role, such as a Settings with a CoroutineDispatcher, an SQL string with bind
 * arguments, or a FileChannel with a FileLock. An instance therefore works only with the methods
 * that match how it was built, and other methods fail at their casts. getBackendFactory fills
 * secondary lazily and caches a parsed map there. The type-erasure methods chain together:
 * collectUpperBounds recurses through parameter bounds and falls back to getErasedUpperBound,
 * which reads the Lazy built by the ProjectionComputer constructor. The companion object supplies
 * a file lock whose instance is later released through releaseLock, and a recursive invalidation
 * walk over a node tree.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import batches.BatchPolicy
import batches.ItemBatch
import com.bumptech.glide.load.engine.EngineHook
import com.google.android.datatransport.runtime.backends.BackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FabSize
import com.google.android.material.floatingactionbutton.FabWrapSize
import com.google.common.base.Preconditions
import com.google.common.primitives.TypeHelpers
import com.russhwolf.settings.Settings
import com.russhwolf.settings.coroutines.SuspendSettings
import com.urbanairship.android.layout.util.ConstraintSetBuilder
import com.urbanairship.android.layout.view.ContainerLayoutView
import com.urbanairship.reactive.CompoundSubscription
import com.urbanairship.reactive.Function
import com.urbanairship.reactive.Observer
import com.urbanairship.reactive.Scheduler
import com.urbanairship.reactive.Subscription
import dao.PreferenceInsertAdapter
import descriptors.ClassDecl
import descriptors.TypeParam
import erasure.ErasureAttributes
import erasure.ProjectionComputer
import errors.UnmatchedTypeException
import factories.FallbackBoundFactory
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.text.BreakIterator
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import keys.KeyFunction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import modifiers.ChainNode
import nodes.CompositeNode
import nodes.InvalidatableNode
import nodes.NodeKinds
import nodes.TreeNode
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.connection.RealCall
import org.apache.commons.math3.analysis.function.Logit
import org.apache.commons.math3.analysis.function.Sigmoid
import org.apache.commons.math3.distribution.RealDistribution
import org.apache.commons.math3.ml.neuralnet.FeatureInitializer
import org.apache.commons.math3.optimization.direct.BoundMapper
import rpc.RpcMethod
import rx.CancelHandle
import rx.CancelHandles
import rx.HandleHolder
import rx.ResultObserver
import sse.SseReader
import sse.SseSource
import storage.MemoFunction
import storage.StorageScope
import tasks.SubscribeTask
import text.BoundaryFinder
import text.WordBoundaries
import types.ErasureKey
import types.PlainType
import types.ProjectionKind
import types.RangeType
import types.ResolvedType
import types.StarArgument
import types.Substitutor
import types.TypeArgument
import types.TypeOps
import types.TypeRef
import types.UpperBoundComputation
import vectors.GrowableArray

class DelegatingAdapter : SseSource, Callback, BatchPolicy, BoundaryFinder, FeatureInitializer, EngineHook, FabSize, SuspendSettings, OnApplyWindowInsetsListener, Function<Observer<Any?>, Subscription>, BoundMapper, ResultObserver, SupportSQLiteQuery {

    /**
     * Untyped first slot whose meaning depends on the constructor used; every method casts it, so
     * reading it under the wrong role fails at the cast.
     */
    var primary: Any? = null
    /**
     * Untyped second slot with the same rule as primary; getBackendFactory also writes it after
     * construction to cache the backend map.
     */
    var secondary: Any? = null

    /**
     * acquireCrossProcessLock uses this with the FileChannel first and the FileLock second, which
     * is the order releaseLock casts them in.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    // Same two values, stored in the opposite slots.
    constructor(secondary: Any?, primary: Any?, marker: Boolean) {
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Settings role: primary holds the Settings and secondary holds the dispatcher that every
     * suspend accessor below switches to before touching it.
     */
    constructor(settings: Settings, dispatcher: CoroutineDispatcher) {
        this.primary = settings
        this.secondary = dispatcher
    }

    /**
     * Leaves both slots null, so each method fails at its cast until the public fields are
     * assigned.
     */
    constructor() {
    }

    /**
     * Kind 23 sets up two AtomicLong counters; any other value puts a GrowableArray over a 16-slot
     * TreeNode array in primary and leaves secondary null.
     */
    constructor(kind: Int) {
        when (kind) {
            23 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            else -> primary = GrowableArray(arrayOfNulls<TreeNode>(16))
        }
    }

    /**
     * Erasure role: primary becomes a Lazy that getErasedUpperBound unwraps as its fallback, and
     * secondary becomes a memoized function that substituteTypeParameter calls with an ErasureKey.
     */
    constructor(projectionComputer: ProjectionComputer) {
        val storage = StorageScope("Type parameter upper bound erasure results")
        this.primary = lazy(FallbackBoundFactory(this, 24))
        this.secondary = storage.memoize(UpperBoundComputation(this, 1))
    }

    /**
     * A query without bind arguments, so bindTo later hands a null array to
     * SimpleSQLiteQuery.bind.
     */
    constructor(query: String) : this(query, null)

    /**
     * SQL role: primary is the text returned by sql, and secondary is the argument array bound in
     * bindTo.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        this.primary = query
        this.secondary = bindArgs
    }

    /**
     * Prefers the star projection of the attributes' default type. Only when there is no default
     * type, or its projection is null, does it fall back to the Lazy in primary, which is computed
     * on first access and reused after that.
     */
    fun getErasedUpperBound(attributes: ErasureAttributes): ResolvedType {
        val defaultType: PlainType? = attributes.defaultType
        if (defaultType != null) {
            val projected: ResolvedType? = TypeHelpers.starProjected(defaultType)
            if (projected != null) {
                return projected
            }
        }
        return (this.primary as Lazy<*>).value as ResolvedType
    }

    // Only the first upper bound is erased; nested type parameters are followed recursively.
    fun collectUpperBounds(substitutor: Substitutor, upperBounds: List<TypeRef>, attributes: ErasureAttributes): Set<TypeRef> {
        // Builds a fresh set on every call, and an empty upperBounds list yields an empty set.
        return buildSet {
            val iterator = upperBounds.iterator()
            if (iterator.hasNext()) {
                val upperBound: TypeRef = iterator.next()
                // The classifier decides the path: a class bound is erased in place, a
                // type-parameter bound is resolved through that parameter's own bounds, and any
                // other classifier adds nothing.
                val classifier = upperBound.typeConstructor().declaration()
                if (classifier is ClassDecl) {
                    val visited: Set<TypeParam>? = attributes.visitedParameters
                    val unwrapped: ResolvedType = upperBound.unwrap()
                    // A range type is erased at both ends separately and rebuilt with rangeOf, so
                    // the lower and upper ends keep their own constructors.
                    val erased: ResolvedType = if (unwrapped is RangeType) {
                        var lower: PlainType = unwrapped.lowerBound
                        // Only a generic constructor that has a declaration gets its arguments
                        // rewritten; any other end is kept unchanged.
                        if (lower.typeConstructor().parameters.isNotEmpty() && lower.typeConstructor().declaration() != null) {
                            val parameters: List<TypeParam> = lower.typeConstructor().parameters
                            val arguments = ArrayList<TypeArgument>(parameters.size)
                            for (parameter in parameters) {
                                // Arguments are matched to parameters by index. getOrNull gives
                                // null when the bound carries fewer arguments than the constructor
                                // has parameters.
                                var argument = upperBound.arguments().getOrNull(parameter.index) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                // An argument becomes a star projection when it is missing, when
                                // its parameter was already visited, or when the substitutor finds
                                // no substitution for its type. Example: for a constructor with
                                // two parameters and a bound that carries one argument, index 1
                                // gets a star because getOrNull returns null.
                                if (argument == null || isVisited || substitutor.substitution().lookup(argument.type()) == null) {
                                    argument = StarArgument(parameter)
                                }
                                arguments.add(argument)
                            }
                            lower = TypeOps.replaceArguments(lower, arguments)
                        }
                        // Applies the same argument rewriting as the lower end, this time to the
                        // range's upper bound.
                        var upper: PlainType = unwrapped.upperBound
                        if (upper.typeConstructor().parameters.isNotEmpty() && upper.typeConstructor().declaration() != null) {
                            val parameters: List<TypeParam> = upper.typeConstructor().parameters
                            val arguments = ArrayList<TypeArgument>(parameters.size)
                            for (parameter in parameters) {
                                var argument = upperBound.arguments().getOrNull(parameter.index) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitutor.substitution().lookup(argument.type()) == null) {
                                    argument = StarArgument(parameter)
                                }
                                arguments.add(argument)
                            }
                            upper = TypeOps.replaceArguments(upper, arguments)
                        }
                        TypeOps.rangeOf(lower, upper)
                    } else {
                        // Anything that is neither a range nor a plain type is rejected with
                        // UnmatchedTypeException.
                        if (unwrapped !is PlainType) {
                            throw UnmatchedTypeException(false)
                        }
                        if (unwrapped.typeConstructor().parameters.isNotEmpty() && unwrapped.typeConstructor().declaration() != null) {
                            val parameters: List<TypeParam> = unwrapped.typeConstructor().parameters
                            val arguments = ArrayList<TypeArgument>(parameters.size)
                            for (parameter in parameters) {
                                var argument = upperBound.arguments().getOrNull(parameter.index) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitutor.substitution().lookup(argument.type()) == null) {
                                    argument = StarArgument(parameter)
                                }
                                arguments.add(argument)
                            }
                            TypeOps.replaceArguments(unwrapped, arguments)
                        } else {
                            unwrapped
                        }
                    }
                    // The erased type keeps the enhancement of the unwrapped bound, then is
                    // substituted in OUT_VARIANCE position before it is added.
                    add(substitutor.substitute(TypeOps.withEnhancementOf(erased, unwrapped), ProjectionKind.OUT_VARIANCE))
                } else if (classifier is TypeParam) {
                    val visited: Set<TypeParam>? = attributes.visitedParameters
                    // An already-visited parameter stops the walk and takes the default erased
                    // bound from getErasedUpperBound.
                    if (visited != null && visited.contains(classifier)) {
                        add(getErasedUpperBound(attributes))
                    } else {
                        val bounds: List<TypeRef> = classifier.upperBounds
                        // Otherwise the parameter's own bounds are erased recursively, and all of
                        // their results are merged into this set.
                        addAll(collectUpperBounds(substitutor, bounds, attributes))
                    }
                }
            }
        }
    }

    /**
     * Looks up or computes the result through the memoized function in secondary, keyed by an
     * ErasureKey built from both arguments.
     */
    fun substituteTypeParameter(typeParameter: TypeParam, typeAttr: ErasureAttributes): TypeRef {
        return (this.secondary as MemoFunction).invoke(ErasureKey(typeParameter, typeAttr)) as TypeRef
    }

    /**
     * Compares the keys that the KeyFunction in primary gives, using ==, so distinct objects with
     * equal keys count as equivalent.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        val keys = this.primary as KeyFunction
        return keys.keyOf(a) == keys.keyOf(b)
    }

    // Keeps at most 7 items per key, dropping the rest.
    override fun limitOccurrences(occurrences: ItemBatch) {
        // secondary is a reusable count map. It is cleared first so that counts from an earlier
        // batch do not carry over.
        val counts = this.secondary as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator = occurrences.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = (this.primary as KeyFunction).keyOf(item)
            // Example: with nine items that share one key, the first seven see counts 0 to 6 and
            // are kept. The eighth and ninth see 7 and are removed through the iterator, which
            // changes the list without breaking the ongoing iteration; the count stays at 7
            // because of the continue.
            val count: Int = counts[key] ?: 0
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[key] = count + 1
        }
    }

    override fun onEvent(handle: CancelHandle) {
        // Hands the cancel handle to the HandleHolder in secondary through CancelHandles.attach.
        CancelHandles.attach(this.secondary as HandleHolder, handle)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Lets the view handle the insets itself first, then works from what that call returns.
        val applied: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(v, insets)
        val systemBars: Insets = applied.getInsets(WindowInsetsCompat.Type.systemBars())
        // Consumed insets or zero system-bar insets end with CONSUMED and leave the children and
        // constraints untouched.
        if (!applied.isConsumed && systemBars != Insets.NONE) {
            val container = this.secondary as ContainerLayoutView
            val childCount = container.childCount
            var applyConstraints = false
            val builder = this.primary as ConstraintSetBuilder
            for (i in 0 until childCount) {
                // Each child is cast to ViewGroup, so a child that is a plain View fails here.
                val view = container.getChildAt(i) as ViewGroup
                // Children flagged to ignore the safe area receive the full insets. The others
                // receive the insets reduced by the system bars, plus a matching margin in the
                // constraint builder.
                if (container.frameShouldIgnoreSafeArea.get(view.id, false)) {
                    ViewCompat.dispatchApplyWindowInsets(view, applied)
                } else {
                    ViewCompat.dispatchApplyWindowInsets(view, applied.inset(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom))
                    builder.margin(container.frameMargins.get(view.id), systemBars, view.id)
                    applyConstraints = true
                }
            }
            // The constraint set is built and applied once after the loop, and only if at least
            // one child received a margin.
            if (applyConstraints) {
                builder.build().applyTo(container)
            }
            // Returns the insets reduced by the system bars, so the parent sees the bars as
            // already applied.
            return applied.inset(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * onComplete, onError and onSuccess forward unchanged to the ResultObserver in primary.
     */
    override fun onComplete() {
        (this.primary as ResultObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        (this.primary as ResultObserver).onError(e)
    }

    override fun onSuccess(t: Any?) {
        (this.primary as ResultObserver).onSuccess(t)
    }

    /**
     * Each call makes a fresh CompoundSubscription, schedules a SubscribeTask on the Scheduler in
     * primary, and adds the scheduled work's subscription to it, so the caller gets back one
     * subscription that holds it.
     */
    override fun apply(observer: Observer<Any?>): Subscription {
        val subscription = CompoundSubscription()
        val task = SubscribeTask(this, subscription, observer, 17, false)
        subscription.add((this.primary as Scheduler).schedule(task))
        return subscription
    }

    /**
     * Adds one random sample from the distribution in secondary to the wrapped initializer's
     * value. For a base of 2.0 and a sample of -0.3 it returns 1.7.
     */
    override fun value(): Double {
        val value = (this.primary as FeatureInitializer).value()
        return (this.secondary as RealDistribution).sample() + value
    }

    /**
     * Works only for the two query constructors; any other role fails at the String cast.
     */
    override val sql: String
        get() = this.primary as String

    /**
     * Binds the array kept in secondary, which is null when the instance was built from the
     * one-argument constructor.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        SimpleSQLiteQuery.bind(statement, this.secondary as Array<Any?>?)
    }

    /**
     * Rejects null through Preconditions.checkNotNull before appending to the ArrayList in
     * secondary.
     */
    fun addMethod(method: RpcMethod) {
        (this.secondary as ArrayList<RpcMethod>).add(Preconditions.checkNotNull(method, "method"))
    }

    /**
     * Walks forward through word boundaries until it finds one followed by a non-whitespace
     * character, which is where a word begins. Example on "ab  cd" from 0: following gives 2,
     * text[2] is a space, then 4 with text[4] 'c', so it returns 4. It returns -1 when the
     * iterator runs out or reaches the end of the text.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var i = offset
        while (true) {
            val boundaries = this.secondary as WordBoundaries
            // checkOffset runs on every step, so each intermediate boundary is checked as well as
            // the caller's offset.
            boundaries.checkOffset(i)
            i = (boundaries.breakIterator as BreakIterator).following(i)
            if (i == -1) {
                return -1
            }
            val text = this.primary as CharSequence
            // Reaching the text length means no word starts after the offset, and text[i] would be
            // out of range there.
            if (i == text.length) {
                break
            }
            if (!Character.isWhitespace(text[i])) {
                return i
            }
        }
        return -1
    }

    /**
     * Steps backward until the boundary sits before a non-whitespace character. Example on "ab
     * cd" from 6: preceding gives 4, text[4] is 'c', so it returns 4.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var i = offset
        do {
            val boundaries = this.secondary as WordBoundaries
            boundaries.checkOffset(i)
            i = (boundaries.breakIterator as BreakIterator).preceding(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[i]))
        return i
    }

    /**
     * An end boundary is one whose previous character is not whitespace. Example on "ab  cd" from
     * 2: following gives 4 with text[3] a space, then 6 with text[5] 'd', so it returns 6.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var i = offset
        do {
            val boundaries = this.secondary as WordBoundaries
            boundaries.checkOffset(i)
            i = (boundaries.breakIterator as BreakIterator).following(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[i - 1]))
        return i
    }

    /**
     * Also stops at index 0, because no word can end there and text[i - 1] would be out of range.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var i = offset
        do {
            val boundaries = this.secondary as WordBoundaries
            boundaries.checkOffset(i)
            i = (boundaries.breakIterator as BreakIterator).preceding(i)
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[i - 1]))
        return i
    }

    /**
     * A zero originalHeight is treated as unset and replaced by the -2 value; any other stored
     * height, including -1, is passed through.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = this.secondary as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(-1, if (button.originalHeight == 0) -2 else button.originalHeight)
    }

    /**
     * An originalHeight of -1 makes the height follow the parent: the parent's height minus its
     * vertical padding and the button's vertical margins. It uses the wrapped button's measured
     * height instead when there is no View parent or the parent's own height is -2. Example:
     * parent 200, padding 8+8 and margins 4+4 give 176.
     */
    override fun getHeight(): Int {
        val button = this.secondary as ExtendedFloatingActionButton
        val originalHeight: Int = button.originalHeight
        val wrapView: View = (this.primary as FabWrapSize).button as ExtendedFloatingActionButton
        if (originalHeight == -1) {
            if (button.parent !is View) {
                return wrapView.measuredHeight
            }
            val parent = button.parent as View
            val layoutParams: ViewGroup.LayoutParams? = parent.layoutParams
            if (layoutParams != null && layoutParams.height == -2) {
                return wrapView.measuredHeight
            }
            val padding = parent.paddingTop + parent.paddingBottom
            val marginParams = button.layoutParams as? ViewGroup.MarginLayoutParams
            val margin = if (marginParams != null) marginParams.topMargin + marginParams.bottomMargin else 0
            return parent.height - margin - padding
        }
        // 0 and -2 fall back to the measured height; any other stored value is returned directly.
        if (button.originalHeight != 0 && button.originalHeight != -2) {
            return button.originalHeight
        }
        return wrapView.measuredHeight
    }

    override fun getPaddingEnd(): Int {
        return (this.secondary as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (this.secondary as ExtendedFloatingActionButton).extendedPaddingStart
    }

    /**
     * Applies the same parent-filling rule as getHeight, but horizontally and always, not just for
     * -1. When there is no View parent, or the parent's width is -2, it falls back to the wrap
     * size's own width.
     */
    override fun getWidth(): Int {
        val button: View = this.secondary as ExtendedFloatingActionButton
        val wrapSize = this.primary as FabWrapSize
        if (button.parent !is View) {
            return wrapSize.getWidth()
        }
        val parent = button.parent as View
        val layoutParams: ViewGroup.LayoutParams? = parent.layoutParams
        if (layoutParams != null && layoutParams.width == -2) {
            return wrapSize.getWidth()
        }
        val padding = parent.paddingLeft + parent.paddingRight
        val marginParams = button.layoutParams as? ViewGroup.MarginLayoutParams
        val margin = if (marginParams != null) marginParams.leftMargin + marginParams.rightMargin else 0
        return parent.width - margin - padding
    }

    /**
     * Every suspend accessor below follows this pattern: it switches to the dispatcher in
     * secondary with withContext, runs the matching blocking Settings call on primary there, and
     * resumes the caller with the result.
     */
    override suspend fun clear() {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).clear() }
    }

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getBoolean(key, defaultValue) }
    }

    override suspend fun getBooleanOrNull(key: String): Boolean? {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getBooleanOrNull(key) }
    }

    override suspend fun getDouble(key: String, defaultValue: Double): Double {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getDouble(key, defaultValue) }
    }

    override suspend fun getDoubleOrNull(key: String): Double? {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getDoubleOrNull(key) }
    }

    override suspend fun getFloat(key: String, defaultValue: Float): Float {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getFloat(key, defaultValue) }
    }

    override suspend fun getFloatOrNull(key: String): Float? {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getFloatOrNull(key) }
    }

    override suspend fun getInt(key: String, defaultValue: Int): Int {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getInt(key, defaultValue) }
    }

    override suspend fun getIntOrNull(key: String): Int? {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getIntOrNull(key) }
    }

    override suspend fun getLong(key: String, defaultValue: Long): Long {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getLong(key, defaultValue) }
    }

    override suspend fun getLongOrNull(key: String): Long? {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getLongOrNull(key) }
    }

    override suspend fun getString(key: String, defaultValue: String): String {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getString(key, defaultValue) }
    }

    override suspend fun getStringOrNull(key: String): String? {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).getStringOrNull(key) }
    }

    override suspend fun hasKey(key: String): Boolean {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).hasKey(key) }
    }

    override suspend fun keys(): Set<String> {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).keys }
    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).putBoolean(key, value) }
    }

    override suspend fun putDouble(key: String, value: Double) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).putDouble(key, value) }
    }

    override suspend fun putFloat(key: String, value: Float) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).putFloat(key, value) }
    }

    override suspend fun putInt(key: String, value: Int) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).putInt(key, value) }
    }

    override suspend fun putLong(key: String, value: Long) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).putLong(key, value) }
    }

    override suspend fun putString(key: String, value: String) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).putString(key, value) }
    }

    override suspend fun remove(key: String) {
        withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).remove(key) }
    }

    override suspend fun size(): Int {
        return withContext(this.secondary as CoroutineDispatcher) { (primary as Settings).size }
    }

    /**
     * Delegates to the Sigmoid in primary, while applyLogit uses the Logit in secondary, so one
     * instance carries both functions.
     */
    override fun applySigmoid(value: Double): Double {
        return (this.primary as Sigmoid).value(value)
    }

    override fun applyLogit(value: Double): Double {
        return (this.secondary as Logit).value(value)
    }

    // Backend names are read once from the TransportBackendDiscovery service metadata.
    fun getBackendFactory(name: String): BackendFactory? {
        // The map is built only while secondary is still null, then cached there. Later calls skip
        // reading the metadata even if the result was an empty map.
        if (this.secondary == null) {
            val context = this.primary as Context
            var bundle: BaseBundle?
            try {
                // Each failure along the way (no PackageManager, no service info, or a missing
                // component) logs a warning and leaves bundle null instead of throwing.
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. A value "a, b"
                // under "backend:x" maps both "a" and "b" to "x", because substring(8) drops the
                // eight-character prefix and each comma part is trimmed. If two keys list the same
                // name, the one seen last wins.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Trimming drops every character at or below a space, and parts that
                            // end up empty are skipped.
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            this.secondary = backends
        }
        // A name that is not in the map returns null without any reflection.
        val className = (this.secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The named class must extend BackendFactory and have a no-argument constructor. The
            // reflection failures caught below are logged and turn into null.
            return Class.forName(className).asSubclass(BackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    fun getLongValue(key: String): Long? {
        // The acquired query binds the key as parameter 1, and it is released in the finally block
        // after the cursor closes.
        val statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        statement.bindString(1, key)
        val database: RoomDatabase = this.primary as WorkDatabase_Impl
        // Asserts before querying, so calling this inside a suspending transaction fails up front.
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, statement, false)
        try {
            // No row and a NULL long_value both give null; only the first row is read.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Inserts through the PreferenceInsertAdapter in secondary inside a transaction. If insert
     * throws, setTransactionSuccessful is skipped and endTransaction does not commit.
     */
    fun insertPreference(preference: PreferenceEntry) {
        val database: RoomDatabase = this.primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.secondary as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun releaseLock() {
        // Releases the lock before closing its channel. An IOException from either call is logged
        // and not rethrown.
        try {
            (this.secondary as FileLock).release()
            (this.primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Transport failures reach the SseListener in primary with the exception and no response.
     */
    override fun onFailure(call: Call, e: IOException) {
        (this.primary as SseListener).onFailure(this, e, null)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every return path, including the early failure returns.
        response.use {
            // Any status outside 200..299 is reported as a failure with the response and no
            // exception, and no stream is opened.
            if (response.code !in 200..299) {
                (this.primary as SseListener).onFailure(this, null, response)
                return
            }
            val listener = this.primary as SseListener
            val body = response.body!!
            val contentType = body.contentType()
            // Only text/event-stream opens the stream. Any other or missing content type is
            // reported as an IllegalStateException that names it.
            if (contentType != null && contentType.type == "text" && contentType.subtype == "event-stream") {
                // secondary must hold the RealCall; when it is null, the error thrown is the same
                // one an uninitialized lateinit property raises.
                val realCall = this.secondary as RealCall?
                    ?: throw UninitializedPropertyAccessException("lateinit property call has not been initialized")
                // Ends the call's timeout before the open-ended read loop starts.
                realCall.timeoutEarlyExit()
                // Listeners get a copy without the streamed body.
                val openedResponse = response.newBuilder().body(EMPTY_RESPONSE).build()
                val reader = SseReader(body.source(), this)
                try {
                    listener.onOpen(this, openedResponse)
                    // readNextEvent is called until it returns false. An exception from onOpen or
                    // from any read ends with onFailure carrying the opened response, and onClosed
                    // is then skipped.
                    while (reader.readNextEvent()) {
                    }
                } catch (e: Exception) {
                    listener.onFailure(this, e, openedResponse)
                    return
                }
                // onClosed runs only after the reader reports the end of the stream normally.
                listener.onClosed(this)
                return
            }
            listener.onFailure(this, IllegalStateException("Invalid content-type: " + body.contentType()), response)
        }
    }

    companion object {
        /**
         * Creates or opens generatefid.lock in the app's files directory and holds an exclusive
         * lock on it. The caller must later call releaseLock on the returned instance.
         */
        fun acquireCrossProcessLock(context: Context): DelegatingAdapter? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var error: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until no other process holds a lock on the file.
                lock = channel.lock()
                return DelegatingAdapter(channel, lock)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            // Any of the caught throwables, including Error subclasses, is logged. Whatever was
            // opened is then released and closed, and null is returned.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        // Notifies every node of kind 0x100 in this subtree, then clears the flag recursively.
        fun invalidateSubtree(node: TreeNode) {
            // A node is handled only in state 5, with no pending measure or layout, not
            // deactivated and attached. Otherwise only the flag reset and the recursion below run.
            val status = node.status
            if (status.state == 5 && !status.measurePending && !status.layoutPending && !node.isDeactivated && node.isAttached()) {
                var current: ChainNode? = node.chain.head as ChainNode
                // The head's aggregateKindSet gates the walk: if it lacks bit 0x100, the chain is
                // not walked at all.
                if ((current!!.aggregateKindSet and 0x100) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x100) != 0) {
                            var candidate: ChainNode? = current
                            var stack: GrowableArray? = null
                            // A depth-first walk with an explicit stack: invalidatable nodes get
                            // invalidate, composite nodes expand into their matching delegates,
                            // and each next candidate comes from the stack.
                            while (candidate != null) {
                                if (candidate is InvalidatableNode) {
                                    candidate.invalidate(NodeKinds.resolve(candidate, 256))
                                } else if ((candidate.kindSet and 0x100) != 0 && candidate is CompositeNode) {
                                    var delegate: ChainNode? = candidate.firstDelegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            // A single matching delegate replaces candidate
                                            // directly, and the loop continues with it without
                                            // touching the stack. From the second match on, the
                                            // first match and every later one are pushed. Example:
                                            // delegates D1, D2 and D3 all carrying the bit leave
                                            // the stack as D1, D2, D3 with candidate null.
                                            if (++matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created with 16 slots on the first
                                                    // fan-out and reused for the rest of this chain
                                                    // node.
                                                    stack = GrowableArray(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // The next candidate comes from the stack; the inner loop ends
                                // once that yields null.
                                candidate = NodeKinds.pop(stack)
                            }
                        }
                        // The walk stops at the first node whose aggregateKindSet lacks 0x100, so
                        // nodes after it are never visited.
                        if ((current.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The pending flag is cleared on every node reached, whether or not it qualified
            // above, before its children are visited.
            node.pendingInvalidation = false
            val children = node.children()
            val count = children.size
            // The do-while needs count > 0 because it reads content[0] before checking the bound;
            // children are visited in index order.
            if (count > 0) {
                val content = children.content
                var i = 0
                do {
                    invalidateSubtree(content[i] as TreeNode)
                } while (++i < count)
            }
        }
    }
}

/*
 * Bundles many unrelated behaviours into one class, O_2: each constructor picks a `kind` and fills
 * the three untyped slots `first`, `second` and `third`. Each method then casts those slots to the
 * types its behaviour expects, so a method only works on an instance built by the matching
 * constructor, or by the general four-argument one with matching slot contents. The behaviours
 * include combining work-constraint controllers, turning Java types into Kotlin types, tracking
 * pointer-input hit paths, pager snapping, scanning text for emoji, tracking and closing native
 * Realm references, a two-map result cache, a per-thread value, a reflective type variable, and a
 * 3D translation transform. Several behaviours keep mutable state in the slots between calls: a
 * stack in `second` with its top in `third`, a cached plane and transform, or a copy-on-write set
 * inside an `AtomicRef`. Only kind 0 overrides `equals`, `hashCode` and `toString`.
 */
package com.google.common.reflect

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import androidx.collection.G_2
import androidx.collection.m_2
import androidx.collection.n_2
import androidx.collection.u_2
import androidx.collection.y_2
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.t0_2
import annotations.AnnotationDescriptor
import annotations.Annotations
import annotations.CompositeAnnotations
import annotations.NoAnnotations
import arrays.EmptyArrays
import atomic.AtomicRef
import behaviors.SnapProvider
import behaviors.ViewCompatHelper
import builtins.PrimitiveType
import builtins.ReflectionTypes
import builtins.StandardNames
import cache.CacheKey
import cache.CacheRequest
import cache.CachedValue
import cache.ValueLoader
import cache.ValueSource
import callbacks.FrameCallback
import channels.ChannelCoroutine
import channels.ProducerScope
import collections.ArrayHelpers
import collections.IndexedItem
import collections.IterableHelpers
import collections.ListHelpers
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.math.d_2
import com.google.common.primitives.j_2
import com.google.common.util.concurrent.g1_2
import constraints.BasicConstraintController
import constraints.ConstraintController
import constraints.NetworkMeteredController
import constraints.NetworkRoamingController
import context.LazyResolverContext
import coords.LayoutCoordinates
import descriptors.ChangeDispatcher
import descriptors.ClassDescriptor
import descriptors.ClassifierWithParameters
import descriptors.SharedCallback
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorUtils
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiNode
import emoji.EmojiSpan
import emoji.GlyphChecker
import emoji.ProcessorStateMachine
import emojiconfig.EmojiConfig
import errors.ErrorTypeKind
import errors.ErrorUtils
import extras.PagerStates
import foundation.NodeParent
import app.compose.Orientation
import helpers.describeVersion
import helpers.toAttributes
import hittest.HitNode
import hittest.InternalPointerEvent
import imagecache.ImageRegistry
import imaging.ImageSettings
import inputcontent.ContentInfo
import install.UpdateListener
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.i_2
import io.realm.kotlin.internal.interop.realmcJNI
import java.lang.ref.WeakReference
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import javaclasses.JavaClassFinder
import javamapping.JavaToKotlinMap
import javamapping.JavaToKotlinMapper
import javamodel.JavaTypeNode
import javatypes.JavaArrayType
import javatypes.JavaClass
import javatypes.JavaClassifierType
import javatypes.JavaPrimitiveType
import javatypes.JavaTypeParameter
import javatypes.JavaWildcardType
import jvmtypes.JvmPrimitiveType
import kotlinclasses.KotlinClassFinder
import lambdas.Thunk
import lang.LazyMode
import lang.ValuePair
import layoutnode.LayoutNode
import lazyjava.LazyJavaAnnotations
import lazyjava.TypeParameterResolver
import logging.Logger
import lookup.LookupLocation
import lru.ArrayMap
import lru.ContainerHelpers
import lru.LruCache
import moduleutils.ModuleBuiltins
import names.ClassId
import names.FqName
import names.Name
import nullability.NullabilityNames
import options.RequestOptions
import org.apache.commons.math3.analysis.BivariateFunction
import org.apache.commons.math3.analysis.UnivariateFunction
import org.apache.commons.math3.geometry.Point
import org.apache.commons.math3.geometry.euclidean.oned.Euclidean1D
import org.apache.commons.math3.geometry.euclidean.threed.Euclidean3D
import org.apache.commons.math3.geometry.euclidean.threed.Plane
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D
import org.apache.commons.math3.geometry.euclidean.twod.Euclidean2D
import org.apache.commons.math3.geometry.euclidean.twod.Line
import org.apache.commons.math3.geometry.euclidean.twod.SubLine
import org.apache.commons.math3.geometry.partitioning.Hyperplane
import org.apache.commons.math3.geometry.partitioning.SubHyperplane
import org.apache.commons.math3.geometry.partitioning.Transform
import pager.PageInfo
import pager.PagerLayoutInfo
import pager.PagerSnapDistance
import pager.PagerState
import pager.SnapFunction
import paintcompat.PaintCompat
import platform.SharedState
import platform.ViewConfig
import pointerinput.PointerInputNode
import realm.ManagedObject
import realm.RealmOwner
import realm.RealmReference
import realm.RealmState
import runtime.Errors
import runtime.Threads
import scopes.MemberScope
import serial.SerialExecutor
import states.NoValue
import support.EmojiMetadataRepo
import support.ErasureHelper
import support.Lazies
import support.Trackers
import taskexec.MainThreadExecutor
import taskexec.TaskExecutor
import textinput.KeyboardActions
import threadmap.ThreadMap
import threadmap.ThreadMaps
import trackers.ConstraintTracker
import trackers.ReceiverTracker
import typeattrs.JavaTypeAttributes
import typeattrs.JavaTypeFlexibility
import typeattrs.RawProjectionComputer
import typeattrs.RawType
import typeattrs.ReflectionNames
import typeattrs.UpperBoundComputation
import types.KotlinType
import types.LazyWrappedType
import types.SimpleType
import types.StarProjections
import types.TypeAttributes
import types.TypeConstructor
import types.TypeFactory
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeUsage
import types.UnwrappedType
import types.Variance
import versions.VersionId
import workconstraints.WorkConstraintsCallback
import workconstraints.WorkConstraintsTracker

// One holder serves several unrelated behaviours; [kind] tells which one an instance serves.
class O_2 : SnapProvider, UnivariateFunction, OnSuccessListener<Any>, ContentInfo,
    Transform<Euclidean3D, Euclidean2D>, TaskExecutor {
    /**
     * Set once by a constructor. The kinds set here are 0, 2, 3, 8, 10, 12, 13, 15, 16, 18, 19,
     * 22, 23, 25, 26, 28 and 29, plus any value passed to the general or kind-only constructor.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its meaning depends on `kind`. For example, it holds the `LazyResolverContext` for type
     * mapping, the `PagerState` for snapping, the translation vector for the 3D transform, and the
     * root `LayoutNode` for the stack behaviour.
     */
    @JvmField
    var first: Any? = null

    /**
     * Its meaning depends on `kind`. For example, it holds the `ConstraintController` array for
     * kind 15, the stack list for kind 10, the root `NodeParent` for kind 3, and the lock object
     * for the per-thread value.
     */
    @JvmField
    var second: Any? = null

    /**
     * Its meaning depends on `kind`. It is often a lock (kinds 15 and 21), the current value (the
     * stack top, or the main thread's value), or cached derived state such as the 2D transform or
     * the snapshot that `hasChanged` compares against.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores the slots exactly as given. Instances whose methods read slots that no other
     * constructor fills (`snapOffset`, `onSuccess`, `value`, the `Transform` overloads) need this
     * constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 8 keeps both finders plus a fresh `ConcurrentHashMap` in `third`.
     */
    constructor(kotlinClassFinder: KotlinClassFinder, javaClassFinder: JavaClassFinder) {
        kind = 8
        first = kotlinClassFinder
        second = javaClassFinder
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * The no-argument `Handler()` binds to the calling thread's looper, so this must run on a
     * thread that has one; `postDispatch` posts through this handler.
     */
    constructor(provider: androidx.lifecycle.J_2) {
        kind = 25
        first = androidx.lifecycle.I_2(provider)
        second = Handler()
    }

    /**
     * `third` wraps a set of (native pointer, weak reference) pairs. `track` and `closeFreed`
     * never change the set in place: they build a new set and store it back.
     */
    constructor(owner: RealmOwner, log: SharedCallback) {
        kind = 12
        first = owner
        second = log
        val set = LinkedHashSet<Any?>()
        third = AtomicRef(set)
    }

    /**
     * Kind 13 only keeps the view configuration.
     */
    constructor(viewConfig: ViewConfig) {
        kind = 13
        first = viewConfig
    }

    /**
     * `third` is built from `this` before `first` is assigned. `second` posts to the main looper
     * whatever thread constructs the instance.
     */
    constructor(service: ExecutorService) {
        kind = 22
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(this, 0)
        first = SerialExecutor(service)
    }

    /**
     * Kind 3 is the hit-path tracker: `second` is the root that `processKeys` and
     * `dispatchChanges` walk, and `third` is the per-pointer table that `processKeys` fills.
     */
    constructor(coordinates: LayoutCoordinates) {
        kind = 3
        first = coordinates
        second = NodeParent(1)
        val nodes = u_2()
        nodes.a = G_2.a
        nodes.b = m_2.a
        nodes.c = EmptyArrays.OBJECTS
        nodes.c(G_2.f(10))
        third = nodes
    }

    /**
     * Kind 16 resolves Java types. `third` is passed to `RawProjectionComputer.computeProjection`
     * whenever `computeClassifier` builds arguments for a raw-like type.
     */
    constructor(context: LazyResolverContext, typeParameterResolver: TypeParameterResolver) {
        kind = 16
        first = context
        second = typeParameterResolver
        val computer = RawProjectionComputer()
        third = ErasureHelper(computer)
    }

    /**
     * Kind 23 defers building `second` until the lazy is first read; `third` wraps the same view.
     */
    constructor(view: View) {
        kind = 23
        first = view
        second = Lazies.lazy(LazyMode.NONE, Thunk(this, 14))
        third = ViewCompatHelper(view)
    }

    /**
     * Kind 2 chains to an optional outer instance through `third`.
     */
    constructor(classifierDescriptor: ClassifierWithParameters, arguments: List<*>, outer: O_2?) {
        kind = 2
        first = classifierDescriptor
        second = arguments
        third = outer
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed in this `when` get a set, a map and `NoValue.INSTANCE`. Kind 17 leaves
        // all three slots null.
        when (kind) {
            14 -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }

            17 -> {}
            20 -> {
                // Kind 20 is the per-thread value. `second` is only a lock, and `third` stays null
                // until the main thread stores a value.
                first = AtomicReference(ThreadMaps.EMPTY)
                second = Any()
            }

            21 -> {
                // Kind 21 is the cache used by `getOrCompute` and `putCached`. Non-null results go
                // in the 16-entry `LruCache`, null results in the `ArrayMap`, and `third` is the
                // lock that guards both.
                first = LruCache(16)
                val map = ArrayMap()
                map.hashes = ContainerHelpers.EMPTY_INTS
                map.array = ContainerHelpers.EMPTY_OBJECTS
                map.count = 0
                second = map
                third = com.google.common.base.S(28)
            }

            // Kind 24 only needs the lock object in `third`.
            24 -> third = com.google.common.base.S(28)
            27 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }

            else -> {
                // The fallback branch also covers any unrecognised kind value passed in.
                first = LinkedHashSet<Any>()
                second = LinkedHashMap<Any, Any>()
                third = NoValue.INSTANCE
            }
        }
    }

    constructor(trackers: Trackers, callback: WorkConstraintsCallback?) {
        this.kind = 15
        // Each tracker is cast to the concrete tracker type its controller takes; a different
        // tracker type fails here with a `ClassCastException`.
        val batteryChargingTracker = trackers.batteryChargingTracker as ConstraintTracker
        val batteryChargingController = BasicConstraintController(batteryChargingTracker, 0)
        val batteryNotLowTracker = trackers.batteryNotLowTracker as ReceiverTracker
        val batteryNotLowController = BasicConstraintController(batteryNotLowTracker, 1)
        val storageNotLowTracker = trackers.storageNotLowTracker as ConstraintTracker
        val storageNotLowController = BasicConstraintController(storageNotLowTracker, 4)
        val networkStateTracker = trackers.networkStateTracker as ConstraintTracker
        val networkConnectedController = BasicConstraintController(networkStateTracker, 2)
        // One network-state tracker feeds four of the seven controllers.
        val networkUnmeteredController = BasicConstraintController(networkStateTracker, 3)
        val networkRoamingController = NetworkRoamingController(networkStateTracker)
        // The array order matters: `areAllConstraintsMet` reports the first controller in this
        // order that blocks.
        val controllers = arrayOf<ConstraintController>(
            batteryChargingController,
            batteryNotLowController,
            storageNotLowController,
            networkConnectedController,
            networkUnmeteredController,
            networkRoamingController,
            NetworkMeteredController(networkStateTracker)
        )
        // `third` is a private lock that `replace`, `reset` and `areAllConstraintsMet` all
        // synchronise on.
        first = callback
        second = controllers
        third = Any()
    }

    constructor(context: Context) {
        kind = 29
        // The application context is kept rather than the context that was passed in.
        first = context.applicationContext
        second = ImageSettings.DEFAULT
        third = ImageRegistry()
    }

    constructor(
        metadataRepo: EmojiMetadataRepo,
        config: EmojiConfig?,
        glyphChecker: GlyphChecker,
        emojiAsDefaultStyleExceptions: Set<IntArray>,
    ) {
        // All three slots must be filled before the loop below, because `process` reads the repo
        // from `second` and `checkGlyph` reads the checker from `third`.
        kind = 19
        first = config
        second = metadataRepo
        third = glyphChecker
        if (!emojiAsDefaultStyleExceptions.isEmpty()) {
            for (codePoints in emojiAsDefaultStyleExceptions) {
                // Builds the string from the full code points rather than from UTF-16 units.
                val text = String(codePoints, 0, codePoints.size)
                val callback = SharedCallback(text, 4)
                // Each exception sequence is scanned with at most one emoji and glyph checks
                // skipped. The return value is dropped, so any effect comes through the callback.
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    constructor(source: ValueSource, parent: O_2?) {
        kind = 26
        first = source
        second = parent
        // This is the value at construction time; `hasChanged` later compares against it by
        // identity.
        third = source.value
    }

    constructor(node: LayoutNode) {
        kind = 10
        // The same node sits in `first` as the fixed root and in `third` as the current stack top.
        first = node
        second = ArrayList<Any?>()
        third = node
    }

    constructor(state: SharedState) {
        kind = 18
        kind = 18
        first = state
        // `Choreographer.getInstance()` belongs to the calling thread and needs a looper, so
        // construction has to happen on such a thread.
        second = Choreographer.getInstance()
        third = FrameCallback(this, 0)
    }

    constructor(declaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        kind = 0
        // `Preconditions.checkNotNull` throws `NullPointerException` for a null declaration or
        // name. `ImmutableList.copyOf` copies the bounds, so later changes to the array do not
        // affect this variable.
        S.b(bounds, "bound for type variable")
        first = Preconditions.checkNotNull(declaration)
        second = Preconditions.checkNotNull(name)
        third = ImmutableList.copyOf(bounds)
    }

    constructor(shortName: Array<Any?>, fullName: Array<Any?>) {
        kind = 28
        // Gives each distinct value in `shortName` a dense index in order of first appearance. For
        // example, `[a, b, a, c]` gives mapping `[0, 1, 0, 2]`.
        val length = shortName.size
        val mapping = IntArray(length)
        val indexByValue = HashMap<Any?, Int>()
        // `HashMap` accepts a null key, so null entries share one index like any other repeated
        // value.
        for (i in 0 until length) {
            val value = shortName[i]
            var index = indexByValue[value]
            if (index == null) {
                index = indexByValue.size
                indexByValue[value] = index
            }
            mapping[i] = index
        }
        first = mapping
        // Continuing the example, `second` becomes `[a, b, c]`.
        second = compact(shortName, mapping)
        // The same mapping is applied to `fullName`, so for `[x, y, z, w]` slot 0 ends up with `z`
        // (the later duplicate wins), giving `[z, y, w]`. `fullName` must be no longer than
        // `shortName`, or `compact` indexes past the mapping.
        third = compact(fullName, mapping)
    }

    /**
     * Runs in three passes under the lock. Every spec set is replaced only after all controllers
     * have had this instance removed as their callback, and this instance is attached again only
     * once every controller has its new specs.
     */
    fun replace(workSpecs: Iterable<*>) {
        synchronized(third!!) {
            // First pass: each controller still holding a callback is cleared and told so,
            // together with its current value.
            val resetControllers = second as Array<ConstraintController>
            for (controller in resetControllers) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }
            // Second pass: each controller receives the full spec list.
            val updatedControllers = second as Array<ConstraintController>
            for (controller in updatedControllers) {
                controller.replace(workSpecs)
            }
            // Third pass: this instance becomes the callback of each controller again, and each is
            // passed its current value.
            val attachedControllers = second as Array<ConstraintController>
            for (controller in attachedControllers) {
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * Only controllers with a non-empty matching set are touched: each such set is cleared and the
     * controller is taken off its tracker.
     */
    fun reset() {
        synchronized(third!!) {
            for (controller in second as Array<ConstraintController>) {
                val matching = controller.matchingWorkSpecs
                if (!matching.isEmpty()) {
                    matching.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    suspend fun getOrCompute(request: CacheRequest, options: RequestOptions, loader: ValueLoader): Any? {
        val key = CacheKey(request)
        synchronized(third as com.google.common.base.S) {
            // The LRU cache is checked first and the null-result map second.
            var cached = (first as LruCache).get(key) as CachedValue?
            if (cached == null) {
                cached = (second as ArrayMap).get(key) as CachedValue?
            }
            // A hit whose stored value is null also returns here, so a key that once loaded as
            // null is not loaded again.
            if (cached != null) {
                return cached.value
            }
        }
        // The loader runs outside the lock, so two callers missing the same key can both run it;
        // the second `put` replaces the first.
        val result = loader.invoke()
        synchronized(third as com.google.common.base.S) {
            // The split mirrors `putCached`: null results go to the map in `second`, all others to
            // the LRU cache in `first`.
            if (result == null) {
                (second as ArrayMap).put(key, CachedValue(null))
            } else {
                (first as LruCache).put(key, CachedValue(result))
            }
        }
        return result
    }

    // The main thread keeps its value in a field; other threads use the copy-on-write thread map.
    fun setValueForThread(value: Any?) {
        // The main thread writes `third` directly, without taking the lock. `peekValue` reads it
        // the same way.
        val threadId = Thread.currentThread().id
        if (threadId == Threads.mainThreadId) {
            third = value
        } else {
            // Writers on other threads are serialised on the lock in `second`; readers in
            // `peekValue` take no lock.
            synchronized(second!!) {
                val map = (first as AtomicReference<ThreadMap>).get()
                val index = map.find(threadId)
                // A thread that already has an entry has its slot overwritten in the current map's
                // values array.
                if (index >= 0) {
                    map.values[index] = value
                    // Otherwise a new map with the extra entry is built and published through the
                    // `AtomicReference`. For example, a first write from thread 7 stores
                    // `map.with(7, value)`.
                    return
                }
                (first as AtomicReference<ThreadMap>).set(map.with(threadId, value))
            }
        }
    }

    fun track(realmReference: RealmReference) {
        val entries = LinkedHashSet<Any?>()
        val references = third as AtomicRef
        // Copies the current set rather than adding to it, then stores the copy back at the end.
        entries.addAll(references.get() as Collection<Any?>)
        val message = "${first as RealmOwner} TRACK-VERSION ${describeVersion(realmReference)}"
        val args = emptyArray<Any?>()
        (second as SharedCallback).debug(message, args)
        // Only a weak reference is kept, so the `RealmReference` can be collected. `closeFreed`
        // then sees the cleared reference and closes the native pointer that was kept alongside
        // it.
        val reference = WeakReference(realmReference)
        val pointer = realmReference.dbPointer
        entries.add(ValuePair(pointer, reference))
        references.set(entries)
    }

    fun computeArrayType(arrayType: JavaArrayType, attr: JavaTypeAttributes, isVararg: Boolean): UnwrappedType {
        val componentType = arrayType.componentType
        val primitiveComponent = componentType as? JavaPrimitiveType
        // A `void` component counts as non-primitive here, so it goes through `computeType` below
        // and becomes the unit type.
        val primitiveType: PrimitiveType? = if (primitiveComponent != null) {
            val javaClass = primitiveComponent.type
            if (javaClass != Void.TYPE) {
                JvmPrimitiveType.forName(javaClass.name).primitiveType()
            } else {
                null
            }
        } else {
            null
        }
        val context = first as LazyResolverContext
        val annotations = LazyJavaAnnotations(context, arrayType, true)
        val components = context.components
        val isForAnnotationParameter = attr.isForAnnotationParameter
        // For a primitive component such as `int[]`, the result is the built-in primitive array
        // type with its own annotations merged with the Java ones. It is flexible between non-null
        // and nullable unless it is an annotation parameter.
        if (primitiveType != null) {
            val arrayKotlinType = components.module.builtIns.primitiveArrayKotlinType(primitiveType)
            val mergedAnnotations = arrayOf<Annotations>(arrayKotlinType.annotations, annotations)
            val annotated = j_2.D(arrayKotlinType, CompositeAnnotations(mergedAnnotations)) as SimpleType
            return if (!isForAnnotationParameter) TypeFactory.flexibleType(annotated, annotated.withNullability(true)) else annotated
        }
        // Other components, such as `String[]`, are resolved with common usage, which keeps only
        // the annotation-parameter flag from `attr`.
        val componentKotlinType = computeType(
            componentType,
            TypeUsage.COMMON.toAttributes(isForAnnotationParameter = isForAnnotationParameter)
        )
        // In annotation parameters the array type is not flexible: a vararg gets an `out`
        // projection and everything else stays invariant.
        if (isForAnnotationParameter) {
            val projectionKind = if (isVararg) Variance.OUT_VARIANCE else Variance.INVARIANT
            return components.module.builtIns.arrayType(projectionKind, componentKotlinType, annotations)
        }
        // Otherwise the lower bound is the invariant array and the upper bound is the
        // `out`-projected array made nullable.
        return TypeFactory.flexibleType(
            components.module.builtIns.arrayType(Variance.INVARIANT, componentKotlinType, annotations),
            components.module.builtIns.arrayType(Variance.OUT_VARIANCE, componentKotlinType, annotations).withNullability(true)
        )
    }

    fun computeType(type: JavaTypeNode?, attr: JavaTypeAttributes): KotlinType {
        val context = first as LazyResolverContext
        val result: KotlinType
        if (type is JavaPrimitiveType) {
            val javaClass = type.type
            val primitiveType = if (javaClass != Void.TYPE) {
                JvmPrimitiveType.forName(javaClass.name).primitiveType()
            } else {
                null
            }
            result = if (primitiveType != null) {
                context.components.module.builtIns.primitiveKotlinType(primitiveType)
            } else {
                context.components.module.builtIns.unitType()
            }
        } else if (type is JavaClassifierType) {
            // Flexible types are not used for annotation parameters or supertypes.
            val allowFlexible = !attr.isForAnnotationParameter && attr.howThisTypeIsUsed != TypeUsage.SUPERTYPE
            val isRaw = type.isRaw()
            val reflectType = type.reflectType
            // Only a non-raw type in that position gets a single classifier computed with `attr`
            // unchanged; a raw type always takes the two-bound path below.
            if (!isRaw && !allowFlexible) {
                result = computeClassifier(type, attr, null)
                    ?: ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            } else {
                // The lower bound is computed first, because the upper bound reuses its attributes
                // and may reuse the lower type itself in `computeClassifier`.
                val lowerBound = computeClassifier(
                    type,
                    attr.copy(flexibility = JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND),
                    null
                )
                if (lowerBound == null) {
                    result = ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                } else {
                    val upperBound = computeClassifier(
                        type,
                        attr.copy(flexibility = JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND),
                        lowerBound
                    )
                    result = if (upperBound == null) {
                        ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                    } else if (isRaw) {
                        // A raw Java type keeps both bounds inside a `RawType`.
                        RawType(lowerBound, upperBound)
                    } else {
                        TypeFactory.flexibleType(lowerBound, upperBound)
                    }
                }
            }
        } else if (type is JavaArrayType) {
            result = computeArrayType(type, attr, false)
        } else if (type is JavaWildcardType) {
            // An unbounded wildcard (bound null) gets the default bound. A bounded one resolves to
            // its bound with the same `attr`.
            val bound = type.bound()
            result = if (bound != null) {
                computeType(bound, attr)
            } else {
                context.components.module.builtIns.defaultBound()
            }
        } else {
            // A null type gets the default bound; any other kind of node not handled above throws.
            if (type != null) {
                throw UnsupportedOperationException("Unsupported type: $type")
            }
            result = context.components.module.builtIns.defaultBound()
        }
        return result
    }

    /**
     * The reverse of `pushState`. For example, with the root as top, pushing A and then B leaves
     * stack `[root, A]` with top B, and a pop then makes A the top again.
     */
    fun popStack() {
        val stack = second as ArrayList<Any?>
        // An empty stack is passed to `Errors.illegalState` before anything is removed.
        if (stack.isEmpty()) {
            Errors.illegalState("empty stack")
        }
        third = stack.removeAt(stack.size - 1)
    }

    override fun getNullable(): Any? {
        return null
    }

    /**
     * Uses the `Vector3D(a, u, b, v)` linear-combination constructor with both factors at 1.0, so
     * the result is the point plus the vector in `first`.
     */
    override fun apply(point: Point<Euclidean3D>): Point<Euclidean3D> {
        return Vector3D(1.0, point as Vector3D, 1.0, first as Vector3D)
    }

    /**
     * For this interface, `first` holds the URI, `second` the clip description and `third` the
     * optional fallback URI.
     */
    override fun getUri(): Uri {
        return first as Uri
    }

    override fun release() {}

    override fun getFallbackUri(): Uri? {
        return third as Uri?
    }

    override fun snapOffset(velocity: Float): Float {
        val state = first as PagerState
        // Collects, over the visible pages, the closest page distance at or before the snap
        // position and the closest one at or after it.
        val snapPosition = state.layoutInfo().snapPosition
        val visiblePages = state.layoutInfo().visiblePagesInfo
        val size = (visiblePages as List<*>).size
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        var i = 0
        val fallback = 0.0f
        while (i < size) {
            val page = visiblePages[i] as PageInfo
            val layoutInfo = state.layoutInfo()
            // The viewport size packs two ints into a `Long`: vertical pagers use the low 32 bits
            // and all others the high 32 bits.
            val viewportSize = (
                if (layoutInfo.orientation == Orientation.Vertical) {
                    layoutInfo.viewportSize() and 0xffffffffL
                } else {
                    layoutInfo.viewportSize() shr 32
                }
                ).toInt()
            val beforeContentPadding = -state.layoutInfo().beforeContentPadding
            val afterContentPadding = state.layoutInfo().afterContentPadding
            val pageSize = state.layoutInfo().pageSize
            val offset = page.offset
            state.pageCount()
            // Positive distances are pages past the snap position and negative ones pages before
            // it. For example, distances -120, 80 and 300 give a lower bound of -120 and an upper
            // bound of 80.
            val distance = offset.toFloat() -
                snapPosition.offsetFor(viewportSize, pageSize, beforeContentPadding, afterContentPadding)
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
            i++
        }
        // When every page lies on one side, both bounds take the one value found. With no visible
        // pages, both bounds end up at positive infinity.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        val notDragging = PagerStates.dragDelta(state) == 0.0f
        // At the forward end, a forward drag pins both bounds to 0; otherwise only the upper bound
        // is pinned.
        if (!state.canScrollForward()) {
            if (!notDragging && PagerStates.isScrollingForward(state)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        // At the backward end, the same is done the other way round, pinning the lower bound.
        if (!state.canScrollBackward()) {
            if (!notDragging && !PagerStates.isScrollingForward(state)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                lowerBound = 0.0f
            }
        }
        val lower = lowerBound
        val upper = upperBound
        // The snap function picks the offset from the velocity and the two bounds.
        val snapped = ((second as SnapFunction).invoke(velocity, lower, upper) as Number).toFloat()
        // Any result other than the two bounds or zero is rejected with an exception.
        if (snapped != lower && snapped != upper && snapped != 0.0f) {
            throw IllegalStateException("Final Snapping Offset Should Be one of $lower, $upper or 0.0")
        }
        // An infinite choice, such as in the no-visible-page case, becomes 0.
        return if (snapped != Float.POSITIVE_INFINITY && snapped != Float.NEGATIVE_INFINITY) snapped else fallback
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                // When `M_2.a` is set, only proxy objects whose invocation handler is a `P_2` can
                // be equal. Name, declaration and bound list are then compared with the handler's
                // `a` slots.
                val useProxy = M_2.a
                var result = true
                val declaration = first as GenericDeclaration
                val name = second as String
                if (useProxy) {
                    if (other == null || !Proxy.isProxyClass(other.javaClass) ||
                        Proxy.getInvocationHandler(other) !is P_2
                    ) {
                        return false
                    }
                    val otherVariable = (Proxy.getInvocationHandler(other) as P_2).a
                    if (name != otherVariable.second as String ||
                        declaration != otherVariable.first as GenericDeclaration ||
                        (third as ImmutableList<*>) != otherVariable.third as ImmutableList<*>
                    ) {
                        result = false
                    }
                } else {
                    // Otherwise any `TypeVariable` with the same name and generic declaration is
                    // equal, whatever its bounds. `hashCode` uses the same two fields, so equal
                    // objects hash alike.
                    if (other !is TypeVariable<*>) {
                        return false
                    }
                    if (name != other.name || declaration != other.genericDeclaration) {
                        result = false
                    }
                }
                return result
            }

            else -> return super.equals(other)
        }
    }

    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        val state = first as PagerState
        val pageSize = state.pageSize()
        val pageSizeWithSpacing = (state.layoutInfoState.value as PagerLayoutInfo).pageSpacing + pageSize
        // A zero page size with spacing would divide by zero below, so it returns 0 early.
        if (pageSizeWithSpacing == 0) {
            return 0.0f
        }
        // A negative velocity counts from the page after the current one. The decay offset,
        // divided by the page size with spacing and truncated toward zero, is then added as whole
        // pages.
        val startPage = if (velocity < 0.0f) {
            state.currentPage + 1
        } else {
            state.currentPage
        }
        // For example, with a page size of 100 and spacing of 20 (so 120), current page 3,
        // positive velocity and a decay offset of 400, the target is 3 + 3 = 6.
        val targetPage = (decayOffset / pageSizeWithSpacing).toInt() + startPage
        val pageCount = state.pageCount()
        var result = 0
        val coercedTarget = d_2.k(targetPage, 0, pageCount)
        state.pageSize()
        (state.layoutInfoState.value as PagerLayoutInfo).pageSpacing
        third as PagerSnapDistance
        val start = startPage.toLong()
        val step = 1L
        // At most one page away from the start page, minus one page of spacing.
        val distance = Math.abs(
            (
                d_2.k(
                    d_2.k(
                        coercedTarget,
                        d_2.f(start - step, 0L).toInt(),
                        d_2.h(start + step, 2147483647L).toInt()
                    ),
                    0,
                    state.pageCount()
                ) - startPage
                ) * pageSizeWithSpacing
        ) - pageSizeWithSpacing
        // The subtraction removes one full page. A limited target equal to the start page gives
        // -120, which this check turns into 0, and a target one page away gives 120 - 120 = 0.
        if (distance >= 0) {
            result = distance
        }
        // The sign comes from the velocity. A zero result is returned unsigned.
        return if (result == 0) result.toFloat() else Math.signum(velocity) * result
    }

    override fun getDescription(): ClipDescription {
        return second as ClipDescription
    }

    fun processKeys(pointerId: Long, list: List<*>, removeExtraKeys: Boolean) {
        val root = second as NodeParent
        val nodesByPointer = third as u_2
        // The per-pointer table in `third` is emptied before the walk, so after this call it holds
        // only the nodes recorded by this walk.
        nodesByPointer.e = 0
        val metadata = nodesByPointer.a
        if (metadata !== G_2.a) {
            ArrayHelpers.fillEmpty(metadata)
            val cleared = nodesByPointer.a
            val capacity = nodesByPointer.d
            val wordIndex = capacity shr 3
            val word = cleared[wordIndex]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            cleared[wordIndex] = word and sentinel.inv() or sentinel
        }
        ArrayHelpers.fill(nodesByPointer.c, null, 0, nodesByPointer.d)
        nodesByPointer.f = G_2.c(nodesByPointer.d) - nodesByPointer.e

        // `list` is a path of input nodes from the outermost to the innermost. Existing tree nodes
        // are reused while the path matches; after the first mismatch, new nodes are created.
        val size = list.size
        var parent: NodeParent = root
        var matching = true
        for (i in 0 until size) {
            val modifierNode = list[i] as PointerInputNode
            // While matching, a child of the current parent is reused if it has the same modifier
            // node. It is marked as in, tagged with this pointer id and added to the pointer's
            // list.
            if (matching) {
                val children = parent.children
                val childCount = children.size
                var found: Any? = null
                if (childCount > 0) {
                    val content = children.content
                    var childIndex = 0
                    do {
                        val candidate = content[childIndex]
                        if ((candidate as HitNode).modifierNode == modifierNode) {
                            found = candidate
                            break
                        }
                        childIndex++
                    } while (childIndex < childCount)
                }
                val existing = found as HitNode?
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    var entry = nodesByPointer.b(pointerId)
                    if (entry == null) {
                        val nodes = y_2()
                        entry = nodes
                        nodesByPointer.d(pointerId, nodes)
                    }
                    (entry as y_2).a(existing)
                    parent = existing
                    continue
                }
                // Once one level has no match, every later node in the path is created new, even
                // if an equal node exists deeper in the tree.
                matching = false
            }
            // For example, with tree root→A→B and path `[A, C, D]`, A is reused, then C is
            // attached under A and D under C.
            val node = HitNode(modifierNode)
            node.pointerIds.add(pointerId)
            var entry = nodesByPointer.b(pointerId)
            if (entry == null) {
                val nodes = y_2()
                entry = nodes
                nodesByPointer.d(pointerId, nodes)
            }
            (entry as y_2).a(node)
            parent.children.add(node)
            parent = node
        }

        // Each occupied table slot (metadata byte below 128) is run through
        // `removeInvalidPointerIds` on every direct child of the root, using that slot's pointer
        // id and node list.
        if (removeExtraKeys) {
            val keys = nodesByPointer.b
            val values = nodesByPointer.c
            val metadataWords = nodesByPointer.a
            val lastIndex = metadataWords.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = metadataWords[i]
                    // Skip words whose slots are all empty or deleted.
                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                        // The expression gives 8 slots for every word before the last, since a
                        // negative difference makes the shifted bit 0. The last word gives 7,
                        // since a difference of 0 inverts to -1.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val key = keys[index]
                                val nodes = values[index] as y_2
                                val children = root.children
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var childIndex = 0
                                    do {
                                        (content[childIndex] as HitNode).removeInvalidPointerIds(key, nodes)
                                        childIndex++
                                    } while (childIndex < childCount)
                                }
                            }
                            // Moves the next slot's metadata byte into the low 8 bits.
                            word = word shr 8
                        }
                        // A partial word can only be the last one, so the scan ends there.
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> (first as GenericDeclaration).hashCode() xor (second as String).hashCode()
            else -> super.hashCode()
        }
    }

    fun areAllConstraintsMet(workSpecId: String): Boolean {
        synchronized(third!!) {
            val controllers = second as Array<ConstraintController>
            var blocking: ConstraintController? = null
            for (controller in controllers) {
                val value = controller.currentValue
                // A controller blocks the spec only when it has a current value, that value counts
                // as constrained, and its matching ids include the spec id. A null current value
                // never blocks.
                if (value != null && controller.isConstrained(value) && controller.matchingIds.contains(workSpecId)) {
                    blocking = controller
                    break
                }
            }
            // Only the first blocking controller, in array order, is logged.
            if (blocking != null) {
                Logger.get().debug(
                    WorkConstraintsTracker.TAG,
                    "Work " + workSpecId + " constrained by " + blocking.javaClass.simpleName
                )
            }
            return blocking == null
        }
    }

    fun resetStack() {
        (second as ArrayList<*>).clear()
        // Makes the root the top again before resetting it, leaving an empty stack under the root.
        third = first as LayoutNode
        (first as LayoutNode).reset()
    }

    fun closeAll() {
        // Closes every tracked native Realm, live or freed, and logs each version. The tracked set
        // itself is left unchanged.
        for (entry in (third as AtomicRef).get() as Iterable<ValuePair>) {
            val pointer = entry.first as NativePointer
            val message = "${first as RealmOwner} CLOSE-ACTIVE ${VersionId(i_2.n(pointer))}"
            val args = emptyArray<Any?>()
            (second as SharedCallback).debug(message, args)
            val nativePointer = i_2.b(pointer)
            D_2.a
            realmcJNI.realm_close(nativePointer)
        }
    }

    fun closeFreed() {
        val remaining = LinkedHashSet<Any?>()
        val references = third as AtomicRef
        for (entry in references.get() as Iterable<ValuePair>) {
            val pointer = entry.first as NativePointer
            // A cleared weak reference means the `RealmReference` was collected, so its native
            // pointer is closed and the pair is dropped.
            if ((entry.second as WeakReference<*>).get() == null) {
                val message = "${first as RealmOwner} CLOSE-FREED ${i_2.n(pointer)}"
                val args = emptyArray<Any?>()
                (second as SharedCallback).debug(message, args)
                val nativePointer = i_2.b(pointer)
                D_2.a
                realmcJNI.realm_close(nativePointer)
                continue
            }
            remaining.add(entry)
        }
        // Stores the new set, holding only pairs whose referent is still reachable.
        references.set(remaining)
    }

    fun computeClassifier(classifierType: JavaClassifierType, attr: JavaTypeAttributes, lowerResult: SimpleType?): SimpleType? {
        val context = first as LazyResolverContext
        // On the upper-bound pass, the attributes of the lower result are reused, so both bounds
        // carry the same annotations.
        var attributes: TypeAttributes? = lowerResult?.attributes()
        if (attributes == null) {
            attributes = TypeFactory.attributesOf(LazyJavaAnnotations(context, classifierType, false))
        }
        val classifier = classifierType.classifier
        // A classifier that did not resolve is an error, not a null result.
        if (classifier == null) {
            FqName.ROOT
            throw UnsupportedOperationException("Type not found: ${classifierType.reflectType}")
        }
        val usage = attr.howThisTypeIsUsed
        val flexibility = attr.flexibility
        val isForAnnotationParameter = attr.isForAnnotationParameter
        val typeConstructor: TypeConstructor?
        if (classifier is JavaClass) {
            val fqName = classifier.fqName()
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: ClassDescriptor?
            if (isForAnnotationParameter && fqName == ReflectionNames.JAVA_CLASS) {
                // In an annotation parameter, `java.lang.Class` maps to a class from the
                // reflection scope, named by passing the first reflection property's name through
                // `g1_2.i`.
                val reflectionTypes = context.components.reflectionTypes
                val property = ReflectionTypes.PROPERTIES[0]
                val name = Name.identifier(g1_2.i(property.name))
                val found = (reflectionTypes.reflectScope.value as MemberScope)
                    .getContributedClassifier(name, LookupLocation.FROM_REFLECTION)
                descriptor = found as? ClassDescriptor
                // If the scope has no such class, a not-found class with one type parameter stands
                // in, so resolution can continue.
                if (descriptor == null) {
                    val classId = ClassId(StandardNames.REFLECT_PACKAGE, name)
                    val typeParameterCounts = ListHelpers.listOf(1)
                    descriptor = reflectionTypes.notFoundClasses.getClass(classId, typeParameterCounts)
                }
            } else {
                // Other classes go through the Java-to-Kotlin map first; a null result falls
                // through to the Java resolver below.
                descriptor = JavaToKotlinMapper.mapJavaToKotlin(fqName, context.components.module.builtIns)
                if (descriptor != null) {
                    JavaToKotlinMap.PREFIX
                    val unsafeFqName = DescriptorUtils.fqNameUnsafe(descriptor)
                    val mutableToReadOnly = JavaToKotlinMap.MUTABLE_TO_READ_ONLY
                    // Only descriptors whose name is a key of `MUTABLE_TO_READ_ONLY` take the
                    // extra steps below.
                    if (mutableToReadOnly.containsKey(unsafeFqName)) {
                        // For lower bounds and supertypes, the descriptor always goes through
                        // `toReadOnly` (see the else branch below).
                        if (flexibility != JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
                            val argument = IterableHelpers.singleOrNull(classifierType.typeArguments()) as JavaTypeNode?
                            val wildcard = argument as? JavaWildcardType
                            // Otherwise it is converted only when the single type argument is a
                            // bounded wildcard whose first reflected upper bound is `Object`.
                            if (wildcard != null && wildcard.bound() != null) {
                                val upperBounds = wildcard.reflectType.upperBounds
                                if (ArrayHelpers.firstOrNull(upperBounds) == Any::class.java) {
                                    val readOnlyKey = DescriptorUtils.fqNameUnsafe(descriptor)
                                    JavaToKotlinMap.PREFIX
                                    val readOnlyFqName = mutableToReadOnly[readOnlyKey] as FqName?
                                        ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
                                    val parameters = ModuleBuiltins.of(descriptor)
                                        .getBuiltInClass(readOnlyFqName)
                                        .typeConstructor()
                                        .parameters
                                    val parameter = IterableHelpers.singleOrNull(parameters) as TypeParameterDescriptor?
                                    if (parameter != null) {
                                        val variance = parameter.variance
                                        // That conversion also needs the mapped class's single
                                        // parameter to have a variance other than `out`.
                                        if (variance != null && variance != Variance.OUT_VARIANCE) {
                                            descriptor = JavaToKotlinMapper.toReadOnly(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = JavaToKotlinMapper.toReadOnly(descriptor)
                        }
                    }
                }
            }
            // The Java resolver is the fallback for classes the map does not cover; a descriptor
            // that still cannot be found throws.
            if (descriptor == null) {
                val resolver = context.components.javaResolverHolder.resolver
                descriptor = resolver.resolveClass(classifier)
            }
            val classConstructor = descriptor?.typeConstructor()
            if (classConstructor == null) {
                FqName.ROOT
                throw UnsupportedOperationException("Type not found: ${classifierType.reflectType}")
            }
            typeConstructor = classConstructor
        } else {
            // A classifier that is neither a class nor a type parameter is rejected. An unresolved
            // type parameter gives a null constructor and hence a null result, which `computeType`
            // turns into an error type.
            if (classifier !is JavaTypeParameter) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            val resolved = (second as TypeParameterResolver).resolveTypeParameter(classifier)
            typeConstructor = resolved?.typeConstructor()
        }
        if (typeConstructor == null) {
            return null
        }
        // A flexible lower bound is never nullable. Otherwise the type is nullable unless it is an
        // annotation parameter or a supertype.
        val markNullable = if (flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND) {
            false
        } else {
            !isForAnnotationParameter && usage != TypeUsage.SUPERTYPE
        }
        // When the upper bound has the same constructor as the lower one and is not raw, it is
        // just the lower type made nullable; for example, Java `String` gives `String` and
        // `String?`.
        if (lowerResult != null && lowerResult.typeConstructor() == typeConstructor &&
            !classifierType.isRaw() && markNullable
        ) {
            return lowerResult.withNullability(true)
        }
        // Raw types, and generic classes used without type arguments, get erased arguments.
        val isRawLike = if (!classifierType.isRaw()) {
            if (classifierType.typeArguments().isEmpty()) {
                typeConstructor.parameters.isNotEmpty()
            } else {
                false
            }
        } else {
            true
        }
        val parameters = typeConstructor.parameters
        val arguments: List<TypeProjection>
        if (isRawLike) {
            // For a raw-like type, each parameter gets either a star projection, when `j_2.u`
            // accepts it with the visited parameters, or a projection computed by
            // `RawProjectionComputer`.
            arguments = parameters.map { parameter ->
                if (j_2.u(parameter, null, attr.visitedTypeParameters)) {
                    StarProjections.make(parameter, attr)
                } else {
                    // The erased upper bound is wrapped lazily, so its computation waits until the
                    // projection is actually read.
                    val storageManager = context.components.storageManager
                    val computation = UpperBoundComputation(this, parameter, attr, typeConstructor, classifierType)
                    val erasedUpperBound = LazyWrappedType(storageManager, computation)
                    RawProjectionComputer.computeProjection(
                        parameter,
                        attr.copy(isRaw = classifierType.isRaw()),
                        third as ErasureHelper,
                        erasedUpperBound
                    )
                }
            }
        } else if (parameters.size == classifierType.typeArguments().size) {
            // When the argument count matches, each argument pairs with the parameter at the same
            // index.
            val projections = IterableHelpers.withIndex(classifierType.typeArguments()).map { item ->
                val indexed = item as IndexedItem
                val argument = indexed.value as JavaTypeNode
                parameters.size
                val parameter = parameters[indexed.index]!!
                val argumentAttr = TypeUsage.COMMON.toAttributes()
                val projection: TypeProjection
                if (argument is JavaWildcardType) {
                    val bound = argument.bound()
                    val upperBounds = argument.reflectType.upperBounds
                    // A wildcard whose first reflected upper bound is not `Object` (an extends
                    // wildcard) becomes `out`; otherwise it becomes `in`.
                    val variance = if (ArrayHelpers.firstOrNull(upperBounds) != Any::class.java) {
                        Variance.OUT_VARIANCE
                    } else {
                        Variance.IN_VARIANCE
                    }
                    // The wildcard is kept only if the parameter is invariant or already has the
                    // same variance; a conflicting one becomes a star projection. For example, `?
                    // extends Number` on an `out` parameter gives `out Number`.
                    if (bound != null && (parameter.variance == Variance.INVARIANT || variance == parameter.variance)) {
                        if (argument.bound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        // The first annotation on the wildcard whose name is in
                        // `NullabilityNames.ANNOTATIONS` is carried over to the bound's type.
                        val iterator = LazyJavaAnnotations(context, argument, false).iterator()
                        var nullabilityAnnotation: AnnotationDescriptor? = null
                        search@ while (iterator.hasNext()) {
                            val annotation = iterator.next() as AnnotationDescriptor
                            for (annotationName in NullabilityNames.ANNOTATIONS) {
                                if (annotation.fqName() == annotationName) {
                                    nullabilityAnnotation = annotation
                                    break@search
                                }
                            }
                        }
                        var boundType = computeType(bound, TypeUsage.COMMON.toAttributes())
                        if (nullabilityAnnotation != null) {
                            val merged = IterableHelpers.plus(boundType.annotations, nullabilityAnnotation)
                            boundType = j_2.D(
                                boundType,
                                if (merged.isEmpty()) NoAnnotations.INSTANCE else CompositeAnnotations(merged, 0)
                            )
                        }
                        projection = j_2.n(boundType, variance, parameter)
                    } else {
                        projection = StarProjections.make(parameter, argumentAttr)
                    }
                } else {
                    // A plain argument is always invariant and resolved with common attributes,
                    // not with the outer `attr`.
                    val variance = Variance.INVARIANT
                    val argumentType = computeType(argument, argumentAttr)
                    projection = TypeProjectionImpl(argumentType, variance)
                }
                projection
            }
            arguments = IterableHelpers.toList(projections)
        } else {
            // The argument count does not match the class: every parameter gets an error type.
            val projections = parameters.map { parameter ->
                val errorType = ErrorUtils.createErrorType(
                    ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                    parameter.name.asString()
                )
                TypeProjectionImpl(errorType)
            }
            arguments = IterableHelpers.toList(projections)
        }
        // The arguments, attributes, constructor and nullability chosen above make up the final
        // simple type.
        return TypeFactory.simpleType(arguments, attributes, typeConstructor, markNullable)
    }

    override fun onSuccess(result: Any) {
        val appUpdateInfo = result as AppUpdateInfo
        val updateAvailability = appUpdateInfo.updateAvailability()
        val channel = first as ProducerScope
        // An availability value not listed below is ignored, leaving the channel open.
        when (updateAvailability) {
            // An unknown availability closes the channel with `InstallException(-2)`, so the
            // collector sees an error and no value.
            UpdateAvailability.UNKNOWN -> {
                val exception = InstallException(-2)
                (channel as ChannelCoroutine).close(exception)
            }

            // The result is offered before the channel is closed, so it can still be received.
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                channel.tryOffer(AppUpdateResult.NotAvailable)
                (channel as ChannelCoroutine).close(null)
            }

            UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                val installStatus = appUpdateInfo.installStatus()
                val appUpdateManager = second as AppUpdateManager
                // A finished download is final: it is offered and the channel is closed normally.
                if (installStatus == InstallStatus.DOWNLOADED) {
                    channel.tryOffer(AppUpdateResult.Downloaded(appUpdateManager))
                    (channel as ChannelCoroutine).close(null)
                } else {
                    // Otherwise the listener in `third` is registered and the channel is left open
                    // after `Available` is offered.
                    appUpdateManager.registerListener(third as UpdateListener)
                    channel.tryOffer(AppUpdateResult.Available(appUpdateManager, appUpdateInfo))
                }
            }
        }
    }

    fun dispatchChanges(event: InternalPointerEvent, isInBounds: Boolean): Boolean {
        val root = second as NodeParent
        // If `buildCache` returns false, neither pass runs and nothing counts as dispatched.
        val cacheBuilt = root.buildCache(event.changes as n_2, first as LayoutCoordinates, event, isInBounds)
        if (!cacheBuilt) {
            return false
        }
        val children = root.children
        val mainCount = children.size
        var dispatchedMain = false
        if (mainCount > 0) {
            val content = children.content
            var i = 0
            do {
                // The call comes before `||`, so every child receives the main pass even after one
                // has already reported a dispatch.
                dispatchedMain = (content[i] as HitNode).dispatchMainEventPass(event, isInBounds) || dispatchedMain
            } while (++i < mainCount)
        }
        // The child count is read again, because the main pass may have changed the children.
        val finalCount = children.size
        var dispatchedFinal = false
        if (finalCount > 0) {
            val content = children.content
            var i = 0
            do {
                dispatchedFinal = (content[i] as HitNode).dispatchFinalEventPass(event) || dispatchedFinal
            } while (++i < finalCount)
        }
        // Runs after both passes, whatever either pass returned.
        root.cleanUpHits(event)
        return dispatchedFinal || dispatchedMain
    }

    /**
     * Pushes the current top onto the stack in `second` and makes `value` the new top; `popStack`
     * reverses this.
     */
    fun pushState(value: Any?) {
        (second as ArrayList<Any?>).add(third)
        third = value
    }

    fun peekValue(): Any? {
        val threadId = Thread.currentThread().id
        // The main thread reads `third`. Other threads read the map snapshot currently published,
        // without taking the lock, and a thread with no entry gets null.
        val value: Any?
        if (threadId == Threads.mainThreadId) {
            value = third
        } else {
            val map = (first as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    fun getValue2(): Any? {
        return third
    }

    fun getKeyboardActions(): KeyboardActions {
        // A null `second` is reported as an uninitialised `lateinit` property.
        return second as KeyboardActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    override fun toString(): String {
        return when (kind) {
            0 -> second as String
            else -> super.toString()
        }
    }

    // Caches in the metadata whether the paint can draw the sequence as a single glyph.
    fun checkGlyph(text: CharSequence, start: Int, end: Int, emoji: EmojiMetadata): Boolean {
        var index = start
        // The low two state bits cache the check: 0 means not checked yet, 1 means no glyph and 2
        // means the glyph exists. Bit 4 is kept as it is.
        if ((emoji.state and 3) == 0) {
            val glyphChecker = third as GlyphChecker
            val item = emoji.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // One shared builder is reset and refilled instead of creating a new one each time.
            val builders = GlyphChecker.STRING_BUILDER
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            // Copies the chars from `start` up to, but not including, `end`.
            builder.setLength(0)
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = glyphChecker.paint
            val candidate = builder.toString()
            PaintCompat.version
            // The paint check runs once per metadata object, and later calls return the cached
            // bits.
            val hasGlyph = paint.hasGlyph(candidate)
            val keptFlags = emoji.state and 4
            emoji.state = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (emoji.state and 3) == 2
    }

    fun hasChanged(): Boolean {
        if ((first as ValueSource).value === third) {
            // An unchanged value still counts as changed when any ancestor in the parent chain has
            // changed. For example, parent changed and child unchanged gives true; with no parent,
            // only this value counts.
            val parent = second as O_2?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    override fun value(x: Double): Double {
        // Combines two one-argument functions with a two-argument one, returning `first(second(x),
        // third(x))`.
        val innerValue = (second as UnivariateFunction).value(x)
        val outerValue = (third as UnivariateFunction).value(x)
        return (first as BivariateFunction).value(innerValue, outerValue)
    }

    fun notifyChange(pointer: LongPointerWrapper) {
        val objectToCheck = first as ManagedObject
        // An object that is no longer valid is passed on as null; a valid one is resolved in the
        // owner's current snapshot first.
        val managed = if (objectToCheck.isValid()) {
            objectToCheck.resolveIn((second as RealmState).owner().snapshot())
        } else {
            null
        }
        (third as ChangeDispatcher).dispatch(managed, pointer)
    }

    fun notifyOwner() {
        val owner = (first as LayoutNode).owner
        if (owner != null) {
            owner.invalidate()
        }
    }

    fun postDispatch(event: androidx.lifecycle.x_2) {
        // Any runnable left from the previous call is run directly, before the new one is created
        // and posted ahead of all queued messages.
        val pending = third as t0_2?
        if (pending != null) {
            pending.run()
        }
        val runnable = t0_2(first as androidx.lifecycle.I_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiCallback,
    ): Any? {
        // Each call walks the emoji trie from the repo's root with a fresh state machine.
        val state = ProcessorStateMachine((second as EmojiMetadataRepo).rootNode as EmojiNode)
        var index = start
        // Reads the first code point before any bounds check, so `start` must be a valid index
        // into `text`.
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var emojiCount = 0
        outer@ while (true) {
            // Each pass of the outer loop starts a new candidate span at the current index.
            val spanStart = index
            // The scan stops at `end`, after `maxEmojiCount` emoji, or once the callback returns
            // false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.node.children
                val child: EmojiNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiNode?
                }
                // 1: no emoji here, 2: keep walking the trie, 3: an emoji ends before this code point.
                val action: Int
                // With no walk in progress, a matching child starts one at depth 1; otherwise this
                // code point is not an emoji start.
                if (state.state != 2) {
                    if (child == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.state = 2
                        state.node = child
                        state.count = 1
                        action = 2
                    }
                } else if (child != null) {
                    // A matching child continues the walk one level deeper.
                    state.node = child
                    state.count++
                    action = 2
                } else if (codePoint == 65038) {
                    // Code point 65038 during a walk abandons the match.
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point with no matching child ends the walk. It becomes a
                    // match only if the node reached has metadata.
                    val current = state.node
                    if (current.metadata != null) {
                        if (state.count == 1) {
                            // A single-code-point match also needs default emoji presentation;
                            // otherwise it is dropped.
                            if (!state.isEmojiPresentationDefault()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.node
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    // Code point 65039 during a walk keeps the node unchanged and only moves the
                    // index past it.
                    action = 2
                }
                state.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // A match (action 3) covers `spanStart` up to the current index, leaving
                        // out the current code point. The outer loop then restarts with the
                        // current code point as the next span start, and outside `processAll` a
                        // sequence the font already draws is left alone.
                        if (!processAll && checkGlyph(text, spanStart, index, state.flushNode.metadata)) {
                            continue@outer
                        }
                        // The callback decides whether scanning continues, and each handled emoji
                        // counts toward the limit.
                        keepGoing = callback.handleEmoji(text, spanStart, index, state.flushNode.metadata)
                        emojiCount++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // A failed attempt rewinds to one code point after where it began. For example,
                // with trie path X→Y and no metadata on Y, the text X Y W resumes at Y.
                index = Character.charCount(Character.codePointAt(text, spanStart)) + spanStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // A walk still open when scanning stops (end reached or a limit hit) is flushed here
            // under the same rules. The callback's return value is not used.
            if (state.state == 2 && state.node.metadata != null &&
                (state.count > 1 || state.isEmojiPresentationDefault()) &&
                emojiCount < maxEmojiCount && keepGoing &&
                (processAll || !checkGlyph(text, spanStart, index, state.node.metadata))
            ) {
                callback.handleEmoji(text, spanStart, index, state.node.metadata)
            }
            // The loop never exits normally: each pass either continues the outer loop or returns
            // here.
            return callback.getResult()
        }
    }

    override fun apply(hyperplane: Hyperplane<Euclidean3D>): Hyperplane<Euclidean3D> {
        // Planes are moved by the same vector in `first` as points.
        return (hyperplane as Plane).translate(first as Vector3D)
    }

    override fun apply(
        sub: SubHyperplane<Euclidean2D>,
        original: Hyperplane<Euclidean3D>,
        transformed: Hyperplane<Euclidean3D>,
    ): SubHyperplane<Euclidean2D> {
        // The last original plane and its 2D transform are cached in `second` and `third`, and
        // rebuilt only when a different plane instance arrives.
        if (original !== second as Plane?) {
            val originalPlane = original as Plane
            val transformedPlane = transformed as Plane
            val origin = originalPlane.origin
            // The 2D shift is the translated origin of the original plane expressed in the
            // transformed plane's coordinates; the linear part stays the identity.
            val shiftedOrigin = transformedPlane.toSubSpace(
                Vector3D(1.0, origin, 1.0, first as Vector3D) as Point<Euclidean3D>
            )
            second = originalPlane
            third = Line.getTransform(1.0, 0.0, 0.0, 1.0, shiftedOrigin.x, shiftedOrigin.y)
        }
        return (sub as SubLine).applyTransform(third as Transform<Euclidean2D, Euclidean1D>)
    }

    companion object {
        @JvmStatic
        fun putCached(holder: O_2, request: CacheRequest, options: RequestOptions, value: Any?) {
            // Writes without any lookup, using the same split as `getOrCompute`: null goes to the
            // map in `second`, non-null to the LRU cache in `first`, under the lock in `third`.
            val key = CacheKey(request)
            synchronized(holder.third as com.google.common.base.S) {
                if (value == null) {
                    (holder.second as ArrayMap).put(key, CachedValue(null))
                } else {
                    (holder.first as LruCache).put(key, CachedValue(value))
                }
            }
        }

        // Places each value at its index; later duplicates overwrite earlier ones.
        @JvmStatic
        fun compact(values: Array<Any?>, indices: IntArray): Array<Any?> {
            // The result array is created with the input's component type, so a `String[]` input
            // gives a `String[]` result.
            val length = values.size
            val componentType = values.javaClass.componentType
            GridLayout.i
            // The size is the largest index plus 1. An empty index array leaves -1, so the result
            // has length 0.
            var size = -1
            for (index in indices) {
                size = Math.max(size, index)
            }
            size++
            val result = java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
            // Every value is written, so an index used more than once keeps the last value written
            // there.
            for (i in 0 until length) {
                result[indices[i]] = values[i]
            }
            return result
        }

        @JvmStatic
        fun deleteSpanOnKey(editable: Editable, event: KeyEvent, backward: Boolean): Boolean {
            // Any pressed modifier key leaves the text unchanged.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed selection (cursor, no range) can remove a span.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val start = editable.getSpanStart(span)
                        val end = editable.getSpanEnd(span)
                        // A span is deleted whole when the cursor sits at its end (backward), at
                        // its start (forward), or strictly inside it. For example, span 5..7 with
                        // the cursor at 7 and backward true deletes 5..7. Only the first such span
                        // is deleted.
                        if (backward && end == selectionStart || !backward && start == selectionStart ||
                            selectionStart > start && selectionStart < end
                        ) {
                            editable.delete(start, end)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}

/*
 * Bundles many unrelated adapters into one class: each constructor stores a kind code and two
 * collaborators in owner and target, and the interface methods cast those fields back to the types
 * they expect. Only apply and toString branch on kind. Every other method that reads owner or
 * target casts them to fixed types, so it works only on an instance whose fields hold those types,
 * and a mismatch fails at the cast. The type-system methods mostly forward to TypeSystemOps and
 * read no fields. Name resolution, id assignment, constructor equality, the matrix solvers and the
 * view and observer callbacks depend on what the constructor stored.
 */
package V2

import actionmode.Mode
import actionmode.ModeCallback
import android.database.Cursor
import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.room.t_2
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import appcompat.AnimatorEndListener
import appcompat.CompatDelegate
import appcompat.DelegateCallback
import builders.BuilderJoin
import callbacks.FontCallback
import capture.CapturedType
import capture.CapturedTypeConstructor
import checker.EqualityAxioms
import checker.NewCapturedTypeConstructor
import checker.SupertypePolicy
import checker.TypeIntersector
import checker.TypeSystemContext
import checker.TypeSystemOps
import classids.ClassIds
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzh
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.g1_2
import com.google.firebase.crashlytics.internal.metadata.QueueFile
import com.tbruyelle.rxpermissions2.RxPermissions
import com.urbanairship.actions.ActionRunRequest
import com.urbanairship.actions.ActionRunRequestExtender
import com.urbanairship.reactive.Function
import com.urbanairship.reactive.Observable
import com.urbanairship.reactive.Observer
import com.urbanairship.reactive.SerialSubscription
import com.urbanairship.reactive.a_2
import com.urbanairship.webkit.AirshipWebViewClient
import deserialization.ClassData
import deserialization.ClassDataFinder
import descriptors.TypeParameterDescriptor
import disposables.Disposable
import enhancement.FunctionEnhancementBuilder
import enhancement.PredefinedFunctionEnhancementInfo
import enhancement.RawType
import enhancement.SignatureEnhancementBuilder
import enhancement.TypeEnhancementInfo
import errors.ErrorTypeKind
import errors.ErrorTypes
import executors.HandlerExecutor
import finder.ClassFinders
import fonts.FailureTask
import fonts.ResultTask
import fonts.TypefaceResult
import helpers.DisposableHelper
import java.io.InputStream
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javaclass.DescriptorEscaper
import javaclass.JavaDeserializationComponents
import kotlinclass.KotlinClassFinder
import lambdas.IndexedLambda
import metadata.MetadataVersion
import model.CaptureStatus
import model.CapturedTypeMarker
import model.KotlinTypeMarker
import model.SimpleTypeMarker
import model.TypeArgumentList
import model.TypeArgumentListMarker
import model.TypeConstructorMarker
import model.TypeVariance
import names.ClassId
import nullability.NullabilityAnnotationStates
import observers.MaybeObserver
import org.apache.commons.math3.linear.DecompositionSolver
import org.apache.commons.math3.linear.MatrixUtils
import org.apache.commons.math3.linear.RealMatrix
import org.apache.commons.math3.linear.RealVector
import proto.QualifiedNameKind
import proto.QualifiedNameTable
import proto.StringTable
import references.DisposableReference
import resolve.NameResolver
import rpc.Status
import singles.SingleObserver
import solver.GoalRow
import solver.SolverVariable
import storage.LockingStorage
import strings.DescriptorStrings
import text.BuilderFactory
import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import types.SimpleType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeProjection
import types.TypeUtils
import types.UnwrappedType
import viewcompat.InsetsListener
import viewcompat.InsetsRequest
import viewcompat.ViewSupport
import viewcompat.WindowInsetsWrapper
import workdb.DependencyInsertAdapter

/**
 * Implements every listed interface at once, so one instance can be passed wherever any of them is
 * expected, but only the methods matching its constructor's field types can run on it.
 */
class ErrorHandlingLambda : ActionRunRequestExtender, NullabilityAnnotationStates, ClassDataFinder, NameResolver,
    InsetsListener, k_2, QueueFile.ElementReader, SingleObserver, Function<Any?, Any?>, TypeSystemContext,
    ModeCallback, DecompositionSolver, MaybeObserver {

    // Selects which of the merged behaviours this instance performs
    val kind: Int

    /**
     * The only mutable field, though no method in this class reassigns it after construction.
     */
    var target: Any?

    val owner: Any?

    constructor(kind: Int, owner: Any?, target: Any?) {
        this.kind = kind
        this.owner = owner
        this.target = target
    }

    /**
     * Stores the same three fields as the primary constructor but takes target first, and flag is
     * not kept.
     */
    constructor(target: Any?, owner: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.owner = owner
    }

    /**
     * Name-resolver form: readNameParts and getString read the string table from target and the
     * qualified-name table from owner.
     */
    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) {
        kind = 8
        target = strings
        owner = qualifiedNames
    }

    /**
     * Equality form: mapping may be null, in which case areEqualTypeConstructors falls back to the
     * structural check and the axioms alone.
     */
    constructor(mapping: HashMap<TypeConstructor, TypeConstructor>?, equalityAxioms: EqualityAxioms) {
        kind = 15
        target = mapping
        owner = equalityAxioms
    }

    /**
     * queryDependentWorkIds reads the database back from target, and owner holds an adapter built
     * over the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        target = database
        owner = DependencyInsertAdapter(database, 1)
    }

    /**
     * Records the thread that ran the constructor, not the thread of any later call.
     */
    constructor(value: Any?) {
        kind = 20
        target = value
        owner = Thread.currentThread()
    }

    /**
     * target starts null, so toString for this kind skips the strength-vector loop until something
     * else supplies a solver variable.
     */
    constructor(row: GoalRow) {
        kind = 17
        owner = row
        target = null
    }

    /**
     * Guava's checkNotNull throws NullPointerException with the message "status" when status is
     * null, so no instance exists with a null target.
     */
    constructor(status: Status?, value: Any?) {
        kind = 19
        target = Preconditions.checkNotNull(status, "status")
        owner = value
    }

    /**
     * getOrAssignId uses this map and this counter together, and the first id handed out is 0.
     */
    constructor() {
        kind = 21
        target = ConcurrentHashMap<String, Int>()
        owner = AtomicInteger(0)
    }

    /**
     * kind and target are assigned before this is passed to IndexedLambda, so the memoized
     * function can already read them.
     */
    constructor(states: Map<*, *>) {
        kind = 5
        target = states
        owner = LockingStorage("Java nullability annotation states").memoize(IndexedLambda(this, 7))
    }

    /**
     * target holds the class name that registerFunction puts before every signature key.
     */
    constructor(builder: SignatureEnhancementBuilder, className: String) {
        kind = 6
        owner = builder
        target = className
    }

    /**
     * The Rect is scratch space that onApplyInsets overwrites on every call instead of allocating
     * a new one.
     */
    constructor(pager: ViewPager) {
        kind = 9
        owner = pager
        target = Rect()
    }

    /**
     * resultCode 0 posts a success task carrying the typeface, and any other code posts a failure
     * task carrying that code; in both cases the callback is handed to the executor rather than
     * called directly.
     */
    fun dispatchEvent(i: TypefaceResult) {
        val resultCode = i.resultCode
        val executor = owner as HandlerExecutor
        val callback = target as FontCallback
        if (resultCode == 0) {
            executor.execute(ResultTask(0, callback, i.typeface))
        } else {
            executor.execute(FailureTask(callback, resultCode, 0))
        }
    }

    companion object {
        /**
         * An empty list returns the shared TypeAttributes.EMPTY instead of building a new empty
         * instance.
         */
        @JvmStatic
        fun ofList(list: List<*>): TypeAttributes =
            if (list.isEmpty()) TypeAttributes.EMPTY else TypeAttributes(list)
    }

    // Walks the qualified name chain from the innermost entry outwards
    fun readNameParts(index: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        val segments = LinkedList<String>()
        val classes = LinkedList<String>()

        var isQualified = false

        var index = index

        // -1 marks an entry with no parent. Because each name is added to the front, the lists end
        // up outermost first: package foo (parent -1), class Outer (parent foo), class Inner
        // (parent Outer), read from Inner, give segments [foo] and classes [Outer, Inner].
        while (index != -1) {
            val entry = (owner as QualifiedNameTable).qualifiedNames[index]

            val string = (target as StringTable).strings[entry.shortName]

            // A table entry with no kind makes the non-null assertion throw NullPointerException.
            when (entry.kind!!) {
                QualifiedNameKind.CLASS -> classes.addFirst(string)
                QualifiedNameKind.PACKAGE -> segments.addFirst(string)
                // Local names go into the class list like CLASS entries, and one local segment
                // anywhere in the chain marks the whole name local.
                QualifiedNameKind.LOCAL -> {
                    classes.addFirst(string)
                    isQualified = true
                }
            }

            index = entry.parentQualifiedName
        }

        return Triple(segments, classes, isQualified)
    }

    /**
     * Walks the full chain again on every call, since readNameParts caches nothing.
     */
    override fun isLocalClassName(index: Int): Boolean = readNameParts(index).third

    /**
     * Packages are joined with slashes and classes with dots, so the chain foo, bar, Outer, Inner
     * gives "foo/bar/Outer.Inner".
     */
    override fun getQualifiedName(index: Int): String =
        readNameParts(index).let { (packages, classes, _) ->
            buildString {
                // With no package segments there is no leading slash, so a top-level Outer.Inner
                // gives "Outer.Inner".
                if (packages.isNotEmpty()) {
                    append(packages.joinToString("/"))
                    append("/")
                }

                append(classes.joinToString("."))
            }
        }

    override fun getString(index: Int): String = (target as StringTable).strings[index]

    fun getOrAssignId(value: String): Int =
        (target as ConcurrentHashMap<String, Int>).let { map ->
            map[value] ?: synchronized(map) {
                // Checks again inside the lock so that two threads racing on the same new string
                // do not both take a counter value. For example "a" gets 0, "b" gets 1, and "a"
                // again returns 0 without touching the counter.
                map[value] ?: run {
                    (owner as AtomicInteger).getAndIncrement().also {
                        map.putIfAbsent(value, it)
                    }
                }
            }
        }

    fun registerFunction(kClass: String, name: String, f: FunctionEnhancementBuilder.() -> Unit) {
        val signatures = (owner as SignatureEnhancementBuilder).signatures
        val builder = FunctionEnhancementBuilder(this, kClass, name)
        // The block must run before parameters, returnType and functionName are read, because it
        // is what fills them in on the builder.
        builder.f()
        val parameters = builder.parameters
        val descriptors = parameters.map { it.first as String }
        val returnType = builder.returnType.first as String
        val functionName = builder.functionName
        // Builds a name(parameters)return descriptor. Parameter descriptors are joined with no
        // separator through DescriptorEscaper. A return type longer than one character goes
        // through DescriptorStrings.wrap with ';' and "L", and a one-character return type is
        // appended as it is.
        val descriptor = StringBuilder().append(functionName).append('(')
            .append(descriptors.joinToString("", transform = DescriptorEscaper.INSTANCE))
            .append(')')
            .append(if (returnType.length > 1) DescriptorStrings.wrap(';', "L", returnType) else returnType)
            .toString()
        val internalName = target as String
        // With target "X", a function "size" with no parameters and return type "I" gets the key
        // "X.size()I".
        val key = "$internalName.$descriptor"
        val returnInfo = builder.returnType.second as TypeEnhancementInfo
        val parameterInfos = parameters.map { it.second as TypeEnhancementInfo }
        // Assigning by key means a second registration with the same key replaces the first entry
        // in signatures.
        signatures[key] = PredefinedFunctionEnhancementInfo(returnInfo, parameterInfos, builder.options)
    }

    fun queryDependentWorkIds(id: String?): ArrayList<String?> {
        val statement = t_2.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id and a non-null id take different calls on the statement for parameter 1.
        if (id == null) {
            statement.g0(1)
        } else {
            statement.O(1, id)
        }
        val database: androidx.room.q_2 = target as WorkDatabase_Impl
        // The database is checked before the query runs, so the cursor is only opened once that
        // check has passed.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = g1_2.I(database, statement, false)
        try {
            // Sized from the cursor's row count so the list does not grow while rows are copied.
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL column is kept as a null entry rather than skipped, so the list has one
                // element per row.
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructor = TypeSystemOps.typeConstructor(type)

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus = TypeSystemOps.captureStatus(type)

    override fun parametersCount(constructor: TypeConstructorMarker): Int =
        TypeSystemOps.parametersCount(constructor)

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker =
        TypeSystemOps.makeDefinitelyNotNullOrNotNull(this, type)

    override fun isMarkedNullable(type: SimpleTypeMarker): Boolean = TypeSystemOps.isMarkedNullable(type)

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean = TypeSystemOps.isDenotable(constructor)

    override fun captureFromArguments(type: SimpleTypeMarker): SimpleType {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeSystemOps.captureFromArguments(type)
    }

    /**
     * True when exactly one of the two bounds is marked nullable, as with a flexible type whose
     * lower bound is String and whose upper bound is String?. A plain simple type is its own lower
     * and upper bound, so it yields false.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean =
        TypeSystemOps.isMarkedNullable(lowerBoundIfFlexible(type)) !=
            TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type))

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker = TypeSystemOps.asArgumentList(type)

    override fun lowerBound(type: FlexibleType): SimpleType = TypeSystemOps.lowerBound(type)

    /**
     * Decided by the Kotlin class of the value alone, without going through TypeSystemOps.
     */
    override fun isRawType(type: KotlinTypeMarker): Boolean = type is RawType

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean = TypeSystemOps.isProjectionNotNull(type)

    override fun asSimpleType(type: KotlinTypeMarker): SimpleType? = TypeSystemOps.asSimpleType(type)

    override fun isClassType(type: SimpleTypeMarker): Boolean =
        TypeSystemOps.isClassTypeConstructor(TypeSystemOps.typeConstructor(type))

    /**
     * A plain simple type has the same constructor for both bounds, so only a flexible type can
     * make this true.
     */
    override fun hasDifferentBoundConstructors(type: KotlinTypeMarker): Boolean =
        TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)) !=
            TypeSystemOps.typeConstructor(upperBoundIfFlexible(type))

    override fun hasRecursiveBounds(
        typeParameter: TypeParameterDescriptor,
        constructor: TypeConstructorMarker
    ): Boolean = TypeSystemOps.hasRecursiveBounds(typeParameter, constructor)

    /**
     * Accepts two list shapes: a simple type is indexed through TypeSystemOps, and a
     * TypeArgumentList is indexed directly. Anything else throws IllegalStateException through
     * error, with the value and its class in the message.
     */
    override fun getArgumentAt(list: TypeArgumentListMarker, index: Int): TypeProjection {
        return when (list) {
            is SimpleTypeMarker -> TypeSystemOps.getArgument(list, index)
            is TypeArgumentList -> list[index] as TypeProjection
            else -> error("unknown type argument list type: $list, ${list::class}")
        }
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemOps.isClassTypeConstructor(constructor)

    override fun argumentsCount(type: KotlinTypeMarker): Int = TypeSystemOps.argumentsCount(type)

    override fun onActionItemClicked(mode: Mode, item: MenuItem): Boolean =
        (target as ModeCallback).onActionItemClicked(mode, item)

    override fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean =
        TypeSystemOps.identicalArguments(first, second)

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean =
        TypeSystemOps.isIntersection(constructor)

    /**
     * Both conditions must hold, so a nullable Nothing? gives false even though its constructor is
     * Nothing.
     */
    override fun isNothing(type: SimpleTypeMarker): Boolean =
        TypeSystemOps.isNothingConstructor(kotlinTypeConstructor(type)) && !TypeSystemOps.isNullableType(type)

    override fun original(type: DefinitelyNotNullType): SimpleType = TypeSystemOps.original(type)

    override fun asDynamicType(type: KotlinTypeMarker): DynamicType? = TypeSystemOps.asDynamicType(type)

    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.setOnce(owner as DisposableReference, disposable)
    }

    override fun prepareType(type: SimpleTypeMarker) {
        TypeSystemOps.prepareType(type)
    }

    /**
     * kind 13 passes owner and the target string array to RxPermissions.b and ignores value. Every
     * other kind treats value as an observer and subscribes it to the owner observable through a
     * wrapper.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            13 -> return RxPermissions.b(owner as RxPermissions, target as Array<String>)
            else -> {
                val observer = value as Observer<Any?>
                val subscription = SerialSubscription()
                // The wrapper is given the SerialSubscription before subscribe runs, so it can
                // already reach the subscription while subscribing.
                val inner = a_2(this, subscription, observer)
                subscription.setSubscription((owner as Observable<Any?>).subscribe(inner))
                // Returns the SerialSubscription rather than the raw subscription, so the caller
                // holds a single handle over whatever subscription is set into it.
                return subscription
            }
        }
    }

    override fun projection(constructor: CapturedTypeConstructor): TypeProjection =
        TypeSystemOps.projection(constructor)

    /**
     * Requests insets on the sub-decor before the wrapped callback prepares the menu.
     */
    override fun onPrepareActionMode(mode: Mode, menu: Menu): Boolean {
        val group: ViewGroup = (owner as CompatDelegate).subDecor
        InsetsRequest.request(group)
        return (target as ModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Returns the original of a definitely-not-null type when it has one. Any other type, or one
     * whose original is null, comes back unchanged.
     */
    override fun originalIfDefinitelyNotNullable(type: SimpleTypeMarker): SimpleTypeMarker {
        val definitelyNotNull = TypeSystemOps.asDefinitelyNotNullType(type)
        if (definitelyNotNull != null) {
            val original = TypeSystemOps.original(definitelyNotNull)
            if (original != null) {
                return original
            }
        }
        return type
    }

    /**
     * Takes the same two list shapes as getArgumentAt and throws the same way on any other.
     */
    override fun argumentListSize(list: TypeArgumentListMarker): Int {
        return when (list) {
            is SimpleTypeMarker -> TypeSystemOps.argumentsCount(list)
            is TypeArgumentList -> list.size
            else -> error("unknown type argument list type: $list, ${list::class}")
        }
    }

    override fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<*> =
        TypeSystemOps.possibleIntegerTypes(this, type)

    /**
     * A type with no simple form gives false without trying the captured-type check.
     */
    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        val simple = TypeSystemOps.asSimpleType(type)
        return (if (simple != null) TypeSystemOps.asCapturedType(this, simple) else null) != null
    }

    /**
     * Like isCapturedType: a type with no simple form gives false.
     */
    override fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean {
        val simple = TypeSystemOps.asSimpleType(type)
        return (if (simple != null) TypeSystemOps.asDefinitelyNotNullType(simple) else null) != null
    }

    /**
     * owner must be the web view client and target the web view it extends the request for.
     */
    override fun extend(request: ActionRunRequest): ActionRunRequest =
        (owner as AirshipWebViewClient).extendActionRequest(request, target as WebView)

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean =
        TypeSystemOps.isIntegerLiteralTypeConstructor(TypeSystemOps.typeConstructor(type))

    override fun prepareArguments(type: SimpleTypeMarker) {
        TypeSystemOps.prepareArguments(type)
    }

    override fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection =
        TypeSystemOps.getArgument(type, index)

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType? =
        TypeSystemOps.asDefinitelyNotNullType(type)

    /**
     * Solves against an identity matrix sized to owner's row count. Through solve(RealMatrix) the
     * result is owner multiplied by target's solution for that identity.
     */
    override fun getInverse(): RealMatrix =
        solve(MatrixUtils.createRealIdentityMatrix((owner as RealMatrix).rowDimension))

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType =
        TypeSystemOps.withNullability(type, nullable)

    override fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypePolicy =
        TypeSystemOps.substitutionSupertypePolicy(this, type)

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? =
        TypeSystemOps.asCapturedType(this, type)

    override fun isStarProjection(projection: TypeProjection): Boolean = TypeSystemOps.isStarProjection(projection)

    /**
     * Reports the singularity of the decomposition held in target, not of owner.
     */
    override fun isNonSingular(): Boolean = (target as DecompositionSolver).isNonSingular()

    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection? {
        // Bounds-checks before fetching: for a type with two arguments, index 2 or index -1
        // returns null instead of throwing.
        if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
            return TypeSystemOps.getArgument(type, index)
        }
        return null
    }

    override fun unwrap(type: KotlinTypeMarker): UnwrappedType = TypeSystemOps.unwrap(type)

    /**
     * A flexible type gives its upper bound. Anything else must have a simple form, or the
     * non-null assertion throws NullPointerException.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexible = TypeSystemOps.asFlexibleType(type)
        if (flexible != null) {
            val bound = TypeSystemOps.upperBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        return TypeSystemOps.asSimpleType(type)!!
    }

    override fun recordTypeConstructor(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {}

    override fun prepareFlexibility(type: KotlinTypeMarker) {
        TypeSystemOps.asFlexibleType(type)
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemOps.isCommonFinalClassConstructor(constructor)

    override fun typeParameterVariance(typeParameter: TypeParameterDescriptor): TypeVariance =
        com.google.firebase.components.l.g(typeParameter.variance)

    override fun upperBound(type: FlexibleType): SimpleType = TypeSystemOps.upperBound(type)

    /**
     * Adds name and value to the same result object held in target and returns it, so repeated
     * calls accumulate on one object instead of creating new ones.
     */
    override fun n(value: zzaq): zzh {
        val name = owner as String
        val result = target as zzh
        result.zza(name, value)
        return result
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        // The pager gets the insets first, and if it consumes them nothing is passed on to the
        // children.
        val applied = ViewSupport.onApplyWindowInsets(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        val rect = target as Rect
        // Starts each side at the insets the pager left, then lowers it to the smallest value any
        // child reports.
        rect.left = applied.leftInset()
        rect.top = applied.topInset()
        rect.right = applied.rightInset()
        rect.bottom = applied.bottomInset()
        val pager: ViewGroup = owner as ViewPager
        val childCount = pager.childCount
        // Each child receives the same applied insets, not insets already reduced by a sibling.
        // For example, with a top of 48 and children reporting 48 and 0, the returned top is 0.
        for (i in 0 until childCount) {
            val childInsets = ViewSupport.dispatchApplyWindowInsets(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.leftInset(), rect.left)
            rect.top = Math.min(childInsets.topInset(), rect.top)
            rect.right = Math.min(childInsets.rightInset(), rect.right)
            rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> =
        TypeSystemOps.supertypes(constructor)

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemOps.isIntegerLiteralTypeConstructor(constructor)

    /**
     * onComplete, onError and onSuccess forward to the observer in target without changing
     * anything.
     */
    override fun onComplete() {
        (target as MaybeObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        (target as MaybeObserver).onError(e)
    }

    override fun onSuccess(value: Any?) {
        (target as MaybeObserver).onSuccess(value)
    }

    override fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType =
        TypeSystemOps.createFlexibleType(this, lowerBound, upperBound)

    override fun isStubType(type: SimpleTypeMarker): Boolean = TypeSystemOps.isStubType(type)

    /**
     * Decided by class alone: only CapturedType instances count, and other captured markers give
     * false.
     */
    override fun isOldCapturedType(type: CapturedTypeMarker): Boolean = type is CapturedType

    override fun projectionVariance(projection: TypeProjection): TypeVariance =
        TypeSystemOps.projectionVariance(projection)

    override fun onCreateActionMode(mode: Mode, menu: androidx.appcompat.view.menu.l): Boolean =
        (target as ModeCallback).onCreateActionMode(mode, menu)

    /**
     * Uses the simple form when there is one, and otherwise the lower bound of a flexible type.
     */
    override fun kotlinTypeConstructor(type: KotlinTypeMarker): TypeConstructor {
        val simple = TypeSystemOps.asSimpleType(type)
        return TypeSystemOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    override fun read(stream: InputStream, length: Int) {
        // owner is a one-element array holding a running offset into target, so successive reads
        // fill the buffer back to back. The stream is closed in finally whether or not the read
        // throws.
        val position = owner as IntArray
        try {
            stream.read(target as ByteArray, position[0], length)
            position[0] += length
        } finally {
            stream.close()
        }
    }

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor =
        TypeSystemOps.getParameter(constructor, index)

    override fun getType(projection: TypeProjection): UnwrappedType = TypeSystemOps.getType(projection)

    override fun solve(vector: RealVector): RealVector {
        // Solves with the decomposition in target, then applies owner to the solution instead of
        // returning it directly.
        val solved = (target as DecompositionSolver).solve(vector)
        return (owner as RealMatrix).operate(solved)
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemOps.isAnyConstructor(constructor)

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = TypeSystemOps.asFlexibleType(type)

    override fun toString(): String {
        // Only kind 17 has a custom form. Every other kind uses the default toString from Any.
        when (kind) {
            17 -> {
                val variable = target as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    // Prints strength-vector entries 0 through 8, so the vector must have at least
                    // nine entries.
                    for (i in 0 until 9) {
                        s = BuilderFactory.startWith(s).append((target as SolverVariable).strengthVector[i])
                            .append(" ").toString()
                    }
                }
                return BuilderJoin.concat(s, "] ").append(target as SolverVariable?).toString()
            }
            else -> return super.toString()
        }
    }

    override fun capturedTypeConstructor(type: CapturedTypeMarker): NewCapturedTypeConstructor =
        TypeSystemOps.capturedTypeConstructor(type)

    override fun findClassData(classId: ClassId): ClassData? {
        val components = owner as JavaDeserializationComponents
        val version = MetadataVersion.DEFAULT
        // Returns null when target finds no class for classId, and otherwise deserializes the
        // class that was found with the components in owner.
        val result = ClassFinders.findKotlinClass(target as KotlinClassFinder, classId, version) ?: return null
        ClassIds.classIdOf(result.kotlinClass).equals(classId)
        return components.deserialize(result)
    }

    /**
     * Mirrors upperBoundIfFlexible: a flexible type gives its lower bound, and anything else must
     * have a simple form.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexible = TypeSystemOps.asFlexibleType(type)
        if (flexible != null) {
            val bound = TypeSystemOps.lowerBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        return TypeSystemOps.asSimpleType(type)!!
    }

    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        // Either argument that is not a TypeConstructor makes require throw
        // IllegalArgumentException.
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        // Checks in order: structural equality, then the axioms in owner, then the optional
        // mapping in either direction. With the mapping {A→B}, both (A, B) and (B, A) are equal.
        if (!TypeSystemOps.areEqualTypeConstructors(c1, c2)) {
            if (!(owner as EqualityAxioms).matches(c1, c2)) {
                val mapping = target as HashMap<TypeConstructor, TypeConstructor>?
                if (mapping != null) {
                    val mapped1 = mapping[c1]
                    val mapped2 = mapping[c2]
                    if (mapped1 != null && mapped1 == c2 || mapped2 != null && mapped2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemOps.isNothingConstructor(constructor)

    override fun intersectTypes(types: ArrayList<*>): UnwrappedType {
        val size = types.size
        // An empty list throws IllegalStateException, and a single type is returned as it is
        // without any intersection.
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size == 1) {
            return types.single() as UnwrappedType
        }
        var hasErrorType = false
        var hasFlexibleType = false
        // The flags are set while the bounds are collected. A type that is neither simple nor
        // flexible throws NoWhenBranchMatchedException before the error-type check is reached.
        val lowerBounds = types.map { item ->
            val type = item as UnwrappedType
            hasErrorType = hasErrorType || TypeUtils.isError(type)
            when (type) {
                is SimpleType -> type
                is FlexibleType -> {
                    hasFlexibleType = true
                    type.lowerBound
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Any error type among the inputs makes the result an error type whose description is the
        // list's text.
        if (hasErrorType) {
            return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        val intersector = TypeIntersector.INSTANCE
        // Without flexible inputs the lower bounds are the inputs themselves, so one intersection
        // is enough.
        if (!hasFlexibleType) {
            return intersector.intersect(lowerBounds)
        }
        val upperBounds = types.map { TypeUtils.upperIfFlexible(it as UnwrappedType) }
        // With a flexible input, the lower and upper bounds are intersected separately and
        // recombined into a flexible type.
        return TypeUtils.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
    }

    /**
     * The wrapped callback runs first. The delegate is then torn down, and actionMode is cleared
     * only after the support callback has been told which mode finished.
     */
    override fun onDestroyActionMode(mode: Mode) {
        (target as ModeCallback).onDestroyActionMode(mode)
        val delegate = owner as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // Any fade still running is cancelled before the new fade-out replaces it in
            // fadeAnimator.
            val previous = delegate.fadeAnimator
            if (previous != null) {
                previous.cancel()
            }
            val animator = ViewSupport.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            animator.setListener(AnimatorEndListener(this, 2))
        }
        val callback = delegate.appCompatCallback
        if (callback != null) {
            (callback as DelegateCallback).onSupportActionModeFinished(delegate.actionMode)
        }
        delegate.actionMode = null
        InsetsRequest.request(delegate.subDecor)
        delegate.updateBackCallback()
    }

    override fun lowerType(type: CapturedTypeMarker): UnwrappedType = TypeSystemOps.lowerType(type)

    /**
     * Solves with target's decomposition, then multiplies owner by the solution, just as the
     * vector form applies owner.
     */
    override fun solve(matrix: RealMatrix): RealMatrix {
        val solved = (target as DecompositionSolver).solve(matrix)
        return (owner as RealMatrix).multiply(solved)
    }
}

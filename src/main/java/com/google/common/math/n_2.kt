/*
 * Gathers static helpers in one companion. One helper runs a loaded image through a bitmap
 * pipeline. Others are a Compose back-press handler and two flow-step screens, serial-descriptor
 * builders, and a Kotlin type approximation in which g splits a type into lower and upper bounds
 * and u rebuilds a type from them. The rest cover view-tree registry-owner tagging, reflection
 * lookups, status-line parsing and drawable-to-bitmap conversion. The abstract part rounds any
 * Number to a double in v, using only the subclass hooks w, A, r and y.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.common.math

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.platform.LocalLifecycleOwner
import approximation.ApproximationBounds
import approximation.TypeArgument
import backhandler.BackHandlerCallback
import backhandler.LocalBackDispatcherOwner
import bitmaps.BitmapConfigs
import builders.IndexedFunction1
import builtins.BuiltInTypeChecks
import capture.CapturedTypeConstructor
import checker.TypeCheckers
import com.talvolin.seldavan.myeneco.R
import com.seldavan.enecoapp.more.developer.DeveloperContentLambda
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.common.base.Preconditions
import com.google.common.primitives.j_2
import com.google.common.util.concurrent.g1_2
import engine.ExecuteResult
import errors.UnmatchedBranchException
import imagerequest.ImageRequest
import imagerequest.Options
import imagerequest.RequestExtras
import images.EventListener
import images.ImageConversions
import io.ktor.utils.io.o_2
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.math.RoundingMode
import java.net.ProtocolException
import java.nio.ByteBuffer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PrimitiveDescriptorSafe
import protocols.ContentType
import protocols.Protocol
import reflect.ReflectedFunction
import reflect.ReflectedProperty
import reflectimpl.ReflectionUtils
import registration.CallbackRegistration
import resolve.DescriptorUtils
import savedstate.SavedStateRegistryOwner
import savedstate.ViewTreeLookups
import sequences.SequenceOps
import serialdesc.DescriptorBuilder
import serialdesc.PrimitiveKinds
import serialdesc.SerialDescriptorImpl
import serialdesc.SerialKind
import serialdesc.StructureKinds
import sinks.DataSink
import sizing.Precision
import statusline.StatusLine
import storage.LazyValue
import theme.IndexedLambda
import types.FlexibleTypes
import types.KotlinType
import types.TypeProjectionImpl
import types.TypeSubstitutor
import types.TypeUtils
import types.Variance
import unnamed.FlowStepContentLambda

/**
 * Subclasses supply the conversion, difference and sign hooks that v relies on, plus the
 * independent abstract members C, k, l and s; the companion does not depend on any instance.
 */
abstract class n_2 {
    companion object {

        @JvmField
        var a_3: Field? = null
        @JvmField
        var b = false
        @JvmField
        var c: Class<*>? = null
        @JvmField
        var d = false
        @JvmField
        var e: Field? = null
        @JvmField
        var f_3 = false
        @JvmField
        var g: Field? = null
        @JvmField
        var h = false

        /**
         * Returns the input result untouched when there are no transformations, or when the
         * drawable is not a BitmapDrawable and conversion to a bitmap is not allowed. Otherwise it
         * takes a bitmap, walks the transformation list, and wraps the bitmap as a new image in a
         * fresh result.
         */
        @JvmStatic
        suspend fun B(
            result: ExecuteResult,
            request: ImageRequest,
            options: Options,
            eventListener: EventListener,
        ): ExecuteResult {
            val transformations = ImageConversions.getExtra(request, RequestExtras.transformations) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val drawable = ImageConversions.asDrawable(result.image, request.context.resources)
            val isBitmapDrawable = drawable is BitmapDrawable
            if (!isBitmapDrawable && !(ImageConversions.getExtra(request, RequestExtras.allowConversionToBitmap) as Boolean)) {
                return result
            }
            var bitmap: Bitmap? = null
            if (isBitmapDrawable) {
                val drawableBitmap = (drawable as BitmapDrawable).bitmap
                // A bitmap with no reported config is treated as ARGB_8888 before the membership
                // check, so its existing pixels can still be reused instead of redrawn.
                val config = drawableBitmap.config ?: Bitmap.Config.ARGB_8888
                if (config in BitmapConfigs.valid) {
                    bitmap = drawableBitmap
                }
            }
            // Reached when the drawable is not a BitmapDrawable or its config is not in the valid
            // set; it rasterizes the drawable using the request's config, size and scale, and
            // passes INEXACT precision as a flag.
            if (bitmap == null) {
                val config = RequestExtras.bitmapConfig(options)
                val isInexact = options.precision == Precision.INEXACT
                bitmap = g1_2.s(drawable, config, options.size, options.scale, isInexact)
            }
            val count = transformations.size
            for (index in 0 until count) {
                // no transformation type is left in this build, so any element fails the cast
                if (transformations[index] != null) {
                    throw ClassCastException()
                }
                val size = options.size
                throw NullPointerException()
            }
            val resources = request.context.resources
            // Resources from the request context are used so the new BitmapDrawable has the right
            // density.
            val image = ImageConversions.asImage(BitmapDrawable(resources, bitmap))
            // Only the image changes; the sampled flag, data source and disk cache key are copied
            // over unchanged from the incoming result.
            return ExecuteResult(image, result.isSampled, result.dataSource, result.diskCacheKey)
        }

        /**
         * Keeps one callback for the composable's lifetime. rememberUpdatedState makes that
         * callback always invoke the newest onBack without re-creating it. The enabled flag is
         * pushed into the callback after each successful composition, through a SideEffect whose
         * lambda is rebuilt only when the callback or enabled changes.
         */
        @JvmStatic
        @Composable
        fun a(enabled: Boolean = true, onBack: () -> Unit) {
            val currentOnBack = rememberUpdatedState(onBack)
            val backCallback = remember { BackHandlerCallback(enabled, currentOnBack) }
            val updateEnabled = remember(backCallback, enabled) { IndexedLambda(backCallback, enabled, 2) }
            SideEffect(updateEnabled)
            // Composition fails fast with IllegalStateException when no dispatcher owner is in
            // scope, before any registration is attempted.
            val dispatcherOwner = LocalBackDispatcherOwner.current
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // The registration is rebuilt whenever the dispatcher, the lifecycle owner or the
            // callback changes, and the DisposableEffect below is keyed on the first two, so
            // changing either re-runs the effect.
            val registration = remember(onBackPressedDispatcher, lifecycleOwner, backCallback) {
                CallbackRegistration(onBackPressedDispatcher, lifecycleOwner, backCallback, 20)
            }
            DisposableEffect(lifecycleOwner, onBackPressedDispatcher, registration)
        }

        /**
         * ByteBuffer.wrap shares the array rather than copying it, so later writes to content show
         * through the returned value; the buffer spans the whole array from index 0.
         */
        @JvmStatic
        fun b(content: ByteArray): o_2 {
            val length = content.size
            o_2.j
            return o_2(ByteBuffer.wrap(content, 0, length))
        }

        @JvmStatic
        fun c(s: String): SerialDescriptor {
            if (s.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            return PrimitiveDescriptorSafe(s, PrimitiveKinds.DEFAULT)
        }

        @JvmStatic
        @Composable
        fun d(modifier: Modifier, viewModel: AbstractFlowStepViewModel, onAction: (Any?) -> Unit) {
            // Copies the theme's color scheme and overrides only the background, with
            // BACKGROUND_PRIMARY, leaving every other color as the provider returned it.
            ScreenLayout(
                viewModel,
                MaterialThemeProvider.provideColors().copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
                onAction = onAction,
            ) {
                DeveloperContentLambda(Modifier, 2).invoke(currentComposer, 0)
            }
        }

        @JvmStatic
        @Composable
        fun e(
            modifier: Modifier,
            output: DefaultFlowStepDefinition,
            style: DefaultFlowStepDefinition.Style = output.provideStyle(appStyling),
        ) {
            ComponentLayout(modifier, output) {
                FlowStepContentLambda(style, output).invoke(currentComposer, 0)
            }
        }

        @JvmStatic
        fun f(f: Float, modifier: Modifier): Modifier =
            if (f != 1.0f) a_2.b(modifier, 0.0f, 0.0f, f, 0.0f, 0.0f, null, true, 126971) else modifier

        @JvmStatic
        fun g(type: KotlinType): ApproximationBounds {
            var hasInconsistentArgument = false
            if (FlexibleTypes.isFlexible(type)) {
                val lowerBounds = g(FlexibleTypes.lowerIfFlexible(type))
                val upperBounds = g(FlexibleTypes.upperIfFlexible(type))
                // Each bound is itself rebuilt as a flexible type: the lower bound pairs the lower
                // ends of the two recursive results, and the upper bound pairs their upper ends.
                // The original type's enhancement is carried onto both.
                val lower = FlexibleTypes.inheritEnhancement(
                    FlexibleTypes.flexibleType(
                        FlexibleTypes.lowerIfFlexible(lowerBounds.lower as KotlinType),
                        FlexibleTypes.upperIfFlexible(upperBounds.lower as KotlinType)
                    ), type
                )
                val upper = FlexibleTypes.inheritEnhancement(
                    FlexibleTypes.flexibleType(
                        FlexibleTypes.lowerIfFlexible(lowerBounds.upper as KotlinType),
                        FlexibleTypes.upperIfFlexible(upperBounds.upper as KotlinType)
                    ), type
                )
                return ApproximationBounds(lower, upper)
            }
            val typeConstructor = type.typeConstructor()
            if (type.typeConstructor() is CapturedTypeConstructor) {
                val projection = (typeConstructor as CapturedTypeConstructor).projection
                val projectionType = projection.type
                // The captured projection's type takes on the outer type's nullability, so a
                // captured type marked nullable yields nullable bounds.
                val nullableType = TypeUtils.makeNullableAsSpecified(projectionType, type.isMarkedNullable())
                val ordinal = projection.projectionKind.ordinal
                val bounds: ApproximationBounds
                // Ordinal 1 puts the projection type as the lower bound and nullable Any as the
                // upper bound. Ordinal 2 puts Nothing, with the outer nullability, as the lower
                // bound and the projection type as the upper bound. Any other ordinal is treated
                // as an invariant capture and rejected with an AssertionError.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                    }
                    val lower = TypeUtils.makeNullableAsSpecified(j_2.r(type).nothingType, type.isMarkedNullable())
                    bounds = ApproximationBounds(lower, nullableType)
                } else {
                    val upper = j_2.r(type).nullableAnyType
                    bounds = ApproximationBounds(nullableType, upper)
                }
                return bounds
            }
            // Requires at least one argument and exactly one argument per constructor parameter,
            // because the loop pairs them by position with zip.
            if (!type.typeArguments().isEmpty() && type.typeArguments().size == typeConstructor.parameters.size) {
                val lowerArguments = ArrayList<TypeArgument>()
                val upperArguments = ArrayList<TypeArgument>()
                val parameters = typeConstructor.parameters
                for ((projection, parameter) in type.typeArguments().zip(parameters)) {
                    val variance = parameter!!.variance
                    // A star projection is treated as OUT_VARIANCE; any other argument combines
                    // the parameter's declared variance with the use-site projection kind to
                    // choose its branch.
                    val ordinal = (if (projection.isStarProjection) Variance.OUT_VARIANCE
                        else TypeSubstitutor.combine(variance, projection.projectionKind)).ordinal
                    val argument: TypeArgument
                    // Ordinal 0 keeps the projection type at both ends. Ordinal 1 keeps it as the
                    // in end and uses nullable Any as the out end. Ordinal 2 uses Nothing as the
                    // in end and keeps it as the out end.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw UnmatchedBranchException(false)
                            }
                            val nothingType = DescriptorUtils.builtIns(parameter).nothingType
                            val projectionType = projection.type
                            argument = TypeArgument(parameter, nothingType, projectionType)
                        } else {
                            val projectionType = projection.type
                            val nullableAnyType = DescriptorUtils.builtIns(parameter).nullableAnyType
                            argument = TypeArgument(parameter, projectionType, nullableAnyType)
                        }
                    } else {
                        val inType = projection.type
                        val outType = projection.type
                        argument = TypeArgument(parameter, inType, outType)
                    }
                    // Star projections go into both lists as they are and are not recursed into.
                    if (projection.isStarProjection) {
                        lowerArguments.add(argument)
                        upperArguments.add(argument)
                        continue
                    }
                    // The lower type takes each in end from its upper bound and each out end from
                    // its lower bound, which narrows the range. The upper type does the reverse.
                    val inBounds = g(argument.inProjection)
                    val inLower = inBounds.lower as KotlinType
                    val inUpper = inBounds.upper as KotlinType
                    val outBounds = g(argument.outProjection)
                    val outLower = outBounds.lower as KotlinType
                    val outUpper = outBounds.upper as KotlinType
                    val typeParameter = argument.typeParameter
                    lowerArguments.add(TypeArgument(typeParameter, inUpper, outLower))
                    upperArguments.add(TypeArgument(typeParameter, inLower, outUpper))
                }
                // If any narrowed argument has an in end that is not a subtype of its out end, no
                // valid lower type exists, and the lower bound collapses to Nothing.
                if (!lowerArguments.isEmpty()) {
                    for (argument in lowerArguments) {
                        if (!TypeCheckers.DEFAULT.isSubtypeOf(argument.inProjection, argument.outProjection)) {
                            hasInconsistentArgument = true
                            break
                        }
                    }
                }
                val lower = if (hasInconsistentArgument) j_2.r(type).nothingType else u(type, lowerArguments)
                val upper = u(type, upperArguments)
                return ApproximationBounds(lower, upper)
            }
            return ApproximationBounds(type, type)
        }

        @JvmStatic
        fun h(s: String, descriptors: Array<SerialDescriptor>, function: (DescriptorBuilder) -> Unit): SerialDescriptorImpl {
            if (s.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = DescriptorBuilder(s)
            function(builder)
            return SerialDescriptorImpl(s, StructureKinds.CLASS, builder.elementNames.size, descriptors.toList(), builder)
        }

        @JvmStatic
        fun i(
            serialName: String,
            kind: SerialKind,
            descriptors: Array<SerialDescriptor>,
            builder: (DescriptorBuilder) -> Unit,
        ): SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKinds.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            builder(descriptorBuilder)
            return SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, descriptors.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun j(s: String, kind: SerialKind, descriptors: Array<SerialDescriptor>): SerialDescriptorImpl {
            return i(s, kind, descriptors, IndexedFunction1(19))
        }

        @JvmStatic
        fun m(a: Int, b: Int) = a == b

        @JvmStatic
        fun n(view: View): SavedStateRegistryOwner? {
            return SequenceOps.firstOrNull(
                SequenceOps.mapNotNull(
                    SequenceOps.generate(view, ViewTreeLookups.parentView), ViewTreeLookups.ownerFromTag)
            ) as SavedStateRegistryOwner?
        }

        @JvmStatic
        fun o(property: ReflectedProperty): Field? {
            val propertyImpl = ReflectionUtils.asPropertyImpl(property)
            return if (propertyImpl != null) (propertyImpl.javaFieldLazy as Lazy<*>).value as Field? else null
        }

        @JvmStatic
        fun p(function: ReflectedFunction): Method? {
            val callableImpl = ReflectionUtils.asCallableImpl(function)
            val member: Member? = callableImpl?.caller()?.member()
            return member as? Method
        }

        @JvmStatic
        fun q(value: LazyValue, property: ReflectedProperty): Any? {
            return value.invoke()
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun t(statusLine: String): StatusLine {
            // the three-digit code follows "HTTP/1.x " or "ICY "
            val codeStart: Int
            val protocol = if (statusLine.startsWith("HTTP/1.")) {
                // Checks that index 8 exists and is the space before the code; the minor version
                // digit sits at index 7.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }

                // Only a minor version of 0 or 1 is accepted; "HTTP/1.2 200 OK" is rejected.
                val httpMinorVersion = statusLine[7] - '0'
                codeStart = 9
                when (httpMinorVersion) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                codeStart = 4
                Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Exactly three characters are parsed, so "HTTP/1.1 20x" fails here with
            // ProtocolException rather than NumberFormatException.
            val code = try {
                statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val message: String
            if (statusLine.length > codeEnd) {
                // Anything after the code must begin with a space, so "HTTP/1.1 2000" is rejected.
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }

                // codeStart + 4 is one past codeEnd, which skips the separating space.
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }

            return StatusLine(protocol, code, message, 10)
        }

        @JvmStatic
        fun u(type: KotlinType, arguments: ArrayList<TypeArgument>): KotlinType {
            type.typeArguments().size
            arguments.size
            val projections = ArrayList<TypeProjectionImpl>(arguments.size)
            for (argument in arguments) {
                val inType = argument.inProjection
                val outType = argument.outProjection
                TypeCheckers.DEFAULT.isSubtypeOf(inType, outType)
                val projection = run {
                    if (inType != outType) {
                        val parameter = argument.typeParameter
                        val variance = parameter.variance
                        val inVariance = Variance.IN_VARIANCE
                        if (variance != inVariance) {
                            // An in end of Nothing means only the out end constrains the argument.
                            // The variance is INVARIANT when the parameter is already declared
                            // `out`, so no redundant `out` is added.
                            if (BuiltInTypeChecks.isNothing(inType) && parameter.variance != inVariance) {
                                val outVariance = Variance.OUT_VARIANCE
                                return@run TypeProjectionImpl(
                                    outType,
                                    if (outVariance == parameter.variance) Variance.INVARIANT else outVariance
                                )
                            }
                            val outVariance = Variance.OUT_VARIANCE
                            // A nullable Any out end means only the in end constrains the
                            // argument, so an in-projection of the in type is used; otherwise the
                            // out type is projected.
                            return@run if (BuiltInTypeChecks.isAny(outType) && outType.isMarkedNullable()) {
                                TypeProjectionImpl(
                                    inType,
                                    if (inVariance == parameter.variance) Variance.INVARIANT else inVariance
                                )
                            } else {
                                TypeProjectionImpl(
                                    outType,
                                    if (outVariance == parameter.variance) Variance.INVARIANT else outVariance
                                )
                            }
                        }
                    }
                    // Also reached when the ends differ but the parameter is declared `in`; the in
                    // end is then kept as a plain projection.
                    TypeProjectionImpl(inType)
                }
                projections.add(projection)
            }
            return FlexibleTypes.replaceArguments(type, projections, null, 6)
        }

        @JvmStatic
        fun x(view: View, owner: SavedStateRegistryOwner?) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun z(drawable: Drawable, width: Int, height: Int, flags: Int): Bitmap {
            var width= width
            var height= height
            if (flags and 0x1 != 0) {
                width = drawable.intrinsicWidth
            }

            if (flags and 0x2 != 0) {
                height = drawable.intrinsicHeight
            }

            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }

                // The drawable's own bitmap is returned as is when the size already matches.
                // Otherwise a filtered, scaled copy is made and the original is left untouched.
                if (width != drawable.bitmap.width || height != drawable.bitmap.height) {
                    bitmap = Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                } else {
                    bitmap = drawable.bitmap
                }
            } else {
                val bounds = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom

                // Other drawables are drawn into a new ARGB_8888 bitmap at bounds 0, 0, width and
                // height.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(bitmap))
                // The drawable's original bounds are restored, so the caller's layout of the
                // drawable is unchanged after the draw.
                drawable.setBounds(left, top, right, bottom)
            }

            return bitmap
        }
    }

    /**
     * w gives a double near number; A(rounded, UNNECESSARY) converts it back exactly, and
     * comparing the two tells on which side number lies. Math.nextUp(d) is the next double above
     * d, and -Math.nextUp(-d) the next one below, so each mode steps at most one double away from
     * rounded. A number exactly equal to its double gives comparison 0, and every mode returns
     * rounded unchanged.
     */
    open fun v(number: Number, mode: RoundingMode): Double {
        Preconditions.checkNotNull(number, "x")
        Preconditions.checkNotNull(mode, "mode")
        val rounded = w(number)
        val infinite = rounded.isInfinite()
        // When w overflows, y's Int result scales Double.MAX_VALUE for DOWN and the HALF modes, so
        // -1 gives -MAX_VALUE. FLOOR and CEILING keep only the infinity that lies in their
        // rounding direction. UP returns the infinity itself.
        if (infinite) {
            when (mode) {
                RoundingMode.DOWN, RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP ->
                    return y(number) * Double.MAX_VALUE
                RoundingMode.FLOOR ->
                    return if (rounded == Double.POSITIVE_INFINITY) Double.MAX_VALUE else Double.NEGATIVE_INFINITY
                RoundingMode.CEILING ->
                    return if (rounded != Double.POSITIVE_INFINITY) -Double.MAX_VALUE else Double.POSITIVE_INFINITY
                RoundingMode.UP ->
                    return rounded
                RoundingMode.UNNECESSARY ->
                    throw ArithmeticException("$number cannot be represented precisely as a double")
            }
        }
        val roundedValue = A(rounded, RoundingMode.UNNECESSARY)
        @Suppress("UNCHECKED_CAST")
        val comparison = (number as Comparable<Any>).compareTo(roundedValue)
        when (mode) {
            RoundingMode.DOWN -> {
                if (y(number) >= 0) {
                    return if (comparison < 0) -Math.nextUp(-rounded) else rounded
                }
                return if (comparison > 0) Math.nextUp(rounded) else rounded
            }
            RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                val lower: Double
                val upper: Double
                val lowerValue: Number
                val upperValue: Number
                // Brackets number between two adjacent doubles and converts each back with the
                // mode that keeps it exact on its side. If the neighbor would be infinite, rounded
                // is returned as the nearest finite value.
                if (comparison >= 0) {
                    upper = Math.nextUp(rounded)
                    if (upper == Double.POSITIVE_INFINITY) {
                        return rounded
                    }
                    upperValue = A(upper, RoundingMode.CEILING)
                    lower = rounded
                    lowerValue = roundedValue
                } else {
                    lower = -Math.nextUp(-rounded)
                    if (lower == Double.NEGATIVE_INFINITY) {
                        return rounded
                    }
                    lowerValue = A(lower, RoundingMode.FLOOR)
                    upper = rounded
                    upperValue = roundedValue
                }
                // r is read as a difference, so both distances are taken as first argument minus
                // second and are non-negative, since lowerValue ≤ number ≤ upperValue.
                val lowerDistance = r(number, lowerValue)
                val upperDistance = r(upperValue, number)
                @Suppress("UNCHECKED_CAST")
                val distanceComparison = (lowerDistance as Comparable<Any>).compareTo(upperDistance)
                if (distanceComparison < 0) {
                    return lower
                }
                if (distanceComparison > 0) {
                    return upper
                }
                // A tie goes to the neighbor with the even raw bit pattern under HALF_EVEN, toward
                // zero under HALF_DOWN, and away from zero under HALF_UP.
                return when (mode) {
                    RoundingMode.HALF_EVEN -> if (lower.toRawBits() and 1L != 0L) upper else lower
                    RoundingMode.HALF_DOWN -> if (y(number) < 0) upper else lower
                    RoundingMode.HALF_UP -> if (y(number) >= 0) upper else lower
                    else -> throw AssertionError("impossible")
                }
            }
            RoundingMode.FLOOR ->
                return if (comparison < 0) -Math.nextUp(-rounded) else rounded
            RoundingMode.CEILING ->
                return if (comparison > 0) Math.nextUp(rounded) else rounded
            RoundingMode.UP -> {
                if (y(number) >= 0) {
                    return if (comparison > 0) Math.nextUp(rounded) else rounded
                }
                return if (comparison < 0) -Math.nextUp(-rounded) else rounded
            }
            RoundingMode.UNNECESSARY -> {
                // Receives whether number equalled its double exactly; rounded is returned after
                // that check.
                k_2.m(comparison == 0)
                return rounded
            }
            else -> throw AssertionError("impossible")
        }
    }

    /**
     * A turns a double back into the subclass's Number type under the given mode; v relies on it
     * being exact for UNNECESSARY and on bracketing number for FLOOR and CEILING. r, w and y
     * supply the difference, the double conversion and the sign.
     */
    abstract fun A(value: Double, mode: RoundingMode): Number

    abstract fun C(sink: DataSink)

    abstract fun k(): Long

    abstract fun l(): ContentType?

    abstract fun r(a: Number, b: Number): Number

    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    abstract fun s(): Any?

    abstract fun w(value: Number): Double

    /**
     * v uses only the sign of y: a value of at least 0 counts as non-negative, and in the overflow
     * case it is multiplied by Double.MAX_VALUE.
     */
    abstract fun y(value: Number): Int
}

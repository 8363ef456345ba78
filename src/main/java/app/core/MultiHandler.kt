/*
 * Gathers many unrelated callbacks and helpers into one class whose two untyped fields, primary
 * and secondary, take their meaning from an integer kind chosen at construction. Each constructor
 * stores a kind and fills the two fields with the objects that kind's methods later cast them to.
 * Only onSubscribe, onError, then and toString branch on kind; every other method casts the fields
 * directly, so calling a method meant for another kind fails with a cast error. The groups cover a
 * work-token map guarded by a lock object, annotation and constant loading from proto extensions,
 * view-to-window matrix mapping, bitmap request options, the WebSocket upgrade response, camera
 * torch control, emoji spans, reactive forwarding, crash-report settings tasks, and numeric
 * functions for curve fitting, event detection and finite-difference derivatives.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.room.RoomDatabase
import androidx.room.t_2
import androidx.work.impl.WorkDatabase_Impl
import annotations.AnnotationDescriptor
import bitmaps.BitmapConfigs
import bitmaps.DeviceQuirks
import bitmaps.HardwareBitmapService
import bitmaps.LimitedHardwareBitmapService
import builtins.BuiltInsProtocol
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.V_2
import com.google.common.util.concurrent.g1_2
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.tbruyelle.rxpermissions2.RxPermissions
import com.urbanairship.automation.AutomationEngine
import com.urbanairship.reactive.Function
import common.FixedHardwareBitmapService
import common.RequestHeaders
import connection.Streams
import core.Extras
import core.ExtrasAccess
import core.Loader
import dao.InsertAdapter
import dao.QueryStatement
import descriptors.ModuleDescriptor
import deserialization.AnnotationLoader
import deserialization.ClassProtoContainer
import deserialization.ConstantLoader
import deserialization.ProtoContainer
import deserializer.AnnotationDeserializer
import disposables.Subscription
import disposal.SubscriptionHelper
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.EmojiSpannable
import enums.EnumSupport
import events.WrappedMaxCountException
import flash.TorchController
import functions.ValueConsumer
import graphics.AndroidMatrixConverter
import graphics.MatrixOps
import headers.HeaderSnapshot
import http.HttpCall
import http.HttpCallback
import http.HttpRequest
import http.HttpResponse
import httputil.HttpUtil
import imaging.OrientationReader
import layout.LayoutNode
import layout.SortedNodeSet
import metadata.AnnotationProto
import metadata.AnnotationValueProto
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import names.NameResolver
import net.RequestUrl
import operators.SuccessPeekOperator
import org.apache.commons.math3.analysis.ParametricUnivariateFunction
import org.apache.commons.math3.analysis.UnivariateFunction
import org.apache.commons.math3.analysis.UnivariateVectorFunction
import org.apache.commons.math3.analysis.differentiation.DerivativeStructure
import org.apache.commons.math3.analysis.differentiation.FiniteDifferencesDifferentiator
import org.apache.commons.math3.analysis.differentiation.MultivariateDifferentiableVectorFunction
import org.apache.commons.math3.analysis.differentiation.UnivariateDifferentiableVectorFunction
import org.apache.commons.math3.exception.MaxCountExceededException
import org.apache.commons.math3.exception.NumberIsTooLargeException
import org.apache.commons.math3.ode.events.EventState
import org.apache.commons.math3.ode.sampling.StepInterpolator
import org.apache.commons.math3.optimization.fitting.CurveFitter
import org.apache.commons.math3.util.FastMath
import org.json.JSONObject
import platform.MatrixUtils
import platform.WindowMatrixCalculator
import protobuf.MessageLite
import protoext.ProtoExtensions
import requests.ImageRequest
import requests.RequestExtras
import requests.RequestOptions
import rx.CompletionObserver
import rx.EventStream
import rx.SingleResultObserver
import rx.StreamTransformer
import serialization.ExtensionProtocol
import app.size.Size
import subscriptions.SubscriptionReference
import tasks.SettingsFetchCall
import types.KotlinType
import websocket.WebSocketExtensions
import websocket.WebSocketSession
import work.StartStopToken
import java.io.IOException
import java.io.InputStream

/**
 * Shared handler whose behaviour and the meaning of [primary] and [secondary] depend on [kind].
 */
class MultiHandler(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) :
    HttpCallback, UnivariateDifferentiableVectorFunction, WindowMatrixCalculator, EmojiCallback,
    SuccessContinuation<Any?, Any?>, UnivariateFunction,
    com.google.android.gms.internal.measurement.k_2, StreamTransformer<Any?, Any?>, Function<Any?, Any?>,
    TorchController, MultivariateDifferentiableVectorFunction, AnnotationLoader, ConstantLoader,
    CompletionObserver, OrientationReader, SingleResultObserver<Any?> {
    /**
     * The arguments arrive as second then first, but first is stored in primary and second in
     * secondary, so callers must pass them in this swapped order.
     */
    constructor(
        second: Any?,
        first: Any?,
        flag: Boolean,
        kind: Int,
    ) : this(kind, first, second)

    /**
     * Kind 17 serves the annotation and constant loaders: primary is the extension protocol whose
     * extension keys are read from protos, and secondary is the deserializer that loadAnnotation
     * and loadExtensionValue hand each proto to.
     */
    constructor(
        module: ModuleDescriptor,
        missingClasses: MissingClasses,
        protocol: BuiltInsProtocol,
    ) : this(17, protocol, AnnotationDeserializer(module, missingClasses))

    /**
     * Kind 0 keeps the database in primary, which getDistinctTags reads.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, InsertAdapter(database, 7)) {
        QueryStatement(database, 17)
    }

    /**
     * Kind 22 keeps the request URL in primary and a snapshot of the source's headers in
     * secondary; toString prints only the URL for this kind.
     */
    constructor(source: SharedHandler) : this(
        22,
        source.primary as RequestUrl,
        HeaderSnapshot(source.secondary as RequestHeaders),
    )

    /**
     * Kind 14 drives the torch: secondary holds the camera manager and primary the first camera
     * id. When the service is missing or listing fails, primary stays null, and enableTorch and
     * disableTorch then catch and print the resulting exception instead of switching anything.
     */
    constructor(context: Context) : this(14, null, null) {
        val cameraManager = context.getSystemService("camera") as CameraManager?
        this.secondary = cameraManager
        if (cameraManager != null) {
            try {
                // With no cameras, the id list is empty and primary stays null.
                val cameraId = cameraManager.cameraIdList.firstOrNull()
                this.primary = cameraId
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Kind 18 picks the hardware bitmap policy by SDK level. For example, SDK 25 or a blocked
     * device gives a fixed service built with false, SDK 26 or 27 gives the limited service, and
     * SDK 28 or newer gives a fixed service built with true.
     */
    constructor(loader: Loader) : this(18, loader, null) {
        val sdk = Build.VERSION.SDK_INT
        val hardwareBlocked = DeviceQuirks.hardwareBitmapsBlocked
        this.secondary = if (sdk >= 26 && !hardwareBlocked) {
            if (sdk != 26 && sdk != 27) FixedHardwareBitmapService(true) else LimitedHardwareBitmapService()
        } else {
            FixedHardwareBitmapService(false)
        }
    }

    /**
     * Kind 5 prepares a lock object and a token map keyed by work spec, used by remove,
     * removeByWorkSpecId, tokenFor and hasToken. Kind 16 leaves both fields null. Any other kind
     * gets two node sets; the layout methods read primary as the lookahead set and secondary as
     * the approach set.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                this.primary = Any()
                this.secondary = LinkedHashMap<WorkSpecKey, StartStopToken>()
            }

            16 -> {}

            else -> {
                this.primary = SharedHandler(3)
                this.secondary = SharedHandler(3)
            }
        }
    }

    /**
     * Kind 4 keeps the caller's float array in primary as scratch space for building translations,
     * and a two-element array in secondary that receives the top view's window location.
     */
    constructor(matrix: FloatArray) : this(4, matrix, IntArray(2))

    /**
     * Every token-map method locks the same object from primary, so reads and writes of the map
     * never interleave. Calling it on a handler without that lock throws at the null check.
     */
    fun remove(key: WorkSpecKey): StartStopToken? {
        synchronized(this.primary!!) {
            return (this.secondary as MutableMap<Any?, Any?>).remove(key) as StartStopToken?
        }
    }

    /**
     * Matches are copied out first and removed in a second pass, so the map is never changed while
     * it is being iterated. The result follows the map's insertion order and is empty when no key
     * has this id.
     */
    fun removeByWorkSpecId(workSpecId: String): List<StartStopToken> {
        synchronized(this.primary!!) {
            val tokens = this.secondary as MutableMap<WorkSpecKey, StartStopToken>
            val matching = LinkedHashMap<WorkSpecKey, StartStopToken>()
            for ((key, token) in tokens) {
                if (key.workSpecId == workSpecId) {
                    matching[key] = token
                }
            }
            for (key in matching.keys) {
                tokens.remove(key)
            }
            return matching.values.toList()
        }
    }

    /**
     * Returns the token already stored for the key, or creates and stores one, so repeated calls
     * with an equal key return the same token.
     */
    fun tokenFor(key: WorkSpecKey): StartStopToken {
        synchronized(this.primary!!) {
            val tokens = this.secondary as MutableMap<WorkSpecKey, StartStopToken>
            return tokens.getOrPut(key) { StartStopToken(key) }
        }
    }

    /**
     * Recursion climbs to the topmost View ancestor before anything is applied, so the top view's
     * window location goes in first and each descendant then adds its own scroll, offset and
     * matrix on the way back down. Reusing the shared scratch array is fine here, because the
     * recursive call has finished with it before this level resets it.
     */
    fun mapPointsToRoot(
        view: View,
        points: FloatArray,
    ) {
        val parent = view.parent
        val scratch = this.primary as FloatArray
        // A view whose parent is another View is placed by its left and top inside that parent,
        // after undoing its own scroll.
        if (parent is View) {
            mapPointsToRoot(parent, points)
            MatrixOps.resetToIdentity(scratch)
            MatrixOps.translate(scratch, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixUtils.multiply(points, scratch)
            MatrixOps.resetToIdentity(scratch)
            MatrixOps.translate(scratch, view.left.toFloat(), view.top.toFloat())
            MatrixUtils.multiply(points, scratch)
        } else {
            // The topmost view has no View parent, so its absolute window position replaces left
            // and top.
            val location = this.secondary as IntArray
            view.getLocationInWindow(location)
            MatrixOps.resetToIdentity(scratch)
            MatrixOps.translate(scratch, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixUtils.multiply(points, scratch)
            MatrixOps.resetToIdentity(scratch)
            MatrixOps.translate(scratch, location[0].toFloat(), location[1].toFloat())
            MatrixUtils.multiply(points, scratch)
        }
        // The view's own transform, such as rotation or scale, comes last; an identity matrix is
        // skipped because multiplying by it would change nothing.
        val matrix = view.matrix
        if (!matrix.isIdentity) {
            AndroidMatrixConverter.copyToArray(matrix, scratch)
            MatrixUtils.multiply(points, scratch)
        }
    }

    /**
     * Returns the very same options object when nothing changes, and otherwise a copy that differs
     * only in its extras.
     */
    fun sanitizeConfig(options: RequestOptions): RequestOptions {
        var extras = options.extras
        val key = RequestExtras.bitmapConfig
        val changed: Boolean
        // The replacement happens only when the check on the stored config passes and the hardware
        // service refuses hardware bitmaps on the main thread.
        if (com.google.common.primitives.j_2.w(ExtrasAccess.getFromOptions(options, key) as Bitmap.Config) &&
            !(secondary as HardwareBitmapService).allowHardwareMainThread()
        ) {
            // Hardware bitmaps are not allowed here, so fall back to a software config.
            val map = extras.map.toMutableMap()
            map[key] = Bitmap.Config.ARGB_8888
            extras = Extras(V_2.y(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            // Every field except extras is copied unchanged from the incoming options.
            return RequestOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras,
            )
        }
        return options
    }

    /**
     * Kind 20 stores the subscription into its reference only once; other kinds pass it on to the
     * downstream observer held in primary.
     */
    override fun onSubscribe(subscription: Subscription) {
        when (kind) {
            20 -> SubscriptionHelper.setOnce(primary as SubscriptionReference, subscription)
            else -> (primary as SingleResultObserver<Any?>).onSubscribe(subscription)
        }
    }

    /**
     * Each emitted integer becomes the engine's state stream for that value, observed on the
     * engine's background scheduler and mapped through a new kind-13 handler that keeps this
     * handler and the integer.
     */
    override fun apply(o: Any?): Any? {
        val integer = o as Int
        val engine = secondary as AutomationEngine
        return engine.createStateObservable(integer)
            .observeOn(engine.backgroundScheduler)
            .map(SharedHandler(this, integer, false, 13))
    }

    override fun loadPropertyBackingFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto,
    ): List<AnnotationDescriptor> {
        return emptyList<AnnotationProto>().map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * A proto without the type-annotation extension yields an empty list; the result list is sized
     * to the annotation count up front.
     */
    override fun loadTypeAnnotations(
        proto: TypeProto,
        nameResolver: NameResolver,
    ): ArrayList<AnnotationDescriptor> {
        val annotations =
            proto.getExtension((primary as BuiltInsProtocol).typeAnnotation) as List<AnnotationProto>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { loadAnnotation(it, nameResolver) }
    }

    override fun transform(upstream: EventStream<Any?>): EventStream<Any?> {
        return RxPermissions.a(this.secondary as RxPermissions, upstream, this.primary as Array<String>)
    }

    override fun loadEnumEntryAnnotations(
        container: ProtoContainer,
        proto: EnumEntryProto,
    ): List<AnnotationDescriptor> {
        val annotations =
            proto.getExtension((primary as BuiltInsProtocol).enumEntryAnnotation) as List<AnnotationProto>?
                ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    override fun loadClassAnnotations(container: ClassProtoContainer): ArrayList<AnnotationDescriptor> {
        val annotations =
            container.classProto.getExtension((primary as BuiltInsProtocol).classAnnotation) as List<AnnotationProto>?
                ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { loadAnnotation(it, container.nameResolver) }
    }

    override fun loadPropertyDelegateFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto,
    ): List<AnnotationDescriptor> {
        return emptyList<AnnotationProto>().map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * Stays null until applySpan has added at least one span.
     */
    override fun getResult(): Any? {
        return this.primary as EmojiSpannable?
    }

    override fun loadExtensionReceiverAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        callableKind: Int,
    ): List<AnnotationDescriptor> {
        // Function protos go straight through. Property protos are accepted only when the kind's
        // ordinal is 1, 2 or 3, and any other message type throws.
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = EnumSupport.ordinalOf(callableKind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                // The name in the message is chosen from the raw kind value; values outside 1 to 4
                // print as null.
                val kindName = when (callableKind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kindName",
                )
            }
        }
        return emptyList<AnnotationProto>().map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * A null camera manager turns this into a no-op, and any failure, including a missing camera
     * id, is printed rather than thrown.
     */
    override fun disableTorch() {
        try {
            (this.secondary as CameraManager?)?.setTorchMode(this.primary as String, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stream is reset even when the parser throws, so the next reader starts again from the
     * stream's mark.
     */
    override fun getOrientation(parser: ImageHeaderParser): Int {
        val stream = this.primary as InputStream
        try {
            return parser.getOrientation(stream, this.secondary as ArrayPool)
        } finally {
            stream.reset()
        }
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        callableKind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<AnnotationDescriptor> {
        val annotations =
            proto.getExtension((primary as BuiltInsProtocol).parameterAnnotation) as List<AnnotationProto>?
                ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    override fun enableTorch() {
        try {
            (this.secondary as CameraManager?)?.setTorchMode(this.primary as String, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Glyphs with bit 4 set in their flags get no span, but the method still returns true.
     */
    override fun applySpan(
        sequence: CharSequence,
        start: Int,
        end: Int,
        glyph: EmojiMetadata,
    ): Boolean {
        if ((glyph.flags and 4) > 0) return true

        // The spannable is created lazily on the first span. A sequence that is already Spannable
        // is wrapped directly, and any other sequence is copied into a SpannableString first.
        if (primary == null) {
            primary = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = EmojiSpan(glyph)
        (primary as EmojiSpannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun n(value: zzaq): zzh {
        val copy = (this.primary as zzh).zza()
        copy.zzb(this.secondary as String, value)
        return copy
    }

    override fun loadImplicitAnnotations(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: KotlinType,
    ): Any? {
        // Implicit annotations are never produced; the result is always null.
        return null
    }

    override fun onComplete() {
        (this.secondary as CompletionObserver).onComplete()
    }

    /**
     * Kind 20 reports errors to the completion observer in secondary; all other kinds report to
     * the single-result observer in primary.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            20 -> (this.secondary as CompletionObserver).onError(e)
            else -> (this.primary as SingleResultObserver<Any?>).onError(e)
        }
    }

    /**
     * A failed upgrade call fails the WebSocket session held in primary.
     */
    override fun onFailure(
        call: HttpCall,
        e: IOException,
    ) {
        (primary as WebSocketSession).failWebSocket(e)
    }

    /**
     * primary is the WebSocket session and secondary the original request. The upgrade is checked
     * first, then the extension headers are negotiated, and only then does the session start
     * reading.
     */
    override fun onResponse(
        call: HttpCall,
        response: HttpResponse,
    ) {
        val exchange = response.exchange
        // If the upgrade check or stream creation throws, the session is failed, the response is
        // closed and the exchange body is marked complete, and the method returns without parsing
        // anything.
        val streams: Streams = try {
            (primary as WebSocketSession).checkUpgradeSuccess(response, exchange)
            exchange!!.newWebSocketStreams()
        } catch (e: IOException) {
            (primary as WebSocketSession).failWebSocket(e)
            HttpUtil.closeQuietly(response)
            exchange?.bodyComplete(true, true, null)
            return
        }
        // Every Sec-WebSocket-Extensions header is scanned, so several headers act like one
        // comma-separated list.
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.value(i)
                var pos = 0
                while (pos < header.length) {
                    // extensionEnd is the next comma, or the end of the header, and bounds one
                    // extension; extensionTokenEnd is the first semicolon inside it and ends the
                    // extension name.
                    val extensionEnd = HttpUtil.delimiterOffset(header, ',', pos)
                    val extensionTokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                    val extensionToken = HttpUtil.trimSubstring(pos, extensionTokenEnd, header)
                    pos = extensionTokenEnd + 1
                    // For example, a header of permessage-deflate; client_no_context_takeover;
                    // server_max_window_bits="12" sets deflate and client no-context-takeover,
                    // sets the server window bits to 12 once the quotes are stripped, and leaves
                    // unexpectedValues false.
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate offer is flagged, though its parameters are
                        // still parsed.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
                            val name = HttpUtil.trimSubstring(pos, equalsIndex, header)
                            // A parameter without an equals sign has a null value. Surrounding
                            // double quotes are removed only when both ends are quotes and the
                            // value has at least two characters.
                            val value = if (equalsIndex < parameterEnd) {
                                var unquoted = HttpUtil.trimSubstring(equalsIndex + 1, parameterEnd, header)
                                if (unquoted.length >= 2 && unquoted.startsWith("\"") && unquoted.endsWith("\"")) {
                                    unquoted = unquoted.substring(1, unquoted.length - 1)
                                }
                                unquoted
                            } else {
                                null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value leaves the bits null and flags
                                // the response; a repeated parameter is flagged before it is
                                // overwritten.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // The no-context-takeover flags take no value, so any value, or a
                                // repeat, is flagged.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                // Unknown deflate parameters are flagged rather than ignored.
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        // Any extension other than permessage-deflate is flagged.
                        unexpectedValues = true
                    }
                }
            }
        }
        // The parsed result is stored on the session before the close decision, so the session
        // keeps what the server sent even when it is rejected.
        val extensions = WebSocketExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues,
        )
        (primary as WebSocketSession).extensions = extensions
        // By operator precedence, this closes when anything unexpected was seen, when
        // client_max_window_bits was present at all, or when server_max_window_bits is present and
        // outside 8 to 15. For example, a server value of 16 closes the connection, and 12 does
        // not.
        if (unexpectedValues ||
            (clientMaxWindowBits != null || serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)
        ) {
            val session = this.primary as WebSocketSession
            // Pending messages are discarded and the close with code 1010 is requested while
            // holding the session's lock.
            synchronized(session) {
                session.messageAndCloseQueue.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // Setup continues after a rejected negotiation as well; any exception while naming,
        // starting the reader and writer, notifying the listener or reading fails the session.
        try {
            val name = HttpUtil.userAgent + " WebSocket " + (secondary as HttpRequest).url.redact()
            (primary as WebSocketSession).initReaderAndWriter(name, streams)
            (primary as WebSocketSession).listener.delegate.onOpen(response)
            (primary as WebSocketSession).loopReader()
        } catch (e: Exception) {
            (primary as WebSocketSession).failWebSocket(e)
        }
    }

    /**
     * The peek action runs before the value is forwarded. If it throws, the downstream observer
     * gets the error instead of the value, and the method returns.
     */
    override fun onSuccess(value: Any?) {
        val observer = this.primary as SingleResultObserver<Any?>
        try {
            val operator = secondary as SuccessPeekOperator
            (operator.onSuccessAction as ValueConsumer<Any?>).accept(value)
        } catch (e: Throwable) {
            V_2.w(e)
            observer.onError(e)
            return
        }
        observer.onSuccess(value)
    }

    /**
     * The caller's array starts from identity, so it ends up holding exactly the transform from
     * this view to window coordinates.
     */
    override fun mapPointsFromView(
        view: View,
        matrix: FloatArray,
    ) {
        MatrixOps.resetToIdentity(matrix)
        this.mapPointsToRoot(view, matrix)
    }

    /**
     * The extension key is chosen by proto type. Property protos pick the property, getter or
     * setter extension by ordinal 1, 2 or 3, and anything else throws.
     */
    override fun loadCallableAnnotationsByKind(
        container: ProtoContainer,
        proto: MessageLite,
        callableKind: Int,
    ): List<AnnotationDescriptor> {
        val protocol: ExtensionProtocol = primary as BuiltInsProtocol
        val annotations = if (proto is ConstructorProto) {
            proto.getExtension(protocol.constructorAnnotation)
        } else if (proto is FunctionProto) {
            proto.getExtension(protocol.functionAnnotation)
        } else if (proto is PropertyProto) {
            when (EnumSupport.ordinalOf(callableKind)) {
                1 -> proto.getExtension(protocol.propertyAnnotation)
                2 -> proto.getExtension(protocol.propertyGetterAnnotation)
                3 -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        } else {
            throw IllegalStateException("Unknown message: $proto")
        } as List<AnnotationProto>?
        return (annotations ?: emptyList()).map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * A property without a compile-time value yields null; otherwise the value is resolved against
     * the expected type.
     */
    override fun loadExtensionValue(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: KotlinType,
    ): Any? {
        val value = ProtoExtensions.getExtensionOrNull(
            proto,
            (primary as BuiltInsProtocol).compileTimeValue,
        ) as AnnotationValueProto?
        return if (value == null) {
            null
        } else {
            (secondary as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver)
        }
    }

    override fun loadTypeParameterAnnotations(
        proto: TypeParameterProto,
        nameResolver: NameResolver,
    ): ArrayList<AnnotationDescriptor> {
        val annotations =
            proto.getExtension((primary as BuiltInsProtocol).typeParameterAnnotation) as List<AnnotationProto>?
                ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { loadAnnotation(it, nameResolver) }
    }

    /**
     * A node that affects lookahead goes into both sets. Otherwise it goes only into the approach
     * set, and only when the lookahead set does not already hold it.
     */
    fun addToFilteredSet(node: LayoutNode, affectsLookahead: Boolean) {
        val approachSet = this.secondary as SharedHandler
        val lookaheadSet = this.primary as SharedHandler
        if (affectsLookahead) {
            lookaheadSet.add(node)
            approachSet.add(node)
        } else if (!(lookaheadSet.secondary as SortedNodeSet).contains(node)) {
            approachSet.add(node)
        }
    }

    /**
     * For kind 7 the settings fetch is submitted to the network executor and awaited with get, so
     * this blocks until the fetch ends. A null result changes nothing.
     */
    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            7 -> {
                val settingsJson = (this.primary as CrashlyticsWorkers).network.getExecutor()
                    .submit(SettingsFetchCall(this, 1)).get() as JSONObject?
                if (settingsJson != null) {
                    // A fetched settings object is parsed, cached with its expiry time, logged and
                    // stored, and only then is the pending settings task completed, so waiters see
                    // settings that are already stored.
                    val controller = this.secondary as SettingsController
                    val settings = controller.settingsJsonParser.parseSettingsJson(settingsJson)
                    controller.cachedSettingsIo.writeCachedSettings(settings.expiresAtMillis, settingsJson)
                    controller.logSettings(settingsJson, "Loaded settings: ")
                    controller.setStoredBuildInstanceIdentifier(controller.settingsRequest.f)
                    controller.settings.set(settings)
                    controller.settingsTask.get().trySetResult(settings)
                }
                return Tasks.forResult<Any?>(null)
            }

            else -> {
                val settings = result as Settings?
                val task: Task<*>
                // Null settings cannot drive report sending, so a warning is logged and an
                // already-completed task is returned.
                if (settings == null) {
                    Logger.getLogger().w("Received null app settings, cannot send reports at crash time.")
                    task = Tasks.forResult<Any?>(null)
                } else {
                    val callback = this.secondary as com.google.firebase.crashlytics.internal.common.h_2
                    val pending = com.google.firebase.crashlytics.internal.common.j_2.a(callback.f)
                    val controller = callback.f
                    // The returned task completes only when both the pending task and the report
                    // send have finished.
                    task = Tasks.whenAll(
                        pending,
                        controller.m.sendReports(controller.e.common, if (callback.e) this.primary as String? else null),
                    )
                }
                return task as Task<Any?>
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            22 -> "Request{url=" + (primary as RequestUrl) + "}"
            else -> super.toString()
        }
    }

    /**
     * The lookahead set is always checked. The approach set counts only when affectsLookahead is
     * false; for example, a node found only in the approach set gives false when affectsLookahead
     * is true.
     */
    fun isQueued(node: LayoutNode, affectsLookahead: Boolean): Boolean {
        var contains = ((this.primary as SharedHandler).secondary as SortedNodeSet).contains(node)
        if (!affectsLookahead) {
            contains = contains || ((this.secondary as SharedHandler).secondary as SortedNodeSet).contains(node)
        }
        return contains
    }

    fun hasToken(key: WorkSpecKey): Boolean {
        synchronized(this.primary!!) {
            return (this.secondary as Map<Any?, Any?>).containsKey(key)
        }
    }

    /**
     * The interpolator is moved to x first, so the complete state passed to the handler belongs to
     * that time. Exceeding the evaluation count is rethrown in a wrapper.
     */
    override fun value(x: Double): Double {
        val state = this.secondary as EventState
        val interpolator = this.primary as StepInterpolator
        try {
            interpolator.setInterpolatedTime(x)
            return state.handler.g(x, state.getCompleteState(interpolator))
        } catch (e: MaxCountExceededException) {
            throw WrappedMaxCountException(e)
        }
    }

    fun getDistinctTags(workSpecId: String?): ArrayList<String?> {
        // The query takes one argument, the work spec id.
        val sql = t_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            sql.g0(1)
        } else {
            sql.O(1, workSpecId)
        }
        val database: RoomDatabase = this.primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = g1_2.I(database, sql, false)
        try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // A null tag column is kept as a null entry rather than skipped.
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return tags
        } finally {
            // The cursor and the statement are released even when reading fails.
            cursor.close()
            sql.release()
        }
    }

    /**
     * True when either the lookahead set or the approach set still holds a node.
     */
    fun hasPendingItems(): Boolean {
        return !(((this.secondary as SharedHandler).secondary as SortedNodeSet).isEmpty() &&
            ((this.primary as SharedHandler).secondary as SortedNodeSet).isEmpty())
    }

    /**
     * Every annotation loader above routes each proto through this deserializer.
     */
    fun loadAnnotation(
        proto: AnnotationProto,
        nameResolver: NameResolver,
    ): AnnotationDescriptor {
        return (secondary as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Builds options for the given size, choosing the bitmap config and the RGB_565 flag from the
     * request's extras and the hardware service in secondary.
     */
    fun buildRequest(
        request: ImageRequest,
        size: Size,
    ): RequestOptions {
        val context = request.context
        val configKey = RequestExtras.bitmapConfig
        var config = ExtrasAccess.getFromRequest(request, configKey) as Bitmap.Config?
        val rgb565Key = RequestExtras.allowRgb565
        val allowRgb565 = ExtrasAccess.getFromRequest(request, rgb565Key) as Boolean
        val transformationsKey = RequestExtras.transformations
        val noTransformations = (ExtrasAccess.getFromRequest(request, transformationsKey) as List<*>).isEmpty()
        var rgb565 = false
        // The config suits transformations when there are none, or when it is one of the configs
        // listed as valid for transformations.
        val configFitsTransformations = noTransformations ||
            (ExtrasAccess.getFromRequest(request, configKey) as Bitmap.Config?) in BitmapConfigs.validTransformationConfigs
        val hardwareAllowed = !(
            com.google.common.primitives.j_2.w(ExtrasAccess.getFromRequest(request, configKey) as Bitmap.Config?) &&
                (
                    com.google.common.primitives.j_2.w(ExtrasAccess.getFromRequest(request, configKey) as Bitmap.Config?) &&
                        !(ExtrasAccess.getFromRequest(request, RequestExtras.allowHardware) as Boolean) ||
                        !(secondary as HardwareBitmapService).allowHardwareWorkerThread(size)
                    )
            )
        // A config that does not suit the transformations, or a hardware config that is not
        // allowed, falls back to ARGB_8888.
        if (!configFitsTransformations || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 is allowed only when the request permits it, there are no transformations, and
        // the config is not ALPHA_8.
        if (allowRgb565 &&
            (ExtrasAccess.getFromRequest(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        ) {
            rgb565 = true
        }
        // The request's own extras are added after the defaults, so its entries win on duplicate
        // keys.
        val map = (request.defaults.extras.map + request.extras.map).toMutableMap()
        // Keys are written only when the chosen value differs from the request's; a null config
        // removes the key instead of storing null.
        if (config != ExtrasAccess.getFromRequest(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
        }
        if (rgb565 != (ExtrasAccess.getFromRequest(request, rgb565Key) as Boolean)) {
            map[rgb565Key] = rgb565
        }
        val extras = Extras(V_2.y(map))
        // The disk cache key is left null in the built options.
        return RequestOptions(
            context,
            size,
            request.scale,
            request.precision,
            null,
            request.fileSystem,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
            extras,
        )
    }

    /**
     * The model is evaluated at each observation's x with the given parameters; the output follows
     * the fitter's observation order, one value per observation.
     */
    override fun value(point: DoubleArray): DoubleArray {
        val fitter = this.secondary as CurveFitter<*>
        val values = DoubleArray(fitter.observations.size)
        var i = 0
        for (observed in fitter.observations) {
            values[i] = (this.primary as ParametricUnivariateFunction).value(observed.x, point)
            i++
        }
        return values
    }

    /**
     * The parameter values are copied out of the structures so the model can be evaluated with
     * plain doubles.
     */
    override fun value(point: Array<DerivativeStructure>): Array<DerivativeStructure> {
        val parameters = DoubleArray(point.size)
        for (i in point.indices) {
            parameters[i] = point[i].value
        }
        val fitter = this.secondary as CurveFitter<*>
        val values = arrayOfNulls<DerivativeStructure>(fitter.observations.size)
        var i = 0
        for (observed in fitter.observations) {
            // Each observation's structure has one free parameter per entry of point and
            // derivative order 1.
            var structure = DerivativeStructure(
                point.size,
                1,
                (this.primary as ParametricUnivariateFunction).value(observed.x, parameters),
            )
            for (j in point.indices) {
                structure = structure.add(DerivativeStructure(point.size, 1, j, 0.0))
            }
            values[i] = structure
            i++
        }
        return values as Array<DerivativeStructure>
    }

    /**
     * Delegates directly to the wrapped vector function.
     */
    override fun value(x: Double): DoubleArray {
        return (this.primary as UnivariateVectorFunction).value(x)
    }

    /**
     * Samples the wrapped function at evenly spaced points and lets the differentiator turn each
     * output component's samples into a derivative structure at t.
     */
    override fun value(t: DerivativeStructure): Array<DerivativeStructure> {
        val differentiator = this.secondary as FiniteDifferencesDifferentiator
        // n sample points support derivatives only up to order n minus 1, so a higher requested
        // order throws.
        if (t.order >= differentiator.nbPoints) {
            throw NumberIsTooLargeException(t.order, differentiator.nbPoints, false)
        }
        // t is clamped to the allowed range and shifted back by half the sample span. For example,
        // 5 points with step 0.1 and half span 0.2 at t = 1 sample at 0.8, 0.9, 1.0, 1.1 and 1.2.
        val t0 = FastMath.max(FastMath.min(t.value, differentiator.tMax), differentiator.tMin) -
            differentiator.halfSampleSpan
        var samples: Array<DoubleArray>? = null
        for (i in 0 until differentiator.nbPoints) {
            val sample = (this.primary as UnivariateVectorFunction).value(differentiator.stepSize * i + t0)
            // The output dimension is known only after the first sample, so the table, indexed by
            // component and then by sample, is allocated then.
            if (i == 0) {
                samples = Array(sample.size) { DoubleArray(differentiator.nbPoints) }
            }
            for (j in sample.indices) {
                samples!![j][i] = sample[j]
            }
        }
        val length = samples!!.size
        val structures = arrayOfNulls<DerivativeStructure>(length)
        // Each output component is differentiated separately from its own row of samples.
        for (j in 0 until length) {
            structures[j] = differentiator.evaluate(t, t0, samples[j])
        }
        return structures as Array<DerivativeStructure>
    }
}

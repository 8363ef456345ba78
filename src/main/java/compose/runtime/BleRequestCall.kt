/*
 * Bundles several jobs on one object: buffering a single request payload and sending it with the
 * headers on close, driving an HTTP codec exchange and recording its failures on the connection,
 * animating a ripple from hover, focus and drag interactions, routing pointer changes through hit
 * testing, and starting a Bluetooth LE scan. The five untyped fields hold different types for each
 * job, and each method casts them to what it needs. A method therefore works only on an instance
 * whose fields were filled for its job. For requests, writePayload must run once before close, and
 * codec IOExceptions pass through handleFailure before being rethrown.
 */
package compose.runtime

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.ParcelUuid
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import animation.AnimatedValue
import animation.Animatables
import animation.Easings
import animation.Tween

import canvas.DrawContexts

import codec.HttpCodec

import collections.ListHelpers
import collections.Lists

import com.talvolin.seldavan.myeneco.R
import com.google.common.base.Preconditions
import com.google.common.io.ByteStreams
import com.google.common.reflect.O_2

import compat.ContextServices

import connection.ActiveCall
import connection.BodySource
import connection.PooledConnection
import connection.RouteFinder
import connection.SocketStreams

import coroutines.Launcher
import coroutines.TaskScope

import drawing.DrawDefaults
import drawing.DrawingScope

import filters.DeviceFilter

import geometry.Offsets
import geometry.Sizes

import graphics.ColorUtils

import hittest.NodeParent

import http.BufferedBody
import http.HttpResponse
import http.ResponseBuilder

import input.RawPointerEvent

import interaction.DragCancel
import interaction.DragStart
import interaction.DragStop
import interaction.Focus
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.Unfocus

import io.enode.link.SyteRio
import io.enode.link.bridge.ble.model.request.RequestDeviceRequest

import java.io.IOException
import java.net.SocketException

import kotlin.jvm.functions.Function0

import lazyvalue.LazyValue

import multiplex.ShutdownError
import multiplex.StreamResetError

import node.HitResult
import node.LayoutNode
import node.NodeDrawScope

import okstream.OkClientStream

import platform.ComposeHostView

import pointer.ChangeProducer

import proto.PayloadMarshaller
import proto.PayloadStream

import ripple.FadeInJob
import ripple.FadeOutJob
import ripple.RippleAlpha
import ripple.RippleAnimations

import rpc.HeaderSet
import rpc.MethodKind
import rpc.MethodSpec
import rpc.PayloadCompressor

import ble.gatt.BleScanCallback

import session.ScanSession

import stream.Buffers

import task.ScanTimeout

import transform.ClipTransform

import transport.PayloadFramer
import transport.TraceContext

class BleRequestCall() : PayloadFramer {
    /**
     * Holds a different object per job: the output stream in close, the last animated interaction
     * in updateSelection, the hit result in dispatchChanges, a String in createRequest and the
     * scanner holder in startScan.
     */
    var value: Any? = null
    /**
     * Returned by isClosed, and also used as the re-entry guard in dispatchChanges, the clip
     * switch in drawRipple, the scan-started guard in requestDevice and the last MethodSpec
     * argument.
     */
    var closed: Boolean = false
    var call: Any? = null
    var state: Any? = null
    var data: Any? = null

    /**
     * Sets up the interaction case: call must return a RippleAlpha when invoked, state starts as
     * an animated alpha of 0 so nothing is drawn until a fade-in runs, and data is the empty list
     * of active interactions.
     */
    constructor(closed: Boolean, call: Function0<*>) : this() {
        this.closed = closed
        this.call = call
        this.state = Animatables.create(0.0f)
        this.data = ArrayList<Any?>()
    }

    override fun setMaxOutboundSize(i: Int) {
    }

    /**
     * The compressor is ignored and the same framer is returned, so payloads go out uncompressed.
     */
    override fun useCompressor(value: PayloadCompressor): PayloadFramer {
        return this
    }

    override fun writePayload(source: PayloadStream) {
        // Allows only one payload per request: a second call fails here because data already holds
        // the bytes.
        Preconditions.checkState(this.data as ByteArray? == null, "writePayload should not be called multiple times")
        try {
            // Reads the whole stream into memory and rethrows an IOException unchecked.
            this.data = ByteStreams.toByteArray(source)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        // Each tracer hears the same sequence for message index 0. Nothing is compressed, so every
        // size reported is the byte count: a 120-byte payload reports 120 as the sent, wire and
        // uncompressed size.
        val context = this.state as TraceContext
        var id = context.tracers.iterator()
        while (id.hasNext()) {
            id.next().outboundMessage(0)
        }
        val size = (this.data as ByteArray).size.toLong()
        val size2 = (this.data as ByteArray).size.toLong()
        var id2 = context.tracers.iterator()
        while (id2.hasNext()) {
            id2.next().outboundMessageSent(0, size, size2)
        }
        val wireSize = (this.data as ByteArray).size.toLong()
        var id3 = context.tracers.iterator()
        while (id3.hasNext()) {
            id3.next().outboundWireSize(wireSize)
        }
        val size3 = (this.data as ByteArray).size.toLong()
        val id4 = context.tracers.iterator()
        while (id4.hasNext()) {
            id4.next().outboundUncompressedSize(size3)
        }
    }

    /**
     * Sends the buffered payload together with the headers in one write, so writePayload must have
     * run first or the check below throws.
     */
    override fun close() {
        this.closed = true
        Preconditions.checkState(
            this.data as ByteArray? != null,
            "Lack of request message. GET request is only supported for unary requests"
        )
        (this.value as OkClientStream).sink.writeHeaders(this.call as HeaderSet, this.data as ByteArray)
        // Clearing data here makes a second close fail the check above.
        this.data = null
        this.call = null
    }

    /**
     * Records the failure on the connection before reporting completion, then returns whatever
     * messageDone returns. The second flag is passed ahead of the first.
     */
    fun finishCall(z: Boolean, z2: Boolean, iOException: IOException?): IOException? {
        if (iOException != null) {
            handleFailure(iOException)
        }
        val call = this.call as ActiveCall
        return call.messageDone(this, z2, z, iOException)
    }

    /**
     * Builds the method description straight from the fields, so data, value, call and state must
     * hold a MethodKind, a String and two marshallers.
     */
    fun createRequest(): MethodSpec {
        return MethodSpec(
            this.data as MethodKind,
            this.value as String?,
            this.call as PayloadMarshaller,
            this.state as PayloadMarshaller,
            this.closed
        )
    }

    /**
     * Draws the ripple circle tinted with j at the current animated alpha, and draws nothing at
     * alpha 0. When closed is set, the circle is clipped to the canvas size, and the finally block
     * restores the saved draw state even if drawing throws.
     */
    fun drawRipple(receiver: DrawingScope, f: Float, j: Long) {
        val alpha = ((this.state as AnimatedValue).currentValue() as Number).toFloat()
        if (alpha > 0.0f) {
            val color = ColorUtils.withAlpha(alpha, j)
            if (this.closed) {
                val canvasScope = (receiver as NodeDrawScope).canvasScope
                val width = Sizes.width(canvasScope.size())
                val height = Sizes.height(canvasScope.size())
                val drawContext = canvasScope.drawContext
                val savedSize = drawContext.w()
                drawContext.q().save()
                try {
                    (drawContext.b as ClipTransform).clipRect(0.0f, 0.0f, width, height, 1)
                    DrawDefaults.drawCircle(receiver, color, f, 0L, null, 0, 124)
                } finally {
                    DrawContexts.restore(drawContext, savedSize)
                }
            } else {
                DrawDefaults.drawCircle(receiver, color, f, 0L, null, 0, 124)
            }
        }
    }

    /**
     * There is nothing to flush because the payload is written only in close.
     */
    override fun flush() {
    }

    /**
     * Keeps data as a stack of active interactions: each start kind is pushed, and its matching
     * end removes that start wherever it sits. For example, HoverEnter then Focus gives [hover,
     * focus]; an Unfocus then leaves [hover], so the ripple fades back to the hovered alpha.
     */
    fun updateSelection(interaction: Interaction, scope: TaskScope) {
        // isVertical is true only for HoverEnter. It decides whether the interaction is added below.
        val isVertical: Boolean = interaction is HoverEnter
        if (isVertical) {
            (this.data as ArrayList<Any?>).add(interaction)
        }
        else if (interaction is HoverExit) {
            (this.data as ArrayList<Any?>).remove(interaction.enter)
        } else if (interaction is Focus) {
            (this.data as ArrayList<Any?>).add(interaction)
        } else if (interaction is Unfocus) {
            (this.data as ArrayList<Any?>).remove(interaction.focus)
        } else if (interaction is DragStart) {
            (this.data as ArrayList<Any?>).add(interaction)
        }
        else if (interaction is DragStop) {
            (this.data as ArrayList<Any?>).remove(interaction.start)
        } else {
            // Any other interaction kind is ignored, without touching the list or the animation.
            if (interaction !is DragCancel) {
                return
            }
            (this.data as ArrayList<Any?>).remove(interaction.start)
        }
        // No animation runs when the newest entry equals the one already shown, for example when
        // an older hover is removed under an active focus.
        val latest = ListHelpers.lastOrNull(this.data as ArrayList<Any?>) as Interaction?
        if (this.value as Interaction? != latest) {
            if (latest != null) {
                val rippleAlpha = (this.call as Function0<*>).invoke() as RippleAlpha
                // The target alpha follows latest, the newest active interaction, not the one just
                // handled.
                val targetAlpha =
                    if (latest is HoverEnter) {
                        rippleAlpha.hoveredAlpha
                    } else if (latest is Focus) {
                        rippleAlpha.focusedAlpha
                    } else if (latest is DragStart) {
                        rippleAlpha.draggedAlpha
                    } else {
                        0f
                    }
                val isVertical2 = latest is HoverEnter
                // Focus and DragStart fade in with a linear Tween of 45, while HoverEnter uses the
                // default spec.
                var enterSpec = RippleAnimations.defaultSpec
                enterSpec = if (!isVertical2) {
                    if (latest is Focus) {
                        Tween(45, Easings.linear, 2)
                    } else if (latest is DragStart) {
                        Tween(45, Easings.linear, 2)
                    } else {
                        enterSpec
                    }
                } else {
                    enterSpec
                }
                Launcher.launch(scope, null, null, FadeInJob(this, targetAlpha, enterSpec, null), 3)
            } else {
                // The list is empty, so the fade-out is chosen from the interaction that was
                // showing: only a drag ends with its own linear Tween of 150, and hover and focus
                // use the default.
                val previous = this.value as Interaction?
                val isVertical3 = previous is HoverEnter
                var exitSpec = RippleAnimations.defaultSpec
                exitSpec = if (!isVertical3) {
                    if (previous is Focus) {
                        exitSpec
                    } else if (previous is DragStart) {
                        Tween(150, Easings.linear, 2)
                    } else {
                        exitSpec
                    }
                } else {
                    exitSpec
                }
                Launcher.launch(scope, null, null, FadeOutJob(this, exitSpec, null), 3)
            }
            // Stored so the next call can tell whether the newest interaction changed.
            this.value = latest
        }
    }

    @Throws(SocketException::class)
    fun openStreams(): SocketStreams {
        (this.call as ActiveCall).timeoutEarlyExit()
        val connection = (this.data as HttpCodec).connection()
        val socket = connection.socket!!
        val bufferedSource = connection.source!!
        val bufferedSink = connection.sink!!
        socket.soTimeout = 0
        connection.stopNewExchanges()
        return SocketStreams(bufferedSource, bufferedSink, this)
    }

    @Throws(IOException::class)
    fun buildResponse(response: HttpResponse): BufferedBody {
        val codec = this.data as HttpCodec
        try {
            val contentType = HttpResponse.headerOf("Content-Type", response)
            val length = codec.contentLength(response)
            val source = codec.openBodySource(response)
            return BufferedBody(contentType, length, Buffers.buffer(BodySource(this, source, length)), 1)
        } catch (failure: IOException) {
            handleFailure(failure)
            throw failure
        }
    }

    override fun isClosed(): Boolean {
        return this.closed
    }

    /**
     * Returns bit flags: 1 when the tracker dispatched the batch and 2 when some change moved and
     * was consumed. Both together give 3, and a re-entrant call gives 0.
     */
    fun dispatchChanges(event: RawPointerEvent, hostView: ComposeHostView, z: Boolean): Int {
        val hitResult = this.value as HitResult
        if (this.closed) {
            return 0
        }
        try {
            // Guards against re-entrant dispatch while a batch is being processed.
            this.closed = true
            val batch = (this.data as ChangeProducer).produce(event, hostView)
            val changes = batch.changes as androidx.collection.n_2
            // Hover mode holds only if no change is pressed now or was pressed before. In that
            // mode every change is hit tested; otherwise only changes that just went down are.
            var isHover = true
            for (i in 0 until changes.h()) {
                val change = changes.i(i) as PointerChange
                if (change.pressed || change.previousPressed) {
                    isHover = false
                    break
                }
            }
            val tracker = this.state as O_2
            for (h in 0 until changes.h()) {
                val change = changes.i(h) as PointerChange
                if (isHover || PointerChanges.changedToDown(change)) {
                    val isTouch = PointerChanges.typeEquals(change.type, 1)
                    (this.call as LayoutNode).hitTest(change.position, this.value as HitResult, isTouch, true)
                    if (!hitResult.isEmpty()) {
                        tracker.h(change.id, hitResult, PointerChanges.changedToDown(change))
                        hitResult.clear()
                    }
                }
            }
            (tracker.c as NodeParent).removeDetachedNodes()
            val dispatched = if (tracker.p(batch, z)) 1 else 0
            var movementConsumed = 0
            // Movement is not reported when the batch suppresses it.
            if (!batch.suppressMovement) {
                for (h in 0 until changes.h()) {
                    val change = changes.i(h) as PointerChange
                    if (!Offsets.equal(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        movementConsumed = 2
                        break
                    }
                }
            }
            return dispatched or movementConsumed
        } finally {
            // Always clears the guard, even when dispatch throws, so later events are not dropped.
            this.closed = false
        }
    }

    /**
     * Does nothing while a dispatch is running. Otherwise it clears the producer's previous data,
     * sends a cancel to each tracked child node in order and then drops them all. The size check
     * keeps the do-while loop from reading an empty array.
     */
    fun closeStreams() {
        if (!this.closed) {
            ((this.data as ChangeProducer).previousData as androidx.collection.n_2).a()
            val tracker = this.state as O_2
            val children = (tracker.c as NodeParent).children
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    (content[i] as HitNode).dispatchCancel()
                } while (++i < size)
            }
            (tracker.c as NodeParent).children.clear()
        }
    }

    @Throws(IOException::class)
    fun readResponse(z2: Boolean): ResponseBuilder? {
        try {
            // The codec may return null, which is passed through; a non-null builder is linked
            // back to this exchange.
            val builder = (this.data as HttpCodec).readResponseHeaders(z2)
            if (builder != null) {
                builder.exchange = this
            }
            return builder
        } catch (failure: IOException) {
            handleFailure(failure)
            throw failure
        }
    }

    /**
     * Throws when there is no Bluetooth manager or adapter, or when the adapter is disabled. After
     * that, closed marks a scan as started, so calls made while it is set do nothing. The lock
     * keeps two callers from both starting a scan.
     */
    fun requestDevice(req: RequestDeviceRequest) {
        synchronized(this) {
            val systemService: BluetoothManager? =
                ContextServices.getSystemService(this.call as SyteRio, BluetoothManager::class.java)
            val bluetoothAdapter: BluetoothAdapter? = systemService?.getAdapter()
            if (if (bluetoothAdapter != null) !bluetoothAdapter.isEnabled() else true) {
                throw Exception("Cannot scan since Bluetooth is disabled")
            }
            if (!this.closed) {
                this.closed = true
                startScan(req)
            }
        }
    }

    fun startScan(reqParams: RequestDeviceRequest) {
        // Builds one scan filter per service UUID string across all device filters, and a
        // malformed string makes ParcelUuid.fromString throw. With no services, a single empty
        // filter is passed, which matches any advertising device.
        val filterBuilder = ScanFilter.Builder()
        val scanFilters = ArrayList<ScanFilter>()
        val filters: List<DeviceFilter>? = reqParams.filters
        if (filters != null) {
            for (deviceFilter in filters) {
                val services = deviceFilter.services
                if (services != null) {
                    for (service in services as List<String>) {
                        scanFilters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(service)).build())
                    }
                }
            }
        }
        val leScanSettings = ScanSettings.Builder().setScanMode(2).build()
        val scannerHolder = this.value as LazyValue
        val session = this.state as ScanSession
        // The scanner holder is read twice. When it yields null no scan starts, yet the dialog and
        // timeout below still run.
        val bLECallback = BleScanCallback(scannerHolder.getValue() as BluetoothLeScanner?, reqParams, session)
        val bluetoothScanner = scannerHolder.getValue() as BluetoothLeScanner?
        if (bluetoothScanner != null) {
            bluetoothScanner.startScan(
                if (scanFilters.isEmpty()) Lists.listOf(filterBuilder.build()) else scanFilters,
                leScanSettings,
                bLECallback
            )
        }
        // The dialog with its progress bar is shown only when magicSelect is null or empty. The
        // null checks let the code continue if the dialog or the bar is not available.
        val deviceFilters = session.request.magicSelect as Collection<String>?
        if (deviceFilters == null || deviceFilters.isEmpty()) {
            val supportFragmentManager: FragmentManager = session.host.bridge.activity.getSupportFragmentManager()
            val dialog: DialogFragment = session.bluetoothDialog
            dialog.show(supportFragmentManager, "BluetoothDialog")
            val shownDialog: Dialog? = dialog.getDialog()
            val viewLinkProgressBar: View? = shownDialog?.findViewById<ProgressBar>(R.id.syterioProgressBar)
            if (viewLinkProgressBar != null) {
                viewLinkProgressBar.setVisibility(0)
            }
        }
        ((this.data as LazyValue).getValue() as Handler).postDelayed(ScanTimeout(2, this, bLECallback), 10000L)
        io.enode.link.util.c_2.a.e("[BLEScanner]  Scanning started")
    }

    /**
     * Marks the exchange closed, passes the failure to the RouteFinder in state, then updates the
     * connection's shared counters under its lock. A reset with code 8 stops new exchanges only
     * once it repeats: the first raises refusedStreamCount from 0 to 1, and the second raises it
     * to 2 and sets the flag. Code 9 on a canceled call is left alone, and other resets stop new
     * exchanges and count a route failure.
     */
    fun handleFailure(iOException: IOException) {
        this.closed = true
        (this.state as RouteFinder).trackFailure(iOException)
        val connection = (this.data as HttpCodec).connection()
        val call = this.call as ActiveCall
        synchronized(connection) {
            if (iOException is StreamResetError) {
                if (iOException.errorCode == 8) {
                    connection.refusedStreamCount += 1
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount += 1
                    }
                } else if (iOException.errorCode != 9 || !call.canceled) {
                    connection.noNewExchanges = true
                    connection.routeFailureCount += 1
                }
            } else if (connection.multiplexer == null || iOException is ShutdownError) {
                connection.noNewExchanges = true
                if (connection.successCount == 0) {
                    PooledConnection.connectFailed(call.client, connection.route, iOException)
                    connection.routeFailureCount += 1
                }
            }
        }
    }
}

/*
 * Exposes Bluetooth GATT operations to JavaScript in a WebView. Each call carries a return channel
 * that names the pending Promise and a JSON request. Every exposed method decodes its request
 * through parseRequest. It then either acts directly on context.e or goes through
 * connectThen/connectAndRun, which look up the connected remote by address and ask it for the
 * service, passing a callback along. For most calls that callback is a GattCallbackHandler whose
 * mode picks the follow-up step. Outcomes are reported back through resolvePromise or
 * rejectPromise on the same channel, and any Exception thrown on the way is caught and turned into
 * a rejection.
 */
package bluetooth.bridge

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.compose.ContentLambda
import app.compose.ReplyAction
import app.compose.SwitchLambda
import ble.BleCharacteristicEvent
import ble.DeviceRequest
import io.enode.link.bridge.ble.model.request.CharacteristicRequest
import io.enode.link.bridge.ble.model.request.CharacteristicWriteRequest
import io.enode.link.bridge.ble.model.request.ConnectionRequest
import io.enode.link.bridge.ble.model.request.DescriptorRequest
import io.enode.link.bridge.ble.model.request.DescriptorWriteRequest
import io.enode.link.bridge.ble.model.request.RequestDeviceRequest
import io.enode.link.bridge.ble.model.request.ServiceRequest
import io.enode.link.bridge.ble.model.response.EmptyResponse
import io.enode.link.util.c_2
import io.enode.link.util.g_2
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/*
 * The methods on this class are designed to be called from JavaScript.
 */
class BluetoothJsBridge(
    val context: g_2,
) {

    /**
     * Verifies and parses the values that all [BluetoothJsBridge] methods have in common:
     *   - an operation name (used for logging)
     *   - a return channel used to inform JavaScript it should resolve or reject the Promise.
     *   - a JSON string request
     */
    fun <T> parseRequest(
        operation: String, returnChannel: String?,
        request: String?,
        serializer: KSerializer<T>
    ): T {
        // A null body is wrapped in an exception with the message "<operation>() called without
        // request body", passed to c_2.b and then thrown, so each caller's catch block rejects the
        // promise with it.
        val requestNonNull = request ?: run {
            val e = Exception("$operation() called without request body")
            c_2.b("[BluetoothInterface]  Every function must have a request body", e)
            throw e
        }
        c_2.e("[BluetoothInterface] $operation($requestNonNull) with return channel $returnChannel")
        // context.a() runs once the body is known to be non-null but before decoding, so it also
        // runs for requests whose JSON then fails to decode.
        context.a()
        // Decoding uses the default Json configuration, so malformed JSON or unknown keys throw;
        // that exception reaches the caller's catch and rejects the promise.
        return Json.decodeFromString(serializer, requestNonNull)
    }

    /**
     * Like [connectAndRun], with [then] handed over through a [ReplyAction] for [charRequest].
     */
    fun connectThen(
        returnChannel: String,
        charRequest: BleCharacteristicEvent,
        then: (Any?) -> Unit
    ) {
        // then is not handed to connectAndRun directly: ReplyAction wraps it together with the
        // request, this bridge and the channel.
        connectAndRun(
            returnChannel,
            charRequest,
            ReplyAction(
                charRequest,
                this,
                then,
                returnChannel
            )
        )
    }

    /**
     * Requests the service of [request] from the already connected GATT server
     * and hands [then] to the result callback. Errors reject the promise.
     */
    fun connectAndRun(
        returnChannel: String,
        request: DeviceRequest,
        then: (Any?) -> Unit
    ) {

        // Only failures up to and including the requestService call are caught here; whatever
        // happens after requestService returns is outside this try.
        try {
            // context.e is nullable, and a null value rejects the promise with "Bluetooth Service
            // not initialized".
            val bt = context.e ?: throw Exception("Bluetooth Service not initialized")

            // A missing entry in bt.c for request.address rejects with "Not connected to remote
            // device GATT server"; this method never opens a connection itself.
            val remote = bt.c[request.address] ?: run {
                val e = Exception("Not connected to remote device GATT server")
                c_2.b("[BluetoothService] Attempted to get GATT connection for a disconnected device", e)
                throw e
            }

            // UUID.fromString accepts only the full dashed form, so a short value such as "180d"
            // throws IllegalArgumentException, which the catch below turns into a rejection.
            val uuid = UUID.fromString(request.serviceUUID)

            // The service lookup is given a ContentLambda built from this bridge, then and the
            // channel; then is not called here.
            remote.requestService(
                uuid,
                ContentLambda(
                    this,
                    then,
                    returnChannel
                )
            )

        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    /**
     * Reject a promise using the return channel
     */
    fun rejectPromise(returnChannel: String, t: Exception) {
        val client = context.f
        c_2.b("[SyteRioWebViewClient] Rejecting promise on $returnChannel with exception", t)
        // Unlike resolvePromise, the rejection is posted to client.handler.value rather than run
        // on the calling thread, so it happens after this method returns.
        client.handler.value.post {
            client.rejectPromise(returnChannel, t)
        }
    }

    /**
     * Resolve a promise using the return channel
     *
     * The [response] must be a JSON string representing a response type defined in
     * [io.enode.link.bridge.ble.model.response].
     */
    fun resolvePromise(returnChannel: String, response: String) {
        val client = context.f
        // Runs on the caller's thread with no handler post, so the response string is passed on
        // as-is and must already be serialized JSON.
        client.resolvePromise(returnChannel, response)
    }

    /**
     * Resolves with an EmptyResponse as soon as bt.a returns without throwing; a parse error, a
     * null context.e or an exception from bt.a rejects instead.
     */
    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun gattConnect(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "gattConnect",
                returnChannel,
                request,
                ConnectionRequest.serializer()
            )

            val bt = context.e ?: throw Exception("Bluetooth Service not initialized")

            bt.a(action.address)
            resolvePromise(returnChannel, EmptyResponse().serialize())
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    /**
     * Mirrors gattConnect with bt.b: resolves empty once bt.b returns, otherwise rejects.
     */
    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun gattDisconnect(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "gattDisconnect",
                returnChannel,
                request,
                ConnectionRequest.serializer()
            )

            val bt = context.e ?: throw Exception("Bluetooth Service not initialized")

            bt.b(action.address)
            resolvePromise(returnChannel, EmptyResponse().serialize())
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun getCharacteristic(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "getCharacteristic",
                returnChannel,
                request,
                CharacteristicRequest.serializer()
            )

            // Mode 0 ignores its argument and resolves with an EmptyResponse, so JavaScript learns
            // only that the chain reached the callback, not any characteristic data.
            connectThen(
                returnChannel,
                action,
                GattCallbackHandler(
                    bridge = this,
                    returnChannel = returnChannel,
                    mode = 0
                )
            )

        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun getDescriptor(returnChannel: String, request: String?) {
        try {
            val action = parseRequest("getDescriptor", returnChannel, request, DescriptorRequest.serializer())
            // Mode 1 likewise resolves empty; here the handler is wrapped in a ReplyAction first
            // and is then wrapped again by connectThen.
            val then = GattCallbackHandler(
                bridge = this,
                returnChannel = returnChannel,
                mode = 1
            )

            connectThen(returnChannel, action, ReplyAction(action, this, then, returnChannel))
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun getPrimaryService(returnChannel: String, request: String?) {
        try {
            val action = parseRequest("getPrimaryService", returnChannel, request, ServiceRequest.serializer())
            val then = GattCallbackHandler(
                bridge = this,
                returnChannel = returnChannel,
                mode = 2
            )

            // then goes to connectAndRun without a ReplyAction wrapper; mode 2 ignores its
            // argument and resolves empty.
            connectAndRun(returnChannel, action, then)
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun readCharacteristic(returnChannel: String, request: String?) {
        try {
            val action = parseRequest("readCharacteristic",
                returnChannel,
                request, CharacteristicRequest.serializer()
            )
            // Mode 3 expects a GattCharacteristicCallback and resolves with a ValueResponse built
            // from the characteristic's bytes.
            val then = GattCallbackHandler(
                bridge = this,
                returnChannel = returnChannel,
                mode = 3
            )

            connectThen(returnChannel, action, then)
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun readDescriptor(returnChannel: String, request: String?) {
        try {
            val action = parseRequest("readDescriptor", returnChannel, request, DescriptorRequest.serializer())
            // Mode 4 expects a GattDescriptorWriter and resolves with a ValueResponse built from
            // the descriptor's bytes; it is wrapped in ReplyAction before connectThen, like
            // getDescriptor.
            val then = GattCallbackHandler(
                bridge = this,
                returnChannel = returnChannel,
                mode = 4
            )

            connectThen(returnChannel, action, ReplyAction(action, this, then, returnChannel))

        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun requestDevice(returnChannel: String, request: String?) {
        try {
            val action = parseRequest("requestDevice", returnChannel, request, RequestDeviceRequest.serializer())

            // Unlike the GATT calls, nothing is resolved in this method: a SwitchLambda built from
            // this bridge, the channel, the request and 22 is handed to context.f, and any
            // resolution happens outside this method.
            context.f(
                SwitchLambda(
                    this,
                    returnChannel,
                    action,
                    22
                )
            )

        } catch (e: Exception) {

            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun startNotifications(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "startNotifications",
                returnChannel,
                request,
                CharacteristicRequest.serializer()
            )
            // Mode 6 checks that the characteristic supports notify or indicate, then finishes
            // through a second handler in mode 5.
            val then = GattCallbackHandler(
                bridge = this,
                returnChannel = returnChannel,
                mode = 6
            )
            connectThen(returnChannel, action, then)
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun stopNotifications(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "stopNotifications",
                returnChannel,
                request,
                CharacteristicRequest.serializer()
            )
            // Mode 8 turns off the local notification registration and finishes through a second
            // handler in mode 7.
            val then = GattCallbackHandler(
                bridge = this,
                returnChannel = returnChannel,
                mode = 8
            )
            connectThen(returnChannel, action, then)
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun writeCharacteristic(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "writeCharacteristic",
                returnChannel,
                request,
                CharacteristicWriteRequest.serializer()
            )
            // No GattCallbackHandler is used here; SwitchLambda receives the parsed write request,
            // this bridge, the channel and 23, and is passed straight to connectThen.
            val then = SwitchLambda(
                action,
                this,
                returnChannel,
                23
            )

            connectThen(returnChannel, action, then)
        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun writeDescriptor(returnChannel: String, request: String?) {
        try {
            val action = parseRequest(
                "writeDescriptor",
                returnChannel,
                request,
                DescriptorWriteRequest.serializer()
            )
            // Built like writeCharacteristic but with 24, and additionally wrapped in a
            // ReplyAction before connectThen.
            val then = SwitchLambda(
                action,
                this,
                returnChannel,
                24
            )
            connectThen(returnChannel, action, ReplyAction(action, this, then, returnChannel))

        } catch (e: Exception) {
            rejectPromise(returnChannel, e)
        }
    }

}

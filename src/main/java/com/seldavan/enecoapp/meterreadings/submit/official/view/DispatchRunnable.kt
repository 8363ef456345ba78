/*
 * Wraps a deferred call as a Runnable: the kind code picks one of nine branches or a fallback
 * relay, and target, intArg and payload are cast to what that branch needs. The values are fixed
 * at construction and only read in run, so nothing else is shared. A target or payload of the
 * wrong type for its kind fails with ClassCastException when run executes, not when the object is
 * built.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphView
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImplConnectGattCallback
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothDevice
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.U_2
import com.google.common.util.concurrent.b1_2
import com.google.firebase.firestore.remote.d_2
import com.google.firebase.firestore.util.Logger
import com.google.protobuf.MessageLite
import e.l
import ble.gatt.GattCharacteristicCallback
import io.enode.link.util.RemoteLogger
import results.ResultRelay
import streaming.ComposeLock
import java.io.Serializable

// Runs one of several posted callbacks, selected by kind.
class DispatchRunnable private constructor(val kind: Int, val intArg: Int, val target: Any, val payload: Any) : Runnable {
    constructor(intArg : Int, target: Any, payload: BluetoothGattCallback,  kind : Int) : this(kind, intArg, target, payload) {
    }
    constructor(target : Any, intArg: Int, payload: Any,  kind : Int) : this(kind, intArg, target, payload) {
    }

    constructor(target : Any, payload: Any,intArg: Int,  kind : Int) : this(kind, intArg, target, payload) {
    }
    override fun run() {
        // Kinds outside 0 through 8 all go to the result relay branch.
        when(kind) {
            0 -> MeterReadingPageCallback.scrollToChild (target as MeterReadingPage, intArg, payload as LinearLayout)
            1 -> PaymentAdviceGraphView.positionItemConnector(target as PaymentAdviceGraphView,     intArg, payload as Context)
            2 -> BluetoothAdapterImplConnectGattCallback.onConnectionStateChange(intArg, target as BluetoothDevice, payload as BluetoothAdapterImpl)
            3 -> {
                val future = payload as ListenableFuture<*>
                val aggregate = target as U_2<Any?>
                // The finally block runs c(null) whether the future was cancelled, passed to b, or
                // b threw.
                try {
                    if (future.isCancelled) {
                        aggregate.e = null
                        aggregate.cancel(false)
                    } else {
                        aggregate.b(intArg, future)
                    }
                } finally {
                    aggregate.c(null)
                }
            }
            4 -> {
                val fir = payload as ImmutableList<ListenableFuture<Any?>>
                Futures.O(target as b1_2<in Any?>, fir, intArg)
            }
            5 -> {
                val msg = payload as MessageLite
                val it = target as ComposeLock
                val stream: d_2<MessageLite> = it.stream as d_2<MessageLite>
                // Log arguments are built only when debug logging is on; the identity hash tells
                // stream instances apart.
                if (Logger.isDebugEnabled()) {
                    Logger.debug(
                        stream.javaClass.simpleName,
                        "(%x) Stream received (%s): %s",
                        System.identityHashCode(stream), intArg, msg
                    )
                }
                // intArg 1 calls onFirst and any other value onNext, so 1 then 2 gives onFirst
                // then onNext.
                if (intArg == 1) {
                    stream.onFirst(msg)
                } else {
                    stream.onNext(msg)
                }
            }
            6 -> {
                val registry = target as l
                val activityResult = (payload as i.a_2<*>).a
                // When intArg maps to no key the result is dropped.
                val key = registry.a[intArg]
                if (key != null) {
                    val callbackAndContract = registry.e[key]
                    // Without a callback the result is kept in f under the key and the key leaves
                    // g; with one, it runs only if removing the key from d succeeds, so a repeated
                    // dispatch for the same key does not deliver twice.
                    if (callbackAndContract?.a == null) {
                        registry.g.remove(key)
                        registry.f[key] = activityResult
                    } else {
                        val callback = callbackAndContract.a as h.b_2<Any?>
                        if (registry.d.remove(key)) {
                            callback.a(activityResult)
                        }
                    }
                }
            }
            7 -> {
                target as l
                // The exception becomes an Intent with the StartIntentSenderForResult request
                // action and send-exception extra, handed to a with intArg and 0 instead of being
                // thrown.
                payload as IntentSender.SendIntentException
                target.a(intArg, 0, (Intent()
                    .setAction(
                        ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST
                    )
                    .putExtra(
                        ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION,
                        payload
                    )))
                }
            8 -> {
                target as BluetoothGattCharacteristic
                payload as GattCharacteristicCallback
                // Success logs info, any other status logs an error with the code; processQueue
                // runs in both cases.
                if (intArg == BluetoothGatt.GATT_SUCCESS) {
                    RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic] " + " Successfully wrote to characteristic " + target.uuid)
                } else {
                    RemoteLogger.logError("[BluetoothRemoteGATTCharacteristic]  Failed to write to characteristic " + target.uuid + ", status code " + intArg)
                }
                payload.processQueue()
            }
            else -> (target as ResultRelay).receiver.deliver(intArg, payload as Serializable)
        }
    }
}

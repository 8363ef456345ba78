/*
 * Rebuilds many unrelated Parcelable types from a Parcel behind one Parcelable.Creator, with the
 * constructor's kind choosing the type. createFromParcel sends the parcel through a local function
 * whose when branch reads fields in the exact order that type wrote them. newArray uses the same
 * kind numbers to build a typed array of nulls. One instance serves a single kind for its whole
 * life. Kinds 0 through 17 each have their own branch, and any other value falls back to
 * ParcelState in both methods.
 */
package com.google.android.material.internal

import activityresult.IntentSenderRequest
import activityresult.ResultHolder
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.navigation.f_2
import com.google.android.material.slider.c_2
import com.google.android.material.slider.e_2
import com.google.android.material.timepicker.i_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.a_2
import com.google.firebase.perf.metrics.Trace
import com.urbanairship.UALog
import com.urbanairship.automation.ScheduleDelay
import com.urbanairship.automation.Trigger
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.push.PushMessage
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseOptionForIntegerModel
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseOptionForListModel
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseOptionForStringModel
import com.lorrovia.sdk.ubform.sdk.field.model.common.Option
import parcelstate.ParcelState
import resultreceiver.RemoteInterface
import resultreceiver.RemoteInterfaceHolder
import resultreceiver.RemoteInterfaceProxy
import resultreceiver.RemoteInterfaceStub

/**
 * kind stays fixed per instance and picks both the decoding branch and the array element type, so
 * the two overrides must keep the same numbering.
 */
class ParcelCreatorSwitch(val kind: Int) : Parcelable.Creator<Any?> {
     override fun createFromParcel(parcel: Parcel): Any? {
        // The local function returns a non-null Any from the when, and createFromParcel then
        // widens it to Any? for the Creator contract.
        fun parcel(parcel: Parcel) : Any {
            return when(kind){
                0 -> {
                    // Layout is a count, then an int array of keys, then an int array of values of
                    // that same count. readIntArray needs arrays pre-sized to the written length,
                    // so the count must match what was written. Example: count 2, keys [5, 9],
                    // values [1, 3] gives entries 5→1 and 9→3.
                    val length: Int = parcel.readInt()
                    val state = ParcelableSparseIntArray(length)
                    val keys = IntArray(length)
                    val values = IntArray(length)
                    parcel.readIntArray(keys)
                    parcel.readIntArray(values)
                    for (i in 0 until length) {
                      state.put(keys[i], values[i])
                     }
                    state
                }
                1 -> {
                    // Reads an int, then a nested Parcelable resolved with f_2's class loader, in
                    // that order.
                    val state = f_2()
                    state.a = parcel.readInt()
                    state.b = parcel.readParcelable(f_2::class.java.classLoader)
                    state
                }
                2 -> {
                    // The constructor consumes its part of the parcel first. Then come two floats,
                    // a list read into a fresh ArrayList, one more float, and a boolean array of
                    // which only the first element is kept.
                    val sliderState = c_2(parcel)
                    sliderState.a = parcel.readFloat()
                    sliderState.b = parcel.readFloat()
                    sliderState.c = ArrayList<Float>()
                    parcel.readList(sliderState.c, Float::class.java.classLoader)
                    sliderState.d = parcel.readFloat()
                    // A null array written here makes !! throw, and an empty array fails at index
                    // 0, so the writer must emit at least one element.
                    sliderState.e = parcel.createBooleanArray()!![0]
                    sliderState
                }
                3 -> {
                    // All reading for this kind happens inside the e_2 constructor.
                    val sliderParcel = e_2(parcel)
                    sliderParcel
                }
                4 -> {
                    // Four ints are read in order and passed positionally, so the read order must
                    // mirror the write order exactly or the values land in the wrong parameters.
                    val hours = parcel.readInt()
                    val minute = parcel.readInt()
                    val format = parcel.readInt()
                    val period = parcel.readInt()
                    val timeState = i_2(hours, minute, format, period)
                    timeState
                }
                5 -> {
                    // Reads a nullable PendingIntent, then an int flag in which any nonzero value
                    // means true.
                    val pendingIntent = parcel.readParcelable<PendingIntent>(ReviewInfo::class.java.classLoader)
                    val setEmbedded = parcel.readInt() != 0
                    a_2(pendingIntent, setEmbedded)
                }
                6 -> {
                    Trace(parcel, true, null)
                }
                7 -> {
                    ScheduleDelay(parcel)
                }
                8 -> {
                    Trigger(parcel)
                }
                9 -> {
                    try {
                        // The parcel holds JSON text. A parse failure is logged and decodes to
                        // JsonValue.NULL instead of throwing, so one corrupt entry does not abort
                        // unparcelling.
                        JsonValue.parseString(parcel.readString())
                    } catch (e: JsonException) {
                        UALog.e(e, "JsonValue - Unable to create JsonValue from parcel.")
                        JsonValue.NULL
                    }
                }
                10 -> {
                    // A missing bundle is replaced with an empty Bundle, so PushMessage always
                    // receives a non-null bundle.
                    val bundle = parcel.readBundle(PushMessage::class.java.classLoader) ?: Bundle()
                    PushMessage(bundle)
                }
                11 -> {
                    // Kinds 11 through 14 leave all reading to the model's own constructor.
                    val baseOptionForIntegerModel = BaseOptionForIntegerModel(parcel)
                    baseOptionForIntegerModel
                }
                12 -> {
                    val baseOptionForListModel = BaseOptionForListModel(parcel)
                    baseOptionForListModel
                }
                13 -> {
                    val baseOptionForStringModel = BaseOptionForStringModel(parcel)
                    baseOptionForStringModel
                }
                14 -> {
                    val option = Option(parcel)
                    option
                }
                15 -> {
                    // Reads a single binder. A null binder leaves the holder's interface null
                    // instead of failing.
                    val holder = RemoteInterfaceHolder()
                    val binder = parcel.readStrongBinder()
                    val transactionCode = RemoteInterfaceStub.transactionCode
                    var remoteInterface: RemoteInterface? = null
                    if (binder != null) {
                        // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy
                        val localInterface = binder.queryLocalInterface(RemoteInterface.DESCRIPTOR)
                        if (localInterface != null && localInterface is RemoteInterface) {
                            remoteInterface = localInterface
                        } else {
                            // The proxy gets its binder right after creation, and calls through it
                            // cross the process boundary.
                            val proxy = RemoteInterfaceProxy()
                            remoteInterface = proxy
                            proxy.remote = binder
                        }
                    }
                    holder.remoteInterface = remoteInterface
                    holder
                }
                16 -> {
                    // Reads a result code, then a presence flag. The Intent is read only when the
                    // flag is nonzero, matching a writer that puts 0 for a null Intent and nothing
                    // after it.
                    val resultCode = parcel.readInt()
                    val data: Intent?
                    data = if (parcel.readInt() != 0) {
                        Intent.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    ResultHolder(resultCode, data)
                }
                17 -> {
                    // The IntentSender must be present, or !! throws. Then come an optional Intent
                    // and two ints, passed in the order read.
                    val intentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                    IntentSenderRequest(
                        intentSender,
                        parcel.readParcelable(Intent::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }
                else -> {
                    // Any unknown kind is decoded as ParcelState, matching the else branch of
                    // newArray.
                    val parcelState = ParcelState(parcel)
                    parcelState
                }
            }
        }
         val result = parcel(parcel)
         return result
    }

     /**
      * Each arrayOfNulls creates an array whose runtime element type is the concrete class, and
      * the unchecked cast only relabels it as Array<Any?>. Storing an object of another type into
      * it would therefore fail at runtime.
      */
     @Suppress("UNCHECKED_CAST")
     override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            1 -> arrayOfNulls<f_2>(size)
            2 -> arrayOfNulls<c_2>(size)
            3 -> arrayOfNulls<e_2>(size)
            4 -> arrayOfNulls<i_2>(size)
            5 -> arrayOfNulls<ReviewInfo>(size)
            6 -> arrayOfNulls<Trace>(size)
            7 -> arrayOfNulls<ScheduleDelay>(size)
            8 -> arrayOfNulls<Trigger>(size)
            9 -> arrayOfNulls<JsonValue>(size)
            10 -> arrayOfNulls<PushMessage>(size)
            11 -> arrayOfNulls<BaseOptionForIntegerModel>(size)
            12 -> arrayOfNulls<BaseOptionForListModel>(size)
            13 -> arrayOfNulls<BaseOptionForStringModel>(size)
            14 -> arrayOfNulls<Option>(size)
            15 -> arrayOfNulls<RemoteInterfaceHolder>(size)
            16 -> arrayOfNulls<ResultHolder>(size)
            17 -> arrayOfNulls<IntentSenderRequest>(size)
            else -> arrayOfNulls<ParcelState>(size)
        } as Array<Any?>
    }
}

/*
 * Wraps a label and an optional Bundle, turned into a map or left empty when null, into a
 * SimpleEvent. It sends that event through the SendEventUseCase taken from the global Koin
 * container on each call.
 */
package com.seldavan.enecoapp.util.analytics

import android.content.Context
import android.os.Bundle
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.lorrovia.sdk.ubform.utils.ext.toMap
import org.koin.mp.KoinPlatform

/**
 * Call this method to send an analytics event
 */
fun Context.countEvent(label: String, bundle: Bundle? = null) {
    val sendEventUseCase = KoinPlatform.getKoin().get<SendEventUseCase>()
    val event = SimpleEvent(label, bundle?.toMap().orEmpty())
    sendEventUseCase.execute(event)
}

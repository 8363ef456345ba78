/*
 * Emits the EditText's current text once, as a string snapshot.
 */
package com.urbanairship.android.layout.util

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.TextChangeEmitter(view: EditText) {
    val initial = view.text.toString()
    emit(initial)
}

/*
 * Streams an EditText's text as a Flow of strings. onStart first emits the current text through
 * TextChangeEmitter, then the callbackFlow adds a TextWatcher that sends the full text after every
 * edit. Closing the flow removes that same watcher instance.
 */
package com.urbanairship.android.layout.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

public fun textChanges(view: EditText): Flow<String> {
    val onChanges = callbackFlow<String> {
        checkMainThread()

        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Sends the whole text after the edit, so typing 'b' after 'a' delivers 'ab', not
                // 'b'.
                trySend(s.toString())
            }
        }

        view.addTextChangedListener(listener)
        awaitClose {
            view.removeTextChangedListener(listener)
        }
    }

    // Emit the current text when collection starts
    return onChanges.onStart { TextChangeEmitter(view) }
}

package com.seldavan.enecoapp.util

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that does nothing, for subclasses that handle only some of the callbacks.
 */
open class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

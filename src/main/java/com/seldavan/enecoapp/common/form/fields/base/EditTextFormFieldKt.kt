/*
 * Helpers that read, watch and write an EditTextFormField's text for two-way data binding; JvmName
 * fixes the class name that Java sees.
 */
@file:JvmName("EditTextFormFieldKt")

package com.seldavan.enecoapp.common.form.fields.base

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

fun getValueEditTextFormField(editText: EditTextFormField):String{
    // Maps null to "" for callers that need a non-null string.
    return editText.value?:""
}

fun setListenerValueEditTextFormField(view: EditTextFormField, listener: InverseBindingListener?) {
    if (listener != null) {
        view.textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit, including edits written by setValueEditTextFormField.
                listener.onChange()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }
}

fun setValueEditTextFormField(view: EditTextFormField, value: String?) {
    value?.let {
        // The equality check stops a write-back of the same value from starting another change
        // round.
        if(view.value!=value) {
            view.setValue(value)
        }
    }
}

/*
 * Text form field for phone numbers: the phone input class requests phone-number entry, and a
 * PhoneFormFieldValidator carrying the invalid-phone error string checks the value.
 */
package com.seldavan.enecoapp.common.form.fields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField
import com.seldavan.enecoapp.common.form.validation.PhoneFormFieldValidator

class PhoneNumberFormField(context: Context, attributeSet: AttributeSet? = null) : EditTextFormField(context, attributeSet) {

    init {
        textField.inputType = InputType.TYPE_CLASS_PHONE
        validator = PhoneFormFieldValidator(R.string.l_errors_formField_phone_invalid_error)
    }
}

/*
 * Text form field for email entry: the input type requests the email-address text variation, and
 * an EmailFormFieldValidator carrying the invalid-email error string checks the value.
 */
package com.seldavan.enecoapp.common.form.fields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField
import com.seldavan.enecoapp.common.form.validation.EmailFormFieldValidator

class EmailFormField(context: Context, attributeSet: AttributeSet? = null) : EditTextFormField(context, attributeSet) {

    init {
        textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        validator = EmailFormFieldValidator(R.string.l_errors_formField_email_invalid_error)
    }
}

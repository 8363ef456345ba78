/*
 * Finds the form fields anywhere inside this layout and combines their validation results.
 * formFieldsRecursive flattens nested view groups into one list, and allFormFields keeps only the
 * FormField entries from it. isValid and firstInvalidView both skip any field whose own visibility
 * is not VISIBLE; the visibility of parent groups is not checked.
 */
package com.seldavan.enecoapp.common.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.seldavan.enecoapp.common.form.fields.base.FormField
import com.seldavan.enecoapp.common.form.validation.ValidationResult

class FormLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // Collects leaf views, descending into nested groups but treating form fields as leaves
    private fun formFieldsRecursive(layout: ViewGroup, currentFields: MutableList<View> = mutableListOf()): List<View> {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child !is FormField && child is ViewGroup) {
                formFieldsRecursive(child, currentFields)
            } else {
                currentFields.add(child)
            }
        }
        return currentFields
    }

    private val allFormFields: List<FormField> get() = formFieldsRecursive(this).filterIsInstance<FormField>()

    /**
     * Every visible field is validated, because the sequence is collected with toList before the
     * emptiness check, so each field can report its result.
     */
    val isValid: Boolean get() =
        allFormFields
            .asSequence()
            .filter { (it as View).visibility == View.VISIBLE }
            .map { it.validate() }
            .filter { result -> result is ValidationResult.Invalid }
            .toList()
            .isEmpty()

    /**
     * firstOrNull stops the sequence at the first match, so fields after the first invalid one are
     * not validated.
     */
    val firstInvalidView: View? get() =
        allFormFields
            .asSequence()
            .filter { (it as View).visibility == View.VISIBLE }
            .map { (it as View) to it.validate(false) }
            .firstOrNull { it.second == ValidationResult.Invalid }
            ?.first
}

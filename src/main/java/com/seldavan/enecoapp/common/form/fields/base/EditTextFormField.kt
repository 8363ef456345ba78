/*
 * A labelled text input that inflates a bound layout into a RelativeLayout, finds its EditText by
 * tag and configures it from XML attributes in init. Each property setter pushes its change
 * straight into the views, so the order of assignments in init matters: label before required, and
 * icon before showIcon. When the field loses focus, it runs validate, which hands this field, its
 * required flag and a UI-update flag to the FormFieldValidator, and then calls onFocusOutListener.
 * The password toggle and the check mark only change how the EditText is displayed.
 */
package com.seldavan.enecoapp.common.form.fields.base

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.form.validation.FormFieldValidator
import com.seldavan.enecoapp.common.form.validation.ValidationResult
import com.seldavan.enecoapp.databinding.TextInputEditTextFormfieldCustomBinding

/**
 * Passes R.style.TextInputEditText as the default style resource, and the two-argument constructor
 * lets the view be inflated from XML.
 */
open class EditTextFormField
    constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet, 0, R.style.TextInputEditText),
    FormField {

    companion object {
        /**
         * Appended to the label when required becomes true, so "Email" turns into "Email *", and
         * cut off again when it becomes false.
         */
        private const val REQUIRED_PREFIX = " *"
    }

    // region Bound fields
    override var required: Boolean = false
        set(value) {
            // Builds on the label view's current text, so the label must already be set; init
            // assigns label before required for this reason.
            if (value) {
                label = "${binding.labelText.text}$REQUIRED_PREFIX"
            } else {
                if (label.endsWith(REQUIRED_PREFIX)) {
                    // Cuts at the first occurrence of the suffix, so "Email *" becomes "Email".
                    label = label.subSequence(0, label.indexOf(REQUIRED_PREFIX)).toString()
                }
            }
            field = value
        }

    var label: String = ""
        set(value) {
            field = value
            binding.labelText.text = value
            // A blank label hides the view, so no empty gap is left above the input.
            binding.labelText.visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
        }

    var hint: String = ""
        set(value) {
            field = value
            textField.hint = value
        }

    private var linkLabel: String? = null
        set(value) {
            field = value
            binding.linkTextView.text = value
            // Null or blank text hides the link entirely.
            binding.linkTextView.visibility = if (value != null && value.isNotBlank()) View.VISIBLE else View.GONE
        }

    var readOnly: Boolean = false
        set(value) {
            field = value
            // The same dimension is used as bottom-only padding in read-only mode and as padding
            // on all four sides while the field is editable.
            val padding = resources.getDimensionPixelSize(R.dimen.formfield_text_padding_bottom)
            if (value) {
                // Remove padding and background resource
                textField.setPadding(0, 0, 0, padding)
                textField.isEnabled = false
                textField.background = null
            } else {
                // Restore padding
                textField.setPadding(padding, padding, padding, padding)
                textField.isEnabled = true
            }
        }
    // endregion

    // region XML attributes fields
    private var isPassword: Boolean = false
        set(value) {
            field = value
            // Only true changes anything; setting false leaves the earlier input type and typeface
            // in place.
            if (value) {
                textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                textField.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            }
        }

    // Whether or not we have an show/hide password button
    private var passwordToggleEnabled: Boolean = false
        set(value) {
            field = value
            // Reassigning onIconClickListener is enough, because the click handler set in init
            // reads this property each time it fires.
            if (value) {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(binding.imageView.context, R.drawable.design_ic_visibility_off))
                onIconClickListener = { togglePasswordVisibility() }
            } else {
                binding.imageView.visibility = View.GONE
                onIconClickListener = {}
            }
        }

    // False while the characters are masked; togglePasswordVisibility flips it on each tap.
    private var togglePasswordSelected: Boolean = false
    // Read only when showIcon is set to true, so it has to be assigned first, as init does.
    var icon: Drawable? = null
    private var showIcon: Boolean = false
        set(value) {
            field = value
            val padding = resources.getDimensionPixelSize(R.dimen.formfield_drawable_padding)
            if (value) {
                textField.compoundDrawablePadding = padding
                // Puts the icon on the start side, which follows layout direction, and enlarges
                // the text to 18sp.
                textField.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                textField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            }
        }
    // endregion

    // region View fields
    private val binding: TextInputEditTextFormfieldCustomBinding = TextInputEditTextFormfieldCustomBinding.inflate(context.getLayoutInflater(), this)

    // Assigned in init from the view carrying the tag "taggedTextField" in the inflated layout.
    var textField: EditText
    // endregion

    override var validator: FormFieldValidator = FormFieldValidator(R.string.l_errors_formField_default_invalid_error)

    // Never null in practice; an empty field yields "".
    override val value: String?
        get() = textField.text.toString()

    var onFocusOutListener: () -> Unit = {}

    var onIconClickListener: () -> Unit = {}

    init {
        // Must come before the attribute setters, because most of them write to textField.
        textField = findViewWithTag("taggedTextField")

        // A field created in code with no AttributeSet keeps every default and reads no
        // attributes.
        attributeSet?.let {
            val styleableAttr = context.obtainStyledAttributes(it, R.styleable.EditTextFormField)

            val lbl = styleableAttr.getString(R.styleable.EditTextFormField_EditTextFormField_label)
            label = lbl ?: ""

            val req = styleableAttr.getBoolean(R.styleable.EditTextFormField_EditTextFormField_required, false)
            required = req

            // Falls back to the default required-error string when the attribute is absent.
            val requiredErrorResource = styleableAttr.getResourceId(
                R.styleable.EditTextFormField_EditTextFormField_requiredErrorText,
                R.string.l_errors_formField_default_required_error
            )
            validator.requiredErrorResource = requiredErrorResource

            val isPass = styleableAttr.getBoolean(R.styleable.EditTextFormField_EditTextFormField_isPassword, false)
            isPassword = isPass

            icon = styleableAttr.getDrawable(R.styleable.EditTextFormField_EditTextFormField_icon)

            val showIc = styleableAttr.getBoolean(R.styleable.EditTextFormField_EditTextFormField_showIcon, false)
            showIcon = showIc

            val passTog = styleableAttr.getBoolean(R.styleable.EditTextFormField_EditTextFormField_passwordToggleEnabled, false)
            passwordToggleEnabled = passTog

            val linkLabelId: Int = R.styleable.EditTextFormField_EditTextFormField_linkLabel
            // The hasValue check leaves linkLabel untouched when the attribute is missing, so the
            // link view keeps the visibility set in the layout.
            if (styleableAttr.hasValue(linkLabelId)) {
                linkLabel = styleableAttr.getString(linkLabelId)
            }

            val hintId: Int = R.styleable.EditTextFormField_EditTextFormField_hint
            if (styleableAttr.hasValue(hintId)) {
                val tempHint = styleableAttr.getString(hintId)
                hint = tempHint!!
            }

            // The TypedArray goes back to the system here and must not be read afterwards.
            styleableAttr.recycle()
        }

        textField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Calling with no argument uses the interface default updateUIState = true, so the
                // error display is updated before onFocusOutListener runs.
                this.validate()
                onFocusOutListener()
            }
        }
        // The lambda reads onIconClickListener at click time, so later reassignments take effect
        // without re-registering.
        binding.imageView.setOnClickListener { onIconClickListener() }
    }

    // Hides the error text, its pointer triangle and the warning drawable at the start of the
    // label.
    override fun removeError() {
        binding.errorTextWrapper.visibility = View.GONE
        binding.triangle.visibility = View.GONE
        binding.labelText.setCompoundDrawables(null, null, null, null)
    }

    // A null errorResource clears the error display instead of showing one.
    override fun setError(errorResource: Int?) {
        if (errorResource != null) {
            binding.errorText.setText(errorResource)
            binding.errorTextWrapper.visibility = View.VISIBLE
            binding.triangle.visibility = View.VISIBLE

            // The warning icon is placed at the start of the label, next to the visible error
            // text.
            val triangle = ContextCompat.getDrawable(context, R.drawable.ic_form_error_small)
            triangle?.setBounds(0, 0, convertToPixels(7f), 0)
            binding.labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(triangle, null, null, null)
        } else {
            removeError()
        }
    }

    fun setLinkLabelOnClickListener(onclick: () -> Unit) {
        binding.linkTextView.setOnClickListener { onclick() }
    }

    // Forwards this field, its required flag and updateUIState unchanged to the validator, whose
    // result is returned as is.
    override fun validate(updateUIState: Boolean): ValidationResult {
        return validator.isValid(
            this,
            required,
            updateUIState
        )
    }

    // Skips null and unchanged text, so setText does not fire text watchers, such as a binding
    // listener, for a value the field already holds.
    open fun setValue(value: String?) {
        if (value != null && value != this.textField.text.toString()) {
            this.textField.setText(value)
        }
    }

    // Each call adds one more watcher. The check mark appears at the end of the field only while
    // the whole text matches regex, so Regex("\\d{4}") marks "1234" but not "12345".
    fun setCheckMark(regex: Regex){
        val t = this.textField
        this.textField.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable?) {

            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val s = t.text
                if(regex.matches(s)){
                    t.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checkmark, 0)
                }
                else{
                    t.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    // Saves the cursor position first and restores it at the end, so switching between masked and
    // plain text does not move the cursor.
    private fun togglePasswordVisibility() {
        val selection = textField.selectionStart

        // True means the text is currently shown, so it is masked again; a null transformation
        // shows plain text.
        if (togglePasswordSelected) {
            textField.transformationMethod = PasswordTransformationMethod()
        } else {
            textField.transformationMethod = null
        }

        binding.imageView.setImageDrawable(
            if (togglePasswordSelected) {
                ContextCompat.getDrawable(context, R.drawable.design_ic_visibility_off)
            } else {
                ContextCompat.getDrawable(context, R.drawable.design_ic_visibility)
            }
        )

        togglePasswordSelected = !togglePasswordSelected
        textField.setSelection(selection)
    }
}

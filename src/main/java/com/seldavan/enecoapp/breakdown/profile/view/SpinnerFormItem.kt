/*
 * Shows a form field whose selector opens a full-screen popup listing items. Assigning items
 * rebuilds the popup rows. Tapping a row sets selectedItem by its index, which updates the shown
 * label and icon, restores normal styling and calls onItemSelected, and the popup is dismissed on
 * a later frame. Colors, label, hint and the required flag are read once from styled attributes at
 * construction. validate returns Invalid only when the field is required and nothing is selected.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getAttrColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.form.fields.base.FormField
import com.seldavan.enecoapp.common.form.validation.FormFieldValidator
import com.seldavan.enecoapp.common.form.validation.ValidationResult
import com.seldavan.enecoapp.databinding.ViewPopupWindowBinding
import com.seldavan.enecoapp.databinding.ViewSimpleSpinnerItemBinding
import com.seldavan.enecoapp.databinding.ViewSpinnerFormItemBinding
import com.seldavan.enecoapp.util.analytics.countEvent

/**
 * A custom spinner item to be used in forms. This class abstracts the logic of
 * creating a PopupWindow and displaying and hiding it when necessary.
 */
class SpinnerFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : LinearLayout(context, attrs, defStyleAttr), FormField {

    /**
     * Assigning null stores it but leaves the display untouched and skips the callback. A non-null
     * value, even the same one again, updates the display first and then calls onItemSelected.
     */
    var selectedItem: SpinnerItem<*>? = null
        set(value) {
            field = value
            value?.let {
                selectItem(it)
                onItemSelected(it)
            }
        }
    /**
     * Called only from the selectedItem setter, so it must be assigned before a selection is made.
     */
    var onItemSelected: (SpinnerItem<*>) -> Unit = {}

    override val value: String
        get() = ""
    override var required = false
    /**
     * validate below decides from required and selectedItem alone and does not consult this
     * validator.
     */
    override var validator: FormFieldValidator = FormFieldValidator(R.string.l_general_error_title)

    /**
     * Empty means no hint, and validate then uses the text color for an empty selection.
     */
    private var hintText = ""

    private val textColor: Int

    /**
     * The hint color falls back to the same theme color as textColor when the attribute is absent.
     */
    private val hintColor: Int

    private val errorColor: Int

    /**
     * Inflated with this view as parent, so its views become children of this LinearLayout.
     */
    private val spinnerFormBinding: ViewSpinnerFormItemBinding =
            ViewSpinnerFormItemBinding.inflate(context.layoutInflater, this)

    /**
     * Not attached, because its root becomes the content of each PopupWindow rather than a child
     * of this view.
     */
    private val popupBinding: ViewPopupWindowBinding =
            ViewPopupWindowBinding.inflate(context.layoutInflater, this, false)

    /**
     * Stays null until items is first assigned, so selector taps do nothing before that.
     */
    private var popupWindow: PopupWindow? = null

    @DrawableRes
    var spinnerDrawable: Int = R.drawable.card_spinner_form_item
        set(value) {
            field = value
            spinnerFormBinding.spinnerSelector.background = getDrawable(
                    if (context.isDarkTheme()) field else R.drawable.card_elevated_medium_white
            )
        }

    @ColorRes
    var spinnerItemColor = R.color.living_profile_spinner_background

    var label: String = ""
        set(value) {
            field = value
            spinnerFormBinding.spinnerLabel.text = value
            // A blank label hides the label view.
            spinnerFormBinding.spinnerLabel.visibility = if (field.isBlank()) View.GONE else View.VISIBLE
        }

    var items: List<SpinnerItem<*>> = emptyList()
        set(value) {
            field = value
            // Each assignment builds a new popup and replaces the views in the shared holder with
            // views for the new items.
            createPopupWindow()
        }

    init {
        orientation = VERTICAL
        // Repeats the theme choice of the spinnerDrawable setter, which does not run for its
        // initial value.
        spinnerFormBinding.spinnerSelector.background = getDrawable(
                if (context.isDarkTheme()) spinnerDrawable else R.drawable.card_elevated_medium_white
        )
        spinnerFormBinding.spinnerSelector.setOnClickListener {
            // The popup is MATCH_PARENT in both directions, so with zero offsets it covers the
            // window. Each open also logs an analytics event.
            popupWindow?.showAtLocation(this, Gravity.START, 0, 0)
            context.countEvent("enecohome_cta_show_categories")
        }

        @SuppressLint("CustomViewStyleable")
        val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.SpinnerFormItem,
                DEFAULT_STYLE_ATTR,
                DEFAULT_STYLE_RES
        )

        textColor = array.getColor(
                R.styleable.SpinnerFormItem_android_textColor,
                context.getAttrColor(R.attr.textColorPrimary)
        )

        hintColor = array.getColor(
                R.styleable.SpinnerFormItem_hintColor,
                context.getAttrColor(R.attr.textColorPrimary)
        )

        errorColor = array.getColor(
                R.styleable.SpinnerFormItem_errorColor,
                context.getAttrColor(R.attr.colorError)
        )

        // Without the attribute the setter never runs, so the label view keeps its layout
        // visibility.
        if (array.hasValue(R.styleable.SpinnerFormItem_SpinnerFormItem_label)) {
            label = array.getString(R.styleable.SpinnerFormItem_SpinnerFormItem_label) ?: ""
        }

        if (array.hasValue(R.styleable.SpinnerFormItem_SpinnerFormItem_hintText)) {
            setHintText(array.getString(R.styleable.SpinnerFormItem_SpinnerFormItem_hintText) ?: "")
        }

        // Defaults to false when the attribute is absent.
        required = array.getBoolean(R.styleable.SpinnerFormItem_SpinnerFormItem_required, false)

        array.recycle()
    }

    private fun createPopupWindow() {
        // The full-screen page behind the rows closes the popup on tap.
        popupBinding.page.setOnClickListener { popupWindow?.dismiss() }
        // Old rows are removed so that repeated items assignments do not accumulate rows in the
        // shared holder.
        popupBinding.itemHolder.removeAllViews()
        items.forEachIndexed { index, item ->
            popupBinding.itemHolder.addView(createSpinnerItemView(item, index))
        }
        popupWindow = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isOutsideTouchable = true
            // Being focusable lets the popup receive key events such as back, which dismisses it.
            isFocusable = true
            // Covers the window behind the rows with a translucent dark backdrop.
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.translucent_black))
            animationStyle = R.style.PopupWindowAnimation
        }
    }

    private fun createSpinnerItemView(spinnerItem: SpinnerItem<*>, index: Int): View {
        val context: Context = context
        val itemBinding: ViewSimpleSpinnerItemBinding =
                ViewSimpleSpinnerItemBinding.inflate(context.layoutInflater, this, false)

        itemBinding.label.text = spinnerItem.label

        spinnerItem.icon?.let {
            itemBinding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(it), null, null, null)
        }

        itemBinding.layout.background = ContextCompat.getDrawable(context, spinnerItemColor)
        // The item's index is kept in the tag to look it up on click
        itemBinding.root.tag = index
        itemBinding.root.setOnClickListener { view ->
            selectedItem = items[view.tag as Int]
            post { popupWindow?.dismiss() }
        }

        // For example, with three items, only the row for which items.isLast holds hides its
        // separator.
        if (items.isLast(index)) itemBinding.separator.visibility = View.GONE

        return itemBinding.root
    }

    /**
     * The icon is applied only when the item has one; otherwise the label's compound drawables are
     * left as they were.
     */
    private fun selectItem(spinnerItem: SpinnerItem<*>) {
        spinnerFormBinding.selectedItemLabel.text = spinnerItem.label
        setValidDisplayState()

        spinnerItem.icon?.let {
            spinnerFormBinding.selectedItemLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getDrawable(it),
                    null,
                    null,
                    null
            )
        }
    }

    /**
     * Called only from init. A non-empty hint is shown in the selected-item label in the hint
     * color until an item is selected.
     */
    private fun setHintText(value: String) {
        hintText = value

        if (hintText.isNotEmpty()) {
            spinnerFormBinding.selectedItemLabel.text = hintText
            spinnerFormBinding.selectedItemLabel.setTextColor(hintColor)
        }
    }

    /**
     * Clears any error coloring or border that a failed validate left behind.
     */
    private fun setValidDisplayState() {
        spinnerFormBinding.selectedItemLabel.setTextColor(textColor)
        spinnerFormBinding.errorFrame.background = null
    }

    /**
     * Both are no-ops, because error styling is applied through validate.
     */
    override fun setError(errorResource: Int?) {}
    override fun removeError() {}

    /**
     * Example: required with nothing selected and updateUIState true paints the error color and
     * border and returns Invalid. An optional field, or one with a selection, clears the border
     * and uses the hint color only when nothing is selected and a hint exists. With updateUIState
     * false, only the result is computed.
     */
    override fun validate(updateUIState: Boolean): ValidationResult {
        return if (required && selectedItem == null) {
            if (updateUIState) {
                spinnerFormBinding.selectedItemLabel.setTextColor(errorColor)
                spinnerFormBinding.errorFrame.background = getDrawable(R.drawable.spinner_selector_error_border)
            }
            ValidationResult.Invalid
        } else {
            if (updateUIState) {
                spinnerFormBinding.errorFrame.background = null
                if (selectedItem == null && hintText.isNotEmpty()) {
                    spinnerFormBinding.selectedItemLabel.setTextColor(hintColor)
                } else {
                    spinnerFormBinding.selectedItemLabel.setTextColor(textColor)
                }
            }
            ValidationResult.Valid
        }
    }
}

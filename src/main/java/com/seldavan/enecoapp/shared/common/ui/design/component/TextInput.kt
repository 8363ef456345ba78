package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.util.validation.FormFieldValidator
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Lets the nested Style be named at top level, as in the ComponentDefinition type argument below.
 */
typealias TextInput_Style =
  TextInput.Style

/**
 * Input definition primitive for text input.
 * @param enabled Whether the input is enabled.
 * @param readOnly Whether the input cannot be edited by the user.
 * @param isPassword Whether the input should obfuscate its content (e.g. to protect passwords), and whether a visibility toggle should be shown.
 * @param hasError Whether the input displays a validation state which should indicate that the input contains an error.
 * @param label Optional label for the input.
 * @param subText Optional sub text.
 * @param errorText Optional sub text to show on the error state
 * @param leadingIcon Optional icon placed at the start of the input field.
 * @param trailingIcon Optional icon placed at the end of the input field.
 * @param placeholderText Optional text placeholder when no text is entered.
 * @param trailingText Optional text to display after the input field.
 * @param value The text being edited.
 * @param onValueChanged Optional event to dispatch on input change.
 */
data class TextInput<out Event : AbstractEvent>(
  val enabled: Boolean = true,
  val readOnly: Boolean = false,
  val isPassword: Boolean = false,
  val hasError: Boolean = false,
  val label: String? = null,
  val subText: String? = null,
  val errorText: String? = null,
  val leadingIcon: IconDefinition? = null,
  val trailingIcon: IconDefinition? = null,
  val placeholderText: String? = null,
  val trailingText: String? = null,
  val value: String? = null,
  val onValueChanged: Event? = null,
) : ComponentDefinition<TextInput_Style>() {
  // Derives hasError and errorText from the given validators.
  constructor(
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isPassword: Boolean = false,
    label: String? = null,
    subText: String? = null,
    leadingIcon: IconDefinition? = null,
    trailingIcon: IconDefinition? = null,
    placeholderText: String? = null,
    trailingText: String? = null,
    value: String? = null,
    onValueChanged: Event? = null,
    validators: List<FormFieldValidator>,
  ) : this(
      enabled = enabled,
      readOnly = readOnly,
      isPassword = isPassword,
      hasError = hasError(value, validators),
      label = label,
      subText = subText,
      errorText = checkError(value, validators),
      leadingIcon = leadingIcon,
      trailingIcon = trailingIcon,
      placeholderText = placeholderText,
      trailingText = trailingText,
      value = value,
      onValueChanged = onValueChanged,
    )

  /**
   * The style of the form field.
   * @param labelTextStyle Style of optional label.
   * @param subTextStyle Style of optional sub text.
   * @param errorTextStyle Style of optional error text.
   * @param trailingTextStyle Style of optional text next to the input.
   * @param textPlaceholderStyle Style of optional placeholder text in the input when empty.
   * @param textStyle Style of input text.
   * @param padding Internal padding around form field.
   * @param verticalContentSpacing Vertical spacing between different items in form field.
   * @param foregroundColor Color of form field internals.
   * @param passwordVisibilityIconSize Size of eye icon displayed when field isPassword is "true".
   * @param passwordVisibilityIconColor Color of eye icon displayed when field isPassword is "true".
   */
  data class Style(
    val backgroundColor: SharedColor,
    val borderStyle: Border.Style,
    val errorBorderStyle: Border.Style,
    val borderColor: StateColor,
    val labelTextStyle: Text.Style,
    val subTextStyle: Text.Style,
    val errorTextStyle: Text.Style,
    val trailingTextStyle: Text.Style,
    val textPlaceholderStyle: Text.Style,
    val textStyle: Text.Style,
    val padding: Padding,
    val verticalContentSpacing: Int,
    val foregroundColor: SharedColor,
    val passwordVisibilityIconSize: Dimension,
    val passwordVisibilityIconColor: SharedColor,
    val errorMessagePadding: Padding,
    val errorMessageBackgroundColor: SharedColor,
    val errorMessageArrowSize: Dimension,
    val errorMessageArrowStartSpacing: Int,
    val errorMessageRadius: Radius,
    val errorMessageElevation: ElevationStyle,
  ) : ComponentStyle

  /**
   * Returns null for non-password fields, so no toggle icon is shown. While the text is visible
   * the "off" icon is shown, and while hidden the plain one.
   */
  fun getPasswordVisibilityIconProperties(visible: Boolean, style: Style) =
    ImageDefinition(
      image = if (visible) Images.VISIBILITY_OFF_24 else Images.VISIBILITY_24,
      size = style.passwordVisibilityIconSize,
      tint = style.passwordVisibilityIconColor,
    ).takeIf { isPassword }

  /**
   * These live in the companion because the secondary constructor calls them while delegating to
   * the primary one, before an instance exists to call members on. Each validator's isValid runs
   * once per helper, so it must give the same answer both times for hasError and errorText to
   * agree.
   */
  companion object {
    /**
     * An empty validator list never reports an error.
     */
    fun hasError(value: String?, validators: List<FormFieldValidator>) =
      validators.any { !it.isValid(value) }

    /**
     * Returns null when every validator passes or the list is empty. Otherwise it joins the labels
     * of all failing validators, in list order, with newlines: failing labels "A" and "B" give
     * "A\nB". mapNotNull drops any null label, so hasError can be true while this is null.
     */
    fun checkError(value: String?, validators: List<FormFieldValidator>) =
      validators.mapNotNull { validator ->
        if (!validator.isValid(value)) validator.errorLabel else null
      }.takeIf { it.isNotEmpty() }?.joinToString("\n")
  }
}

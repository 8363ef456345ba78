/*
 * The default theme attribute and fallback style that SpinnerFormItem uses for its constructor and
 * styled attributes.
 */
@file:JvmName("SpinnerFormItemKt")

package com.seldavan.enecoapp.breakdown.profile.view

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.seldavan.enecoapp.R

@AttrRes
internal val DEFAULT_STYLE_ATTR = R.attr.spinnerFormStyle

@StyleRes
internal val DEFAULT_STYLE_RES = R.style.Widget_DefaultStyles_SpinnerFormStyle

/*
 * Five fixed presets for the meter-reading navigation buttons: each subclass passes constant
 * resource IDs and visibility flags to the sealed base and holds no state of its own.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.viewmodel

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.seldavan.enecoapp.R

/**
 * Each Int is a resource ID, so it must be resolved through Resources, not used directly as a size
 * or text.
 */
sealed class NavButtonsState(
    @StyleRes val styleRes: Int,
    val prevButtonVisible: Boolean,
    val submitButtonVisible: Boolean,
    @StringRes val nextButtonText: Int,
    @DimenRes val bottomHeight: Int
) {
    /**
     * Same as Next except the previous button is hidden.
     */
    class Initial : NavButtonsState(
        styleRes = R.style.NavButtonState_Normal,
        prevButtonVisible = false,
        submitButtonVisible = false,
        nextButtonText = R.string.l_general_button_next,
        bottomHeight = R.dimen.meterreadings_bottom_height
    )

    class Next : NavButtonsState(
        styleRes = R.style.NavButtonState_Normal,
        prevButtonVisible = true,
        submitButtonVisible = false,
        nextButtonText = R.string.l_general_button_next,
        bottomHeight = R.dimen.meterreadings_bottom_height
    )

    /**
     * Next with the Further style and continue label; FurtherFirstPage below also hides the
     * previous button.
     */
    class Further : NavButtonsState(
        styleRes = R.style.NavButtonState_Further,
        prevButtonVisible = true,
        submitButtonVisible = false,
        nextButtonText = R.string.l_general_button_continueText,
        bottomHeight = R.dimen.meterreadings_bottom_height
    )

    class FurtherFirstPage : NavButtonsState(
        styleRes = R.style.NavButtonState_Further,
        prevButtonVisible = false,
        submitButtonVisible = false,
        nextButtonText = R.string.l_general_button_continueText,
        bottomHeight = R.dimen.meterreadings_bottom_height
    )

    /**
     * The only state showing submit; it hides previous and uses a separate bottom height.
     */
    class Summary : NavButtonsState(
        styleRes = R.style.NavButtonState_Further,
        prevButtonVisible = false,
        submitButtonVisible = true,
        nextButtonText = R.string.l_general_button_next,
        bottomHeight = R.dimen.meterreadings_bottom_height_summary
    )
}

/*
 * Defines the fixed configurations of the energy profile navigation buttons, one subclass per
 * state. Each state sets the next-button text resource, the button width in pixels and whether the
 * previous button, submit button and bottom navigation are shown. The width comes from the Context
 * given at construction, either from a dimension resource or from the screen width.
 */
package com.seldavan.enecoapp.breakdown.profile.viewmodel

import android.content.Context
import androidx.annotation.Px
import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.screenWidth

sealed class NavButtonsState(
        @StringRes val nextButtonText: Int,
        @Px val navButtonWidth: Int,
        val prevButtonVisible: Boolean = true,
        val submitButtonVisible: Boolean = false,
        val bottomNavigationVisible: Boolean = true) {
    class InitialElmeVel(context: Context) : NavButtonsState(R.string.l_general_button_next,
            context.resources.getDimensionPixelSize(R.dimen.energy_profile_next_button_width),
            prevButtonVisible = false)

    class Next(context: Context) : NavButtonsState(R.string.l_general_button_next,
            context.resources.getDimensionPixelSize(R.dimen.energy_profile_next_button_width))

    /**
     * The only state that shows the submit button; it spans the full screen width and hides the
     * previous button.
     */
    class Submit(context: Context) : NavButtonsState(R.string.l_general_button_done,
            context.screenWidth, prevButtonVisible = false, submitButtonVisible = true)

    class SubmitFromAppliancePage(context: Context) : NavButtonsState(R.string.l_general_button_saveTitle,
            context.resources.getDimensionPixelSize(R.dimen.energy_profile_next_button_width), submitButtonVisible = false)

    /**
     * The only state that hides the bottom navigation; the previous and submit buttons are hidden
     * as well.
     */
    class Mandate(context: Context) : NavButtonsState(R.string.l_mandate_authorize_button_title,
            context.resources.getDimensionPixelSize(R.dimen.energy_profile_next_button_width), bottomNavigationVisible = false, prevButtonVisible = false, submitButtonVisible = false)
}

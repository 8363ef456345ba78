/*
 * Gives the readings submit button a fixed set of looks, one subclass per state. Each state reads
 * its label from resources and converts its margins to pixels when it is built from a Context.
 * Initial alone uses a start margin of 16, a bottom margin of 10 and the EXPANDED animation.
 * Normal, Collapse and Expand share the same text and margins and differ only in their animation
 * state. Last keeps Normal's margins and animation but uses the save label.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels

/**
 * Because the class is sealed, a when over these states can cover every case without an else
 * branch.
 */
sealed class AdhocReadingsSubmitButtonState(
    val submitButtonText: String,
    val submitButtonStartMargin: Int,
    val submitButtonMarginBottom: Int,
    val submitButtonAnimationState: SubmitButtonAnimationState
) {

    class Initial(context: Context) : AdhocReadingsSubmitButtonState(
        submitButtonText = context.getString(R.string.l_general_button_next),
        submitButtonStartMargin = context.convertToPixels(16f),
        submitButtonMarginBottom = context.convertToPixels(10f),
        submitButtonAnimationState = SubmitButtonAnimationState.EXPANDED
    )

    class Normal(context: Context) : AdhocReadingsSubmitButtonState(
        submitButtonText = context.getString(R.string.l_general_button_next),
        submitButtonStartMargin = context.convertToPixels(8f),
        submitButtonMarginBottom = context.convertToPixels(20f),
        submitButtonAnimationState = SubmitButtonAnimationState.NORMAL
    )

    class Collapse(context: Context) : AdhocReadingsSubmitButtonState(
        submitButtonText = context.getString(R.string.l_general_button_next),
        submitButtonStartMargin = context.convertToPixels(8f),
        submitButtonMarginBottom = context.convertToPixels(20f),
        submitButtonAnimationState = SubmitButtonAnimationState.COLLAPSE
    )

    class Expand(context: Context) : AdhocReadingsSubmitButtonState(
        submitButtonText = context.getString(R.string.l_general_button_next),
        submitButtonStartMargin = context.convertToPixels(8f),
        submitButtonMarginBottom = context.convertToPixels(20f),
        submitButtonAnimationState = SubmitButtonAnimationState.EXPAND
    )

    class Last(context: Context) : AdhocReadingsSubmitButtonState(
        submitButtonText = context.getString(R.string.l_general_button_saveTitle),
        submitButtonStartMargin = context.convertToPixels(8f),
        submitButtonMarginBottom = context.convertToPixels(20f),
        submitButtonAnimationState = SubmitButtonAnimationState.NORMAL
    )
}

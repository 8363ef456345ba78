package com.seldavan.enecoapp.afco.confirmorder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewAfcoTermsAndConditionsButtonBinding

/**
 * One terms-and-conditions link of the afco order, shown as a button.
 */
class TermsButtonItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewAfcoTermsAndConditionsButtonBinding.inflate(context.layoutInflater, this)
}

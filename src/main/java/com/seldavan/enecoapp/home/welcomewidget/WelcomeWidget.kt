/*
 * A static frame view whose content comes only from the view_welcome_widget layout, inflated on
 * construction.
 */
package com.seldavan.enecoapp.home.welcomewidget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate

class WelcomeWidget(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        inflate(R.layout.view_welcome_widget)
    }
}

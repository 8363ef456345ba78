/*
 * Chooses color resources for a service message by its level: one for the background and one for
 * link text.
 */
package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import androidx.annotation.ColorRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessageLevel

@ColorRes
fun ServiceMessageLevel.backgroundColor(context: Context) = when (this) {
    // INFO and DEFAULT share the default background, so only WARNING gets a distinct background
    // color.
    ServiceMessageLevel.WARNING -> R.color.servicemessage_background_warning
    ServiceMessageLevel.INFO -> R.color.servicemessage_background_default
    ServiceMessageLevel.DEFAULT -> R.color.servicemessage_background_default
}

@ColorRes
fun ServiceMessageLevel.textColor(context: Context) = when (this) {
    // Unlike the background, each level has its own link color.
    ServiceMessageLevel.WARNING -> R.color.servicemessage_link_warning
    ServiceMessageLevel.INFO -> R.color.servicemessage_link_info
    ServiceMessageLevel.DEFAULT -> R.color.servicemessage_link_default
}

/*
 * Maps each ColorToken to a SharedColor via appStyling's color provider, looked up again on every
 * read.
 */
@file:JvmName("ColorTokenKt")

package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.util.SharedColor

val ColorToken.sharedColor: SharedColor
    get() = appStyling.colorProvider.color(this)

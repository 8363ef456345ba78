/*
 * Top-level shortcuts, exposed to Java under the facade class MultiLabelAppKt, that read
 * configuration and styling from the shared multiLabelApp on each access.
 */
@file:JvmName("MultiLabelAppKt")

package com.seldavan.enecoapp.shared.common

import com.seldavan.enecoapp.shared.common.ui.design.Styling

val appConfiguration: MultiLabelApp.Configuration
    get() = multiLabelApp.configuration

val appStyling: Styling
    get() = multiLabelApp.styling

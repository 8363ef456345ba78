/*
 * Lists the four notification kinds, each resolved to a style separately.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
enum class NotificationToken {
    SUCCESS,
    ERROR,
    WARNING,
    INFO
}

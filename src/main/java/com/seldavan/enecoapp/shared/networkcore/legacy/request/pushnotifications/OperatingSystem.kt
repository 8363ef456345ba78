/*
 * Lists the two platforms a push request can name, each with a lowercase value.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications

enum class OperatingSystem(val value: String) {
    Android("android"), iOS("ios");
}

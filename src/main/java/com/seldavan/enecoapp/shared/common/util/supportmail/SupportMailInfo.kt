/*
 * Holds the SDK label and phone description placed in support mails.
 */
package com.seldavan.enecoapp.shared.common.util.supportmail

data class SupportMailInfo(val sdkVersion: String, val phoneId: String)

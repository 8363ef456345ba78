/*
 * Extension shortcuts that hand a string to nativeEncrypt or nativeDecrypt.
 */
package com.seldavan.enecoapp.shared.common.util

fun String.encrypt(): String = nativeEncrypt(this)

fun String.decrypt(): String = nativeDecrypt(this)

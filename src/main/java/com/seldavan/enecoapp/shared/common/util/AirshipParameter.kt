/*
 * Wraps one parameter key string; read value, since it differs from the constant name.
 */
package com.seldavan.enecoapp.shared.common.util

enum class AirshipParameter(val value: String) {
    communicationParam("c1_communication")
}

/*
 * The three outcomes of a permission; request maps Granted to true, Denied to false, and
 * NotDetermined to null.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

public enum class PermissionState {
    NotDetermined,
    Granted,
    Denied,
}

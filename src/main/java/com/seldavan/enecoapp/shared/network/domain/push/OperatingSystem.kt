/*
 * Pairs each supported operating system with its lowercase string value.
 */
package com.seldavan.enecoapp.shared.network.domain.push

enum class OperatingSystem(val value: String) {
    Android("android"),
    iOS("ios");
}

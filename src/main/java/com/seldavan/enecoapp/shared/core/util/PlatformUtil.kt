/*
 * Always returns Android as the platform, and JvmName names the generated Java class PlatformKt.
 */
@file:JvmName("PlatformKt")

package com.seldavan.enecoapp.shared.core.util

fun getPlatform(): Platform = Platform.Android

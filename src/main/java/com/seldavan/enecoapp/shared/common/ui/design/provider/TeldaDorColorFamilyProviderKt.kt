/*
 * Adds colorFamily, which chains the provider's family and color lookups into a single call;
 * @file:JvmName fixes the name of the JVM class that holds it.
 */
@file:JvmName("TeldaDorColorFamilyProviderKt")

package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken

fun TeldaDorColorFamilyProvider.colorFamily(token: TeldaDorColorFamilyToken): TeldaDorColorFamily {
    return color(family(token))
}

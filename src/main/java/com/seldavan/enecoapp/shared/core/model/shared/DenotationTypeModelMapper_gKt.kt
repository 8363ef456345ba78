/*
 * Maps units to the network enum by entry name through valueOf.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun DenotationType.toNetworkModel(): DenotationTypeNetworkModel =
    DenotationTypeNetworkModel.valueOf(this.toString())

/*
 * Declares two file-private string key constants, named for the contract extension cache and order
 * placement.
 */
@file:JvmName("AfcoRepositoryImplKt")

package com.seldavan.enecoapp.shared.data.afco

private const val CONTRACT_EXTENSION_CACHE_KEY = "contract_extension_cache_key"

private const val CONTRACT_EXTENSION_PLACE_ORDER_KEY = "contract_extension_place_order_key"

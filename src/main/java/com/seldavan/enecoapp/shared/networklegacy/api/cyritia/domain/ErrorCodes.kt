package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain

/**
 * Error code of a customer who has no valid account.
 */
const val CUSTOMER_INVALID = "CUSTOMER_INVALID"

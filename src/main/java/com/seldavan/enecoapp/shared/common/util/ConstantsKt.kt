/*
 * Declares shared compile-time string constants: a project id, a payment-return suffix and a
 * transaction key.
 */
@file:JvmName("ConstantsKt")

package com.seldavan.enecoapp.shared.common.util

const val GROWTHBOOK_PROJECT_ID = "YOUR_GROWTHBOOK_PROJECT_ID"
const val PAYMENT_RETURN_SUFFIX = "paymentreturn"
const val transactionIdParam = "trxid"

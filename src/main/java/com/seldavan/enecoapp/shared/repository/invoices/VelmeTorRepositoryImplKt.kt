/*
 * Holds the cache key under which VelmeTorRepositoryImpl reads and refreshes its data.
 */
@file:JvmName("VelmeTorRepositoryImplKt")

package com.seldavan.enecoapp.shared.repository.invoices

const val FINANCIAL_OVERVIEW_KEY = "financial_overview_key"

/*
 * Makes a copy of the summary in which every invoice in all three lists is replaced by its
 * anonymous form, and all other fields are kept.
 */
@file:JvmName("VelmeTorKt")

package com.seldavan.enecoapp.shared.network.domain.velmetor

val VelmeTor.anonymous: VelmeTor
    get() = copy(
        outstandingInvoices =  outstandingInvoices.map { it.anonymous },
        overdueInvoices = overdueInvoices.map { it.anonymous },
        closedInvoices = closedInvoices.map { it.anonymous }
    )

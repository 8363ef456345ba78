/*
 * Adds up a list of Vat values, giving null when empty.
 */
@file:JvmName("VatKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

fun List<Vat>.sum(): Vat? = this
    .fold(Vat.zero) { accumulator, vat -> vat + accumulator }
    .takeIf { this.isNotEmpty() }

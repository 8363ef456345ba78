/*
 * Returns a copy in which every invoice in all three lists is passed through getAnonymous, with
 * all other fields unchanged.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor

fun VelmeTor.getAnonymous(): VelmeTor {
	return copy(
		outstandingInvoices = outstandingInvoices.map { it.getAnonymous() },
		overdueInvoices = overdueInvoices.map { it.getAnonymous() },
		closedInvoices = closedInvoices.map { it.getAnonymous() }
	)
}

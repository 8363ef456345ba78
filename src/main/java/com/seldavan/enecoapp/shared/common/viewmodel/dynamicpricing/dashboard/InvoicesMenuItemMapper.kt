/*
 * Provides a single shared function object that turns a VelmeTor overview into the invoices menu
 * item wired to the OpenInvoices event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor

object InvoicesMenuItemMapper : Function1<VelmeTor, Any?> {

    override operator fun invoke(overview: VelmeTor): Any? =
        MenuListItemFactory.createInvoices(NewSelfServiceViewModel.Event.OpenInvoices, overview)
}

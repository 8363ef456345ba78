/*
 * Declares the view model contract for ex-customer CMS text: it streams an Output of plain
 * strings, takes no events (VoidEvent) and emits no actions (Unit).
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

abstract class ExCustomerContentViewModel :
    AbstractViewModel<ExCustomerContentViewModel.Output, VoidEvent, Unit>() {

    /**
     * Holds one display string per CMS label, covering the dashboard, its widget, the ex-customer
     * texts and the landing page.
     */
    class Output(
        val dashboardTitle: String,
        val dashboardWidgetBody: String,
        val dashboardWidgetButton: String,
        val dashboardWidgetTitle: String,
        val exCustomerBody: String,
        val exCustomerTitle: String,
        val landingPageButton: String,
        val landingPageText: String,
        val landingPageTitle: String,
        val landingPageToolbar: String,
        val landingPageFirstBullet: String,
        val landingPageSecondBullet: String
    )
}

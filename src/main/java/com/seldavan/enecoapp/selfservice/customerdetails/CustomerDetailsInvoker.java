/*
 * Exposes two CustomerDetailsActivity handlers as a Function1 for observers. Selector 0 treats the
 * value as a RealmFieldInfo and resolves an address from it, and any other selector treats it as
 * an Action. The handler's return value is passed back from invoke.
 */
package com.seldavan.enecoapp.selfservice.customerdetails;

import realm.RealmFieldInfo;

import com.seldavan.enecoapp.register.viewmodel.Action;

import kotlin.jvm.functions.Function1;

// Shared callback; selector picks which activity handler receives the value.
public final class CustomerDetailsInvoker implements Function1 {
    public final int selector;
    public final CustomerDetailsActivity activity;

    public CustomerDetailsInvoker(CustomerDetailsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                // A value of the wrong type for the chosen selector throws ClassCastException
                // here, before the handler is called.
                return CustomerDetailsActivity.resolveAddressOnPair(activity, (RealmFieldInfo) value);
            default:
                return CustomerDetailsActivity.onActionChanged(activity, (Action) value);
        }
    }
}

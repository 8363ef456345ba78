/*
 * Builds the personal section of the self-service menu from the user's contact, a flag for
 * optional entries, an address and a move-address URL. invoke unboxes the flag, stores all four
 * values on a new instance of arity 5 and runs invokeSuspend at once. The personal-data entry
 * always comes first. The contact-preferences and move-address slots follow in that order and hold
 * null when their condition fails, and the array then goes through n_2.t0 into createMenu.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice;

import af.n_2;

import com.seldavan.enecoapp.shared.common.MultiLabelAppKt;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class PersonalMenuBuilder extends SuspendLambda implements Function5 {
    public ProfileContact contact;
    public boolean showOptionalItems;
    public ProfileAddress address;
    public String moveAddressUrl;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        boolean j = this.showOptionalItems;
        ListDefinition.Companion companion = ListDefinition.Companion;
        // The menu title is the localized self-service data text.
        String title = MultiLocalizationKt.text(Localization.Companion.getSelfService().getData());
        MenuListItemFactory factory = MenuListItemFactory.INSTANCE;
        // The personal-data entry opens personal details and is built from the contact with no
        // condition.
        MenuListItemDefinition menuListItemDefinition = factory.createPersonalData(NewSelfServiceViewModel.Event.OpenPersonalDetails.INSTANCE, this.contact);
        MenuListItemDefinition menuListItemDefinition2 = factory.createContactPreferences(NewSelfServiceViewModel.Event.OpenContactPreferences.INSTANCE);
        MenuListItemDefinition menuListItemDefinition3;
        // Contact preferences show only when optional items are enabled and the app label is
        // SELDAVAN. With any other label the entry is dropped even when the flag is true.
        if (j && MultiLabelAppKt.getAppConfiguration().getLabel() == AppLabel.SELDAVAN) {
            menuListItemDefinition3 = menuListItemDefinition2;
        } else {
            menuListItemDefinition3 = null;
        }
        // This entry is built even when the flag is false, but it is placed in the array only when
        // the flag is true; its event carries the move-address URL.
        MenuListItemDefinition moveAddressItem = factory.createMoveAddress(new NewSelfServiceViewModel.Event.OpenUrl(this.moveAddressUrl), this.address);
        // For example, flag false gives personal data, null, null. Flag true under another label
        // gives personal data, null, move address.
        return companion.createMenu(title, n_2.t0(new MenuListItemDefinition[]{menuListItemDefinition, menuListItemDefinition3, j ? moveAddressItem : null}));
    }

    public PersonalMenuBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object booleanRaw, Object p3, Object p4, Object p5) {
        ProfileContact contact = (ProfileContact)p1;
        // A null second argument throws a NullPointerException here when it is unboxed.
        boolean showOptionalItems = (Boolean)booleanRaw;
        ProfileAddress address = (ProfileAddress)p3;
        String moveAddressUrl = (String)p4;
        Continuation continuation = (Continuation)p5;
        PersonalMenuBuilder personalMenuBuilder = new PersonalMenuBuilder(5, continuation);
        personalMenuBuilder.contact = contact;
        personalMenuBuilder.showOptionalItems = showOptionalItems;
        personalMenuBuilder.address = address;
        personalMenuBuilder.moveAddressUrl = moveAddressUrl;
        return personalMenuBuilder.invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Builds the self-service data menu from a ProfileContact, a ProfileAddress and a move-address
 * URL. invoke copies the three values onto a fresh instance and runs invokeSuspend at once.
 * invokeSuspend creates the personal data, contact preferences and move address items and hands
 * them to ListDefinition.createMenu under the localized self-service data heading. When the view
 * model reports an ex-customer, the last two slots are null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import af.n_2;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SelfServiceMenuBuilder extends SuspendLambda implements Function4 {
    public ProfileContact contact;
    public ProfileAddress address;
    public String url;
    /**
     * Shared by every instance invoke creates; only its isExCustomer answer is used.
     */
    public final DynamicPricingSelfServiceViewModelImpl viewModel;

    public SelfServiceMenuBuilder(Continuation continuation, DynamicPricingSelfServiceViewModelImpl dynamicPricingSelfServiceViewModelImpl) {
        // Arity 4 counts contact, address, URL and continuation.
        super(4, continuation);
        this.viewModel = dynamicPricingSelfServiceViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ProfileContact profileContact = (ProfileContact) obj;
        ProfileAddress profileAddress = (ProfileAddress) obj2;
        String str = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        SelfServiceMenuBuilder selfServiceMenuBuilder = new SelfServiceMenuBuilder(continuation, this.viewModel);
        selfServiceMenuBuilder.contact = profileContact;
        selfServiceMenuBuilder.address = profileAddress;
        selfServiceMenuBuilder.url = str;
        return selfServiceMenuBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileContact profileContact = this.contact;
        ProfileAddress profileAddress = this.address;
        String str = this.url;
        ListDefinition.Companion companion = ListDefinition.Companion;
        // Menu heading from the self-service data localization.
        String text = MultiLocalizationKt.text(Localization.Companion.getSelfService().getData());
        MenuListItemFactory menuListItemFactory = MenuListItemFactory.INSTANCE;
        // The personal data item opens personal details and is given the contact.
        MenuListItemDefinition menuListItemDefinitionCreatePersonalData = menuListItemFactory.createPersonalData(NewSelfServiceViewModel.Event.OpenPersonalDetails.INSTANCE, profileContact);
        MenuListItemDefinition menuListItemDefinitionCreateContactPreferences = menuListItemFactory.createContactPreferences(NewSelfServiceViewModel.Event.OpenContactPreferences.INSTANCE);
        // Both optional items are created first and then replaced by null for an ex-customer, so
        // the array keeps three slots either way.
        MenuListItemDefinition contactPreferencesItem = this.viewModel.isExCustomer() ? null : menuListItemDefinitionCreateContactPreferences;
        // The URL travels inside the OpenUrl event; the address is given to the item.
        MenuListItemDefinition menuListItemDefinitionCreateMoveAddress = menuListItemFactory.createMoveAddress(new NewSelfServiceViewModel.Event.OpenUrl(str), profileAddress);
        // A current customer gives personal data, contact preferences and move address. An
        // ex-customer gives personal data, null, null, which n_2.t0 receives as they are.
        return companion.createMenu(text, n_2.t0(new MenuListItemDefinition[]{menuListItemDefinitionCreatePersonalData, contactPreferencesItem, !this.viewModel.isExCustomer() ? menuListItemDefinitionCreateMoveAddress : null}));
    }
}

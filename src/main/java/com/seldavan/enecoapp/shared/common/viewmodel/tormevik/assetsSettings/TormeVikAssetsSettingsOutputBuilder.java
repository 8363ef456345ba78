/*
 * Combines CMS texts, the profile account, vehicle data held in a data container and two link
 * strings into the assets settings screen output, which has a navigation bar and two menu
 * sections. invoke receives the five values plus a continuation, stores them in a fresh instance
 * and runs invokeSuspend at once. invokeSuspend reads them back, builds four menu items and groups
 * them. The first section always holds the car and charging-address items. The second holds the
 * troubleshooting and contact items only when their links are non-empty, and it loses its title
 * when both are dropped.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings;

import collections.CollectionJoinKt;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.ListFactory;

import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceInformation;
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikAssetsSettingsCmsContent;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

/**
 * Each invoke call works on a new instance, so the public fields below belong to that single build
 * and are never shared between calls.
 */
public final class TormeVikAssetsSettingsOutputBuilder extends SuspendLambda
        implements Function6 {

    /**
     * These fields carry the arguments of one invoke into invokeSuspend, which dereferences
     * cmsContent, profileAccount, dataContainer and both links without null checks, so each of
     * them must be non-null.
     */
    public TormeVikAssetsSettingsCmsContent cmsContent;
    public ProfileAccount profileAccount;
    public CommonDataContainer dataContainer;
    public String troubleshootingLink;
    public String contactLink;

    /**
     * The arity 6 matches the Function6 invoke shape: five values followed by the continuation.
     */
    public TormeVikAssetsSettingsOutputBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public Object invoke(Object cmsContent,
                         Object profileAccount,
                         Object dataContainer,
                         Object troubleshootingLink,
                         Object contactLink,
            Object continuation) {
        // A new builder is filled instead of this one, so the receiving object stays unchanged and
        // can be invoked again; the result comes straight from invokeSuspend, resumed with Unit.
        TormeVikAssetsSettingsOutputBuilder builder =
                new TormeVikAssetsSettingsOutputBuilder((Continuation) continuation);
        builder.cmsContent = (TormeVikAssetsSettingsCmsContent) cmsContent;
        builder.profileAccount = (ProfileAccount) profileAccount;
        builder.dataContainer = (CommonDataContainer) dataContainer;
        builder.troubleshootingLink = (String) troubleshootingLink;
        builder.contactLink = (String) contactLink;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o) {
        // throwOnFailure rethrows only when the passed value is a failed Result; invoke always
        // passes Unit, so building continues.
        ResultKt.throwOnFailure(o);
        TormeVikAssetsSettingsCmsContent cmsContent = this.cmsContent;
        ProfileAccount profileAccount = this.profileAccount;
        CommonDataContainer dataContainer = this.dataContainer;
        String troubleshootingLink = this.troubleshootingLink;
        String contactLink = this.contactLink;

        // car

        TormeVikDeviceInformation deviceInformation =
                (TormeVikDeviceInformation) dataContainer.getActualOrStaleData();
        // The device data is read and null-checked separately for brand, model and year, so when
        // the container has no data each of the three parts is simply null.
        String brand = deviceInformation != null ? deviceInformation.getBrand() : null;

        deviceInformation =
                (TormeVikDeviceInformation) dataContainer.getActualOrStaleData();
        String model = deviceInformation != null ? deviceInformation.getModel() : null;

        deviceInformation =
                (TormeVikDeviceInformation) dataContainer.getActualOrStaleData();
        Object yearOfProduction = deviceInformation != null ? deviceInformation.getYear() : null;

        // listOfNotNull drops missing parts before they are joined with single spaces: brand "B",
        // no model and year 2020 give "B 2020", and if all three are missing the description is an
        // empty string.
        String descriptionOfCar = CollectionJoinKt.joinToString(
                CollectionsKt.listOfNotNull(new Object[] {brand, model, yearOfProduction}),
                " ",
                null,
                null,
                null,
                62);

        // The car item uses the CMS car title both as its first argument and as its visible title,
        // shows the joined description beneath it and has no trailing icons.
        MenuListItemDefinition car =
                new MenuListItemDefinition<>
                        (
                                cmsContent.getMyCarOptionTitle(),
                                true,
                                Images.INSTANCE.getCAR_24(),
                                cmsContent.getMyCarOptionTitle(),
                                descriptionOfCar,
                                null,
                                new MenuListItemDefinition.Type.Button<>
                                        (
                                                null,
                                                1,
                                                null
                                        ),
                                EmptyList.INSTANCE,
                                null,
                                null,
                                false,
                                1824,
                                null
                        );

        // location

        ProfileAddress address = profileAccount.getAddress();
        // Each address part is null when the profile has no address, and the house number is boxed
        // so that it can hold that null.
        String street = address != null ? address.getStreet() : null;
        Integer houseNumber = address != null ? Integer.valueOf(address.getHouseNumber()) : null;
        String city = address != null ? address.getCity() : null;

        // The subtitle is built as "street number, city"; for example "Main", 12 and "Town" give
        // "Main 12, Town".
        MenuListItemDefinition chargingAddress =
                new MenuListItemDefinition<>
                        (
                                cmsContent.getChargingAddressOptionTitle(),
                                true,
                                Images.INSTANCE.getMY_LOCATION_24(),
                                cmsContent.getChargingAddressOptionTitle(),
                                street + " " +
                                        houseNumber + ", " +
                                        city,
                                null,
                                new MenuListItemDefinition.Type.Button<>
                                        (
                                                null,
                                                1,
                                                null
                                        ),
                                EmptyList.INSTANCE,
                                null,
                                null,
                                false,
                                1824,
                                null
                        );

        // troubleshooting

        MenuListItemDefinition troubleshooting =
                new MenuListItemDefinition<>
                        (
                                cmsContent.getTroubleshootingOptionTitle(),
                                true,
                                Images.INSTANCE.getHELP_24(),
                                cmsContent.getTroubleshootingOptionTitle(),
                                cmsContent.getTroubleshootingOptionBody(),
                                null,
                                new MenuListItemDefinition.Type.Button<>
                                        (
                                                new TormeVikAssetsSettingsViewModel.Event.OnTapTroubleshootingSettings(troubleshootingLink)
                                        ),
                                ListFactory.listOf(Images.INSTANCE.getEXTERNAL()),
                                null,
                                null,
                                false,
                                1824,
                                null
                        );

        // contact

        MenuListItemDefinition contact =
                new MenuListItemDefinition<>
                        (
                                cmsContent.getContactOptionTitle(),
                                true,
                                Images.INSTANCE.getCHAT(),
                                cmsContent.getContactOptionTitle(),
                                cmsContent.getContactOptionBody(),
                                null,
                                new MenuListItemDefinition.Type.Button<>
                                        (
                                                TormeVikAssetsSettingsViewModel.Event.OnTapContact.INSTANCE
                                        ),
                                null,
                                null,
                                null,
                                false,
                                1952,
                                null
                        );

        // The connecting section is unconditional and keeps the order car, then charging address.
        // Of the service items above, troubleshooting puts troubleshootingLink inside its tap
        // event and shows an external icon, while contact sends the single OnTapContact event.
        List connectingSettingsItems =
                                                        ListFactory.listOf(new MenuListItemDefinition[]{car, chargingAddress});

        // items whose link is empty are left out
        ArrayList serviceSettingsItems =
                CollectionsKt.listOfNotNull(new MenuListItemDefinition[]
                        {troubleshootingLink.length() <= 0 ? null : troubleshooting,
                         contactLink.length() <= 0 ? null : contact});

        // Closing the navigation bar sends OnTapClose. With troubleshootingLink "x" and an empty
        // contactLink, the service section keeps its CMS title and holds only troubleshooting; if
        // both links are empty, the section gets a null title and an empty list.
        return new TormeVikAssetsSettingsViewModel.Output(

                new NavigationBarDefinition<>(cmsContent.getScreenTitle(),
                        null,
                        true,
                        null,
                        false,
                        null,
                                TormeVikAssetsSettingsViewModel.Event.OnTapClose.INSTANCE,
                        58,
                        null),

                ListDefinition.Companion.createMenu
                        (
                                cmsContent.getConnectingSettingsSectionTitle(),
                                connectingSettingsItems
                        ),

                        ListDefinition.Companion.createMenu(
                                !serviceSettingsItems.isEmpty()
                                        ? cmsContent.getServiceSettingsSectionTitle() : null,
                                serviceSettingsItems
                        )
        );
    }
}

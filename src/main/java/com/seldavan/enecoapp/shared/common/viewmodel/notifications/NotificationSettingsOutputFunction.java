/*
 * Turns four inputs into the notification settings screen: a data container of push preferences,
 * the screen State, the saved reading Reminder and a flag saying whether reminders apply. invoke
 * stores the four inputs on a fresh instance and runs invokeSuspend, which reads them back and
 * builds everything synchronously without suspending. It yields a navigation bar, a warning that
 * appears only when permission is Denied, and a list of eight candidate rows in a fixed order.
 * Each row is either wrapped by Loadable.Companion.data or left null when its condition fails.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.notifications;

import af.q_2;
import af.r_2;

import com.seldavan.enecoapp.shared.common.domain.reminders.ReminderExtensionsKt;
import com.seldavan.enecoapp.shared.common.ext.StringKt;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.util.BuildVersion;
import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import unnamed.DropdownItem;
import unnamed.DropdownProperties;

public final class NotificationSettingsOutputFunction extends SuspendLambda implements Function5 {
    /**
     * These four fields are filled by invoke right before invokeSuspend reads them.
     */
    public CommonDataContainer dataContainer;
    public NotificationSettingsViewModelImpl.State state;
    public Reminder reminder;
    public boolean showReminder;

    @Override
    public final Object invoke(Object container, Object stateValue, Object reminderValue, Object showReminderValue, Object completion) {
        // An input of the wrong type fails with ClassCastException, and a null flag fails with
        // NullPointerException when it is unboxed on the next lines.
        CommonDataContainer commonDataContainer = (CommonDataContainer) container;
        NotificationSettingsViewModelImpl.State state = (NotificationSettingsViewModelImpl.State) stateValue;
        Reminder reminder = (Reminder) reminderValue;
        boolean showReminder = (Boolean) showReminderValue;
        Continuation continuation = (Continuation) completion;
        // Arity 5 counts the four inputs plus the continuation.
        NotificationSettingsOutputFunction notificationSettingsOutputFunction = new NotificationSettingsOutputFunction(5, continuation);
        notificationSettingsOutputFunction.dataContainer = commonDataContainer;
        notificationSettingsOutputFunction.state = state;
        notificationSettingsOutputFunction.reminder = reminder;
        notificationSettingsOutputFunction.showReminder = showReminder;
        return notificationSettingsOutputFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CommonDataContainer commonDataContainer = this.dataContainer;
        NotificationSettingsViewModelImpl.State state = this.state;
        Reminder reminder = this.reminder;
        boolean showReminder = this.showReminder;
        // The preferences may be null; every preference row below checks for that and drops out
        // when they are.
        PushMessagePreferences pushMessagePreferences = (PushMessagePreferences) commonDataContainer.getActualOrStaleData();
        // Every preference switch is ANDed with this flag, so a stored true still shows as off
        // unless permission is Granted.
        boolean granted = state.getHasPermission() == PermissionState.Granted;
        InlineMessageDefinition inlineMessageDefinition;
        // The warning appears only for Denied; NotDetermined and Granted both leave the inline
        // message null.
        if (state.getHasPermission() == PermissionState.Denied) {
            Localization.Companion localization = Localization.Companion;
            AttributedText.Text title = AttributedTextKt.attributed(MultiLocalizationKt.title(localization.getNotifications()
                    .getNogranted()), FontToken.BODY_S_STRONG);
            AttributedText.Text body = AttributedTextKt.attributed(MultiLocalizationKt.body(localization.getNotifications()
                    .getNogranted()), FontToken.BODY_S_DEFAULT);
            Image image = InlineMessageToken.Companion.getImage(InlineMessageToken.WARNING);
            inlineMessageDefinition = new InlineMessageDefinition<>(image, title, body, null, null, null, null, null, 200, null);
        } else {
            inlineMessageDefinition = null;
        }
        Localization.Companion localization = Localization.Companion;
        // The navigation bar title comes from the notifications localization, and the remaining
        // bar arguments are fixed.
        String navigationTitle = MultiLocalizationKt.title(localization.getNotifications());
        NavigationBarDefinition<NotificationSettingsViewModel.Event> navigationBarDefinition = new NavigationBarDefinition<>(navigationTitle,
                null, true, null, false, null, null, 122, null);
        NotificationSettingsViewModel.Event.OpenNotificationSettings openNotificationSettings = NotificationSettingsViewModel.Event.OpenNotificationSettings.INSTANCE;
        MenuListItemDefinition.Type.Button openSettingsButton = new MenuListItemDefinition.Type.Button<>(openNotificationSettings);
        List openSettingsIcons = q_2.c0(Images.INSTANCE.getEXTERNAL());
        String openSettingsText = MultiLocalizationKt.opensettingstext(localization.getNotifications());
        // Every row is keyed by a fixed string id; this one opens the system settings and carries
        // the EXTERNAL image in its icon list.
        MenuListItemDefinition openSettingsItem = new MenuListItemDefinition<>("OPENNOTIFICATIONSETTING", false, null, openSettingsText,
                null, null, openSettingsButton, openSettingsIcons, null, null, false, 1830, null);
        Loadable.Companion loadableCompanion = Loadable.Companion;
        Loadable openSettingsLoadable = loadableCompanion.data(openSettingsItem);
        BuildVersion buildVersion = BuildVersion.INSTANCE;
        // Below SDK 26 the open settings row is null, even though its item was built above.
        Loadable openSettingsRow = buildVersion.sdkAtLeast(26) ? openSettingsLoadable : null;
        NotificationSettingsViewModel.Event.EnableNotifications enableNotifications = NotificationSettingsViewModel.Event.EnableNotifications.INSTANCE;
        // The checked state is granted, but the row survives only for NotDetermined, where granted
        // is false, so this switch is always off when it is shown.
        MenuListItemDefinition.Type.Switch enableSwitch = new MenuListItemDefinition.Type.Switch<>(granted, enableNotifications);
        String enableText = MultiLocalizationKt.enableNotifications(localization.getSettings().getNotifications());
        Loadable enableLoadable = loadableCompanion.data(new MenuListItemDefinition<>("ENABLENOTIFCATIONS", false, null, enableText, null,
                null, enableSwitch, null, null, null, false, 1958, null));
        // For example, on SDK 26 with Granted the row is null, and on SDK 25 it is null for any
        // permission state.
        Loadable enableRow = buildVersion.sdkAtLeast(26) && state.getHasPermission() == PermissionState.NotDetermined ? enableLoadable
                : null;
        Boolean generalMessages;
        Loadable generalRow;
        // A row appears when preferences are loaded and this flag is non-null; a false flag still
        // gives a row, shown as off. The four blocks below follow the same shape, each with its
        // own id, type and localization key.
        if (pushMessagePreferences != null && (generalMessages = pushMessagePreferences.getGeneralMessages()) != null) {
            // For example, generalMessages true with permission NotDetermined gives an unchecked
            // switch.
            boolean checked = generalMessages && granted;
            NotificationSettingsViewModel.NotificationTypes type = NotificationSettingsViewModel.NotificationTypes.GENERAL;
            NotificationSettingsViewModel.Event.Toggle toggle = new NotificationSettingsViewModel.Event.Toggle(type);
            MenuListItemDefinition.Type.Switch switchType = new MenuListItemDefinition.Type.Switch<>(checked, toggle);
            // The general, savings and service titles are capitalized, while the MitaNex and
            // dynamic pricing titles are used as returned.
            String title = StringKt.capitalized(MultiLocalizationKt.title(localization.getNotifications().getChannel()
                    .getPushMessagePreferences().getGeneral()));
            String body = MultiLocalizationKt.body(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getGeneral());
            generalRow = loadableCompanion.data(new MenuListItemDefinition<>("GENERAL", granted, null, title, body, null, switchType, null, null,
                    null, false, 1956, null));
        } else {
            generalRow = null;
        }
        Boolean savingsMessages;
        Loadable savingsRow;
        if (pushMessagePreferences != null && (savingsMessages = pushMessagePreferences.getSavingsMessages()) != null) {
            boolean checked = savingsMessages && granted;
            NotificationSettingsViewModel.NotificationTypes type = NotificationSettingsViewModel.NotificationTypes.SAVINGS;
            NotificationSettingsViewModel.Event.Toggle toggle = new NotificationSettingsViewModel.Event.Toggle(type);
            MenuListItemDefinition.Type.Switch switchType = new MenuListItemDefinition.Type.Switch<>(checked, toggle);
            String title = StringKt.capitalized(MultiLocalizationKt.title(localization.getNotifications().getChannel()
                    .getPushMessagePreferences().getSavings()));
            String body = MultiLocalizationKt.body(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getSavings());
            savingsRow = loadableCompanion.data(new MenuListItemDefinition<>("SAVINGS", granted, null, title, body, null, switchType, null, null,
                    null, false, 1956, null));
        } else {
            savingsRow = null;
        }
        Boolean serviceMessages;
        Loadable serviceRow;
        if (pushMessagePreferences != null && (serviceMessages = pushMessagePreferences.getServiceMessages()) != null) {
            boolean checked = serviceMessages && granted;
            NotificationSettingsViewModel.NotificationTypes type = NotificationSettingsViewModel.NotificationTypes.SERVICE;
            NotificationSettingsViewModel.Event.Toggle toggle = new NotificationSettingsViewModel.Event.Toggle(type);
            MenuListItemDefinition.Type.Switch switchType = new MenuListItemDefinition.Type.Switch<>(checked, toggle);
            String title = StringKt.capitalized(MultiLocalizationKt.title(localization.getNotifications().getChannel()
                    .getPushMessagePreferences().getService()));
            String body = MultiLocalizationKt.body(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getService());
            serviceRow = loadableCompanion.data(new MenuListItemDefinition<>("SERVICE", granted, null, title, body, null, switchType, null, null,
                    null, false, 1956, null));
        } else {
            serviceRow = null;
        }
        Boolean mitaNexMessages;
        Loadable mitaNexRow;
        // Note that this flag maps to the HAPPY_POWER type and row id.
        if (pushMessagePreferences != null && (mitaNexMessages = pushMessagePreferences.getMitaNexMessages()) != null) {
            boolean checked = mitaNexMessages && granted;
            NotificationSettingsViewModel.NotificationTypes type = NotificationSettingsViewModel.NotificationTypes.HAPPY_POWER;
            NotificationSettingsViewModel.Event.Toggle toggle = new NotificationSettingsViewModel.Event.Toggle(type);
            MenuListItemDefinition.Type.Switch switchType = new MenuListItemDefinition.Type.Switch<>(checked, toggle);
            String title = MultiLocalizationKt.title(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getMitaNex());
            String body = MultiLocalizationKt.body(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getMitaNex());
            mitaNexRow = loadableCompanion.data(new MenuListItemDefinition<>("HAPPY_POWER", granted, null, title, body, null, switchType, null,
                    null, null, false, 1956, null));
        } else {
            mitaNexRow = null;
        }
        Boolean dynamicPricingMessages;
        Loadable dynamicPricingRow;
        // Same shape as the rows above, with the DYNAMIC_PRICING type and id.
        if (pushMessagePreferences != null
                && (dynamicPricingMessages = pushMessagePreferences.getDynamicPricingMessages()) != null) {
            boolean checked = dynamicPricingMessages && granted;
            NotificationSettingsViewModel.NotificationTypes type = NotificationSettingsViewModel.NotificationTypes.DYNAMIC_PRICING;
            NotificationSettingsViewModel.Event.Toggle toggle = new NotificationSettingsViewModel.Event.Toggle(type);
            MenuListItemDefinition.Type.Switch switchType = new MenuListItemDefinition.Type.Switch<>(checked, toggle);
            String title = MultiLocalizationKt.title(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getDynamicPricing());
            String body = MultiLocalizationKt.body(localization.getNotifications().getChannel().getPushMessagePreferences()
                    .getDynamicPricing());
            dynamicPricingRow = loadableCompanion.data(new MenuListItemDefinition<>("DYNAMIC_PRICING", granted, null, title, body, null, switchType, null,
                    null, null, false, 1956, null));
        } else {
            dynamicPricingRow = null;
        }
        Loadable reminderRow;
        // Without showReminder the reminder row is null whatever the reminder holds.
        if (showReminder) {
            // With no reminder or a null id, the value stays null while the id falls back to a
            // fixed key, so the selected item then has an id but no value.
            String selectedValue = reminder != null ? reminder.getId() : null;
            String selectedId;
            if (reminder == null || (selectedId = reminder.getId()) == null) {
                selectedId = "dropdownItem";
            }
            ReminderFrequency frequency;
            String selectedTitle;
            // The fixed prompt is used when there is no reminder, when it has no frequency, or
            // when that frequency's title is null.
            if (reminder == null || (frequency = reminder.getFrequency()) == null
                    || (selectedTitle = ReminderExtensionsKt.getTitle(frequency)) == null) {
                selectedTitle = "Select a frequency";
            }
            DropdownItem selectedItem = new DropdownItem(selectedId, selectedTitle, selectedValue);
            // Builds one dropdown item per frequency in getAllValues order, with the analytics
            // name as id, the title as label and the frequency itself as value.
            Iterable<ReminderFrequency> allFrequencies = (Iterable) ReminderFrequency.Companion.getAllValues();
            int capacity = r_2.collectionSizeOrDefault(allFrequencies, 10);
            ArrayList frequencyItems = new ArrayList<>(capacity);
            for (ReminderFrequency option : allFrequencies) {
                String analyticsName = option.getAnalyticsName();
                String optionTitle = ReminderExtensionsKt.getTitle(option);
                frequencyItems.add(new DropdownItem(analyticsName, optionTitle, option));
            }
            // Picking an option wraps the chosen frequency in a SetFrequency event.
            kotlin.jvm.functions.Function1<ReminderFrequency, NotificationSettingsViewModel.Event> selectionHandler = frequencyOption -> new NotificationSettingsViewModel.Event.SetFrequency(frequencyOption);
            Image chevronDown = Images.INSTANCE.getCHEVRON_DOWN_24();
            Dimension iconSize = A.TokenValues.dimension(DimensionToken.SQUARE_ICON_M);
            SharedColor iconColor = A.TokenValues.color(ColorToken.ICON_PRIMARY);
            IconDefinition chevronIcon = new IconDefinition(chevronDown, iconColor, iconSize);
            DropdownProperties dropdown = new DropdownProperties(selectedItem, frequencyItems, selectionHandler, chevronIcon);
            // For example, no saved reminder but toggleReminder true with Granted turns the switch
            // on, while a saved reminder with NotDetermined leaves it off.
            boolean reminderOn = (reminder != null || state.getToggleReminder()) && granted;
            NotificationSettingsViewModel.Event.ToggleReminder toggleReminder = NotificationSettingsViewModel.Event.ToggleReminder.INSTANCE;
            MenuListItemDefinition.Type.Reminder reminderType = new MenuListItemDefinition.Type.Reminder<>(reminderOn, dropdown,
                    toggleReminder);
            Localization.Companion readingsLocalization = Localization.Companion;
            String reminderTitle = MultiLocalizationKt.reminderTitle(readingsLocalization.getSelfService().getReadings());
            String reminderBody = MultiLocalizationKt.reminderBody(readingsLocalization.getSelfService().getReadings());
            // The same granted flag is passed here as the second argument, as in the preference
            // rows.
            MenuListItemDefinition reminderItem = new MenuListItemDefinition<>("READING_REMINDER", granted, null, reminderTitle, reminderBody, null,
                    reminderType, null, null, null, false, 1956, null);
            reminderRow = Loadable.Companion.data(reminderItem);
        } else {
            reminderRow = null;
        }
        // The order is fixed: open settings, enable, general, savings, service, MitaNex, dynamic
        // pricing, reminder; null entries are passed along as they are.
        ArrayList rows = af.n_2.t0(new Loadable[]{openSettingsRow, enableRow, generalRow, savingsRow, serviceRow, mitaNexRow,
                dynamicPricingRow, reminderRow});
        ListDefinition listDefinition = new ListDefinition<>(null, rows);
        // The inline message stays null unless permission is Denied.
        return new NotificationSettingsViewModel.Output.Default(navigationBarDefinition, inlineMessageDefinition, listDefinition);
    }

    /**
     * invoke calls this with arity 5, and the continuation it passes is the one the new instance
     * completes into.
     */
    public NotificationSettingsOutputFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}

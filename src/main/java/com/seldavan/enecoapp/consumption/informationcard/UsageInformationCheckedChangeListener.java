/*
 * Lets one CompoundButton.OnCheckedChangeListener class serve nine unrelated screens and widgets.
 * The constructor stores an untyped target and an index. onCheckedChanged casts target to the type
 * that index expects, then forwards the button and the new checked state. Cases 0 to 7 call app or
 * library handlers, and any other index passes target to Chip.a as a Chip.
 */
package com.seldavan.enecoapp.consumption.informationcard;

import android.widget.CompoundButton;

import com.seldavan.enecoapp.mitanex.dashboard.fragments.ActiveBodyFragment;
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexTermsFragment;
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView;
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel;
import com.seldavan.enecoapp.meterreadings.submit.official.view.summary.SummaryView;
import com.seldavan.enecoapp.more.developer.DeveloperActivity;
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesActivity;
import com.google.android.material.chip.Chip;
import com.urbanairship.android.layout.widget.CheckableViewAdapter;

import kotlin.jvm.functions.Function1;

// Shared checked-change listener; which decides how target is used.
public final class UsageInformationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int which;
    /**
     * Its runtime type must match the index. A target paired with the wrong which throws
     * ClassCastException on the first checked change, not at construction.
     */
    public final Object target;

    public UsageInformationCheckedChangeListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (which) {
            case 0:
                // Case 0 takes a plain Kotlin Function1 rather than a view, so any callback can
                // receive the change through notifyCheckedChanged.
                UsageInformationView.notifyCheckedChanged((Function1) target, button, isChecked);
                return;
            case 1:
                ActiveBodyFragment.onActiveBodyToggled((ActiveBodyFragment) target, button, isChecked);
                return;
            case 2:
                MitaNexTermsFragment.onTermsChecked((MitaNexTermsFragment) target, button, isChecked);
                return;
            case 3:
                SummaryView.onConfirmationChecked((SummaryView) target, button, isChecked);
                return;
            case 4:
                DeveloperActivity.onDashboardUpgradeDebugToggled((DeveloperActivity) target, button, isChecked);
                return;
            case 5:
                FinancialPreferencesActivity.onPreferenceToggled((FinancialPreferencesActivity) target, button, isChecked);
                return;
            case 6:
                ((CheckableViewAdapter.OnCheckedChangeListener) target).onCheckedChange(button, isChecked);
                return;
            case 7:
                // Case 7 casts target to ReadingsReminderViewModel, not to the
                // AdhocReadingReminderView whose static method is called.
                AdhocReadingReminderView.onReminderToggled((ReadingsReminderViewModel) target, button, isChecked);
                return;
            default:
                Chip.a((Chip) target, button, isChecked);
                return;
        }
    }
}

/*
 * Lets one Function1 type serve eight PreferencesViewModel callbacks. The stored integer picks
 * which static method receives the view model and the cast argument, and the result from that
 * method is returned as is.
 */
package com.seldavan.enecoapp.selfservice.preferences;

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences;

import kotlin.jvm.functions.Function1;

public final class PreferencesViewModelCallback implements Function1 {
    public final PreferencesViewModel viewModel;
    /**
     * Fixed at construction; it decides both the handler and whether invoke must receive a
     * Preferences or a NoData.
     */
    public final int variant;

    public PreferencesViewModelCallback(PreferencesViewModel preferencesViewModel, int i) {
        this.variant = i;
        this.viewModel = preferencesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PreferencesViewModel preferencesViewModel = this.viewModel;
        // Every case except 6 casts to Preferences, so they differ only in the handler they reach.
        // Variant 6 alone expects NoData and calls onEmptyResponse, and a Preferences object
        // passed there fails the cast.
        switch (i) {
            case 0:
                return PreferencesViewModel.onPreferencesLoaded(preferencesViewModel, (Preferences) obj);
            case 1:
                return PreferencesViewModel.onPreferencesUpdated(preferencesViewModel, (Preferences) obj);
            case 2:
                return PreferencesViewModel.onPreferencesSaved(preferencesViewModel, (Preferences) obj);
            case 3:
                return PreferencesViewModel.onPreferencesChanged(preferencesViewModel, (Preferences) obj);
            case 4:
                return PreferencesViewModel.onPreferencesReceived(preferencesViewModel, (Preferences) obj);
            case 5:
                return PreferencesViewModel.onPreferencesApplied(preferencesViewModel, (Preferences) obj);
            case 6:
                return PreferencesViewModel.onEmptyResponse(preferencesViewModel, (NoData) obj);
            // Variant 7, and any value outside 0 to 6, calls onPreferencesRefreshed.
            default:
                return PreferencesViewModel.onPreferencesRefreshed(preferencesViewModel, (Preferences) obj);
        }
    }
}

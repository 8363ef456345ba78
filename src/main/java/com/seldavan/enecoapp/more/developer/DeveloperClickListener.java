/*
 * Forwards clicks on the developer screen to static actions on DeveloperActivity, each receiving
 * the activity and the clicked view. The kind given at construction picks the action, ranging from
 * test settings and cache flushing to test notifications and connectivity.
 */
package com.seldavan.enecoapp.more.developer;

import android.view.View;

public final class DeveloperClickListener implements View.OnClickListener {
    public final DeveloperActivity activity;
    public final int kind;

    public DeveloperClickListener(DeveloperActivity developerActivity, int i) {
        this.kind = i;
        this.activity = developerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DeveloperActivity developerActivity = this.activity;
        // Kinds 0 to 9 each map to one action, and 10 or any other value, including negatives,
        // opens developer connectivity. An instance holds only its number, so renumbering the
        // cases changes what existing instances do.
        switch (i) {
            case 0:
                DeveloperActivity.openMockSettings(developerActivity, view);
                return;
            case 1:
                DeveloperActivity.openComposeActivity(developerActivity, view);
                return;
            case 2:
                DeveloperActivity.flushCache(developerActivity, view);
                return;
            case 3:
                DeveloperActivity.openRemoteFeatureToggles(developerActivity, view);
                return;
            case 4:
                DeveloperActivity.openDirectAccess(developerActivity, view);
                return;
            case 5:
                DeveloperActivity.resetCampaign(developerActivity, view);
                return;
            case 6:
                DeveloperActivity.openInvoicesLink(developerActivity, view);
                return;
            case 7:
                DeveloperActivity.sendMitaNexNotification(developerActivity, view);
                return;
            case 8:
                DeveloperActivity.sendCyneviaNotification(developerActivity, view);
                return;
            case 9:
                DeveloperActivity.sendTeldaDorNotification(developerActivity, view);
                return;
            default:
                DeveloperActivity.openDeveloperConnectivity(developerActivity, view);
                return;
        }
    }
}

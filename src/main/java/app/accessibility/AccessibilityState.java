/*
 * Combines Android accessibility callbacks into one observable boolean. The manager's state
 * callback writes the enabled flag, and the optional touch-exploration and services listeners each
 * hold their own flag. getValue reports true only when accessibility is on and either touch
 * exploration is on or a switch-access service was found. This class builds the listeners but does
 * not register them, so each flag stays false until its callback runs.
 */
package app.accessibility;

import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.MutableState2;
import runtime.ParametersState;
import text.StringExtensionsKt;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, ParametersState {

    public final MutableState2 enabled = ComposerKt.mutableStateOf(false, ComposerEmpty.defaultPolicy);
    public final TouchExplorationListener touchListener;

    public final ServicesStateListener servicesListener;


    public AccessibilityState(boolean touch, boolean services) {

        touchListener = touch ? new TouchExplorationListener() : null;
        // The services listener needs API 33 (TIRAMISU). On older devices, or when services is
        // false, it stays null, and getValue then depends on touch exploration alone.
        servicesListener = services && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new ServicesStateListener(this) : null;
    }

    // true when an enabled service's settings activity name contains "SwitchAccess"
    public static boolean isSwitchAccessEnabled(AccessibilityManager manager) {

        // Only services listed under FEEDBACK_GENERIC are checked. An empty list, or null activity
        // names, give false.
        var services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        boolean inactive = false;

        for (int i = 0, size = services.size(); i < size; ++i) {
            AccessibilityServiceInfo service = services.get(i);
            String name = service.getSettingsActivityName();
            if (name != null && StringExtensionsKt.contains(name, "SwitchAccess", false)) {
                inactive = true;
                break;
            }
        }

        return inactive;
    }


    @Override
    public Object getValue() {

        // accessibility is on and either touch exploration or a switch access service is active
        boolean enabled = (Boolean) this.enabled.getValue();
        boolean updatesEnabled = false;

        if (enabled) {
            // Touch exploration takes precedence, and the services flag is read only when touch is
            // off. For example, enabled true, touch false and services true give true, while
            // enabled false gives false whatever the other flags hold.
            boolean touchEnabled = touchListener != null && (Boolean) touchListener.touchState.getValue();
            if (touchEnabled) {
                updatesEnabled = true;
            }
            else if (servicesListener != null) {
                updatesEnabled = (Boolean) servicesListener.enabledState.getValue();
            }
        }

        return updatesEnabled;

    }

    @Override
    public void onAccessibilityStateChanged(boolean inactive) {

        // The callback's flag is boxed and stored as the new enabled value, which getValue checks
        // first.
        Boolean state = inactive;
        this.enabled.setValue(state);
    }

}

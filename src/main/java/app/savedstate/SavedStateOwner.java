/*
 * A LifecycleOwner that also exposes a NotificationKind value through getSavedStateRegistry.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {

    NotificationKind getSavedStateRegistry();
}

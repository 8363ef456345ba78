/*
 * Launcher that forwards launch to the holder's launcher, which is read at call time so it may be
 * set after construction. launch throws IllegalStateException while that launcher is still null,
 * and unregister always throws UnsupportedOperationException.
 */
package ui.activity;

import result.Launcher;
import result.RegisteredLauncher;

public final class ActionBannerState extends Launcher {
    
    public final HandleEventContinuation holder;
    
    public ActionBannerState(HandleEventContinuation holder) {
        this.holder = holder;
    }
    
    @Override
    public void launch(Object obj) {
        RegisteredLauncher launcher = holder.launcher;
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
    
    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}

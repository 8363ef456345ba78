/*
 * Puts Compose content into an Activity's content root. It reuses a ComposeView already sitting at
 * the root's first child. Otherwise it creates a new one, attaches the host to the decor view
 * where lookups return null, and sets the new view as the content view.
 */
package ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.o0_2;

import com.google.common.math.n_2;

import activity.ViewModelStoreOwner2;

import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityHost {

    // Static layout params used when a new ComposeView is attached
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        -2, // WRAP_CONTENT
        -2  // WRAP_CONTENT
    );

    // Entry point for hosting a Compose UI inside an Activity
    public static void setContent(ViewModelStoreOwner2 host, Function2 content) {
        ViewGroup contentRoot = (ViewGroup) host.getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = contentRoot.getChildAt(0);
        ComposeView existingView = null;
        // Only the first child is checked; a ComposeView at any other position is not reused.
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        }
        if (existingView != null) {
            // Clears the parent composition context before setting the content, the same step
            // taken on the new-view path.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(host, null, 6);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = host.getWindow().getDecorView();
            // Each of these three lookup-then-set pairs attaches the host to the decor view only
            // when its lookup returns null, so values already present are left as they are.
            if (o0_2.g(decorView) == null) {
                o0_2.n(decorView, host);
            }
            if (o0_2.h(decorView) == null) {
                o0_2.o(decorView, host);
            }
            if (n_2.n(decorView) == null) {
                n_2.x(decorView, host);
            }
            host.setContentView(newView, layoutParams);
        }
    }
}

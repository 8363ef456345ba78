/*
 * Keeps a ChipGroup's checkable group in step with its children: each Chip added directly to the
 * group is registered, and each one removed is unregistered. Every add or remove event is then
 * passed on to existingListener when one is set, whether or not the child was a Chip.
 */
package app.chips;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;

    /**
     * Set from outside, and called after this listener's own handling.
     */
    public ViewGroup.OnHierarchyChangeListener existingListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup2) {
        this.chipGroup = chipGroup2;
    }

    @Override
    public void onChildViewAdded(View view, View view2) {
        if (view == this.chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID, so a chip without an id is given a generated one before it is
            // registered.
            if (view2.getId() == -1) {
                view2.setId(View.generateViewId());
            }
            this.chipGroup.checkableGroup.addCheckable((Chip) view2);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.existingListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
        if (view == this.chipGroup && (view2 instanceof Chip)) {
            this.chipGroup.checkableGroup.removeCheckable((Chip) view2);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.existingListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}

/*
 * Presents a Material Chip to accessibility services as two virtual views through
 * ExploreByTouchHelper: id 0 is the chip body and id 1 is the close icon. Hit testing, the
 * visible-view list, action dispatch, node population and keyboard focus all use these two ids.
 * Each of them reads the chip's close-icon state live, so a close icon that is added or removed
 * shows up on the next query.
 */
package app.chips;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The helper is attached to view, while every query and action goes to chip.
     */
    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    // Virtual view 1 is the close icon, 0 is the chip body
    @Override
    public int getVirtualViewAt(float f, float f2) {
        return (!this.chip.hasCloseIcon() || !this.chip.getCloseIconTouchBounds().contains(f, f2)) ? 0 : 1;
    }

    @Override
    public void getVisibleVirtualViews(List<Integer> list) {
        // The body is always listed, but the close icon is listed only when it exists, is visible
        // and has a click listener.
        list.add(0);
        if (this.chip.hasCloseIcon() && this.chip.isCloseIconVisible() && this.chip.onCloseIconClickListener != null) {
            list.add(1);
        }
    }

    @Override
    public boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; any other action, or any other id, returns
        // false.
        if (i2 == 16) {
            if (i == 0) {
                return this.chip.performClick();
            }
            if (i == 1) {
                return this.chip.performCloseIconClick();
            }
        }
        return false;
    }

    @Override
    public void onPopulateNodeForHost(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        accessibilityNodeInfoCompat.unwrap().setCheckable(this.chip.isCheckable());
        accessibilityNodeInfoCompat.unwrap().setClickable(this.chip.isClickable());
        accessibilityNodeInfoCompat.setClassName(this.chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.setText(this.chip.getText());
    }

    @Override
    public void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        boolean z = false;
        if (i == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfoCompat.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = this.chip.getText();
                accessibilityNodeInfoCompat.setContentDescription(this.chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, new Object[]{TextUtils.isEmpty(text) ? "" : text}).trim());
            }
            accessibilityNodeInfoCompat.unwrap().setBoundsInParent(this.chip.getCloseIconTouchBoundsInt());
            accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_CLICK);
            AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
            if (this.chip.isEnabled()) {
                z = true;
            }
            accessibilityNodeInfo.setEnabled(z);
            return;
        }
        // Id 0 is given an empty description and empty bounds, because the host node populated in
        // onPopulateNodeForHost already describes the body.
        accessibilityNodeInfoCompat.setContentDescription("");
        accessibilityNodeInfoCompat.unwrap().setBoundsInParent(Chip.EMPTY_BOUNDS);
    }

    @Override
    public void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        // Only the close icon tracks focus; the flag is followed by refreshDrawableState so that
        // the focused state is drawn.
        if (i == 1) {
            this.chip.closeIconFocused = z;
            this.chip.refreshDrawableState();
        }
    }
}

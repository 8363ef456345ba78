/*
 * Clips a view group to rounded corners given in dp. When the converted radius is zero it turns
 * clipping off and uses a plain bounds outline.
 */
package views;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public final class OutlineUtils {
    public static void applyCornerRadius(ViewGroup viewGroup, float radius) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a radius of 8 becomes 16 px at density 2.
        float applyDimension = TypedValue.applyDimension(1, radius, viewGroup.getResources().getDisplayMetrics());
        if (applyDimension == 0.0f) {
            viewGroup.setClipToOutline(false);
            viewGroup.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        } else {
            viewGroup.setClipToOutline(true);
            viewGroup.setOutlineProvider(new PutScheduleCollector(applyDimension));
        }
    }
}

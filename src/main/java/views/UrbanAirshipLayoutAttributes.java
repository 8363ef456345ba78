/*
 * Reads optional maximum width and height, in pixels, from XML attributes, the default style
 * attribute and the default style resource.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.urbanairship.R;

public final class UrbanAirshipLayoutAttributes {
    public int maxHeight;
    public int maxWidth;

    public UrbanAirshipLayoutAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // With no attribute set, both limits stay 0, the same value used when an attribute is
        // missing.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.UrbanAirshipLayout, defStyleAttr, defStyleRes);
            this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.UrbanAirshipLayout_urbanAirshipMaxWidth, 0);
            this.maxHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.UrbanAirshipLayout_urbanAirshipMaxHeight, 0);
            // The TypedArray must be recycled once its values are read and must not be used
            // afterwards.
            obtainStyledAttributes.recycle();
        }
    }
}

/*
 * Lets every drawable made from this state share one GifFrameLoader: both newDrawable overloads
 * ignore the Resources argument and wrap this same state in a new GifDrawable, so copies draw from
 * the same frame loop. It reports no changing configurations.
 */
package app.gif;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableState extends Drawable.ConstantState {
    public final GifFrameLoader frameLoader;

    public GifDrawableState(GifFrameLoader gifFrameLoader) {
        this.frameLoader = gifFrameLoader;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new GifDrawable(this);
    }
}

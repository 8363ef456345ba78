/*
 * Receives one decoded GIF frame from Glide and keeps its bitmap. It then posts itself as message
 * 1 to its handler at targetTimeMs on the uptime clock, so the frame's moment of delivery follows
 * that time rather than decode speed. Clearing the load drops the bitmap reference.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GifFrameTarget extends CustomTarget {
    public Bitmap bitmap;
    public final Handler handler;
    public final int frameIndex;
    public final long targetTimeMs;

    public GifFrameTarget(Handler handler, int frameIndex, long targetTimeMs) {
        this.handler = handler;
        this.frameIndex = frameIndex;
        this.targetTimeMs = targetTimeMs;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Object obj, Transition transition) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTimeMs);
    }
}

/*
 * Runs GIF playback as a loop of single-frame Glide bitmap requests. loadNextFrame advances the
 * GifDecoder and starts a request into a new GifFrameTarget tied to a main-looper handler and a
 * due time. onFrameLoaded takes a finished target, makes it the current frame, notifies callbacks
 * and calls loadNextFrame again while isRunning is set. isLoadingFrame keeps one request in flight
 * at a time. A frame that arrives while stopped is parked in pendingTarget, and replaced or
 * cancelled frames go to the handler as message 2.
 */
package app.gif;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifFrameLoader$FrameCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.android.gms.common.internal.m_2;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final ArrayList callbacks;
    public boolean isCancelled;
    public GifFrameTarget loadingTarget;
    public final GifDecoder decoder;
    public GifFrameTarget currentFrame;
    public GifFrameTarget pendingTarget;
    public boolean startFromFirstFrame;
    public final RequestManager requestManager;
    public Transformation transformation;
    public int bitmapByteSize;
    public final Handler handler;
    public Bitmap lastBitmap;
    public int width;
    public int height;
    public boolean isRunning;
    public RequestBuilder requestBuilder;
    public final BitmapPool bitmapPool;
    public boolean isLoadingFrame;

    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int targetWidth, int targetHeight, Transformation transformation, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        RequestManager requestManager = Glide.with(glide.getContext());
        // Disk caching is off and the memory cache is skipped, so each frame is decoded afresh at
        // targetWidth by targetHeight.
        RequestBuilder requestBuilder = Glide.with(glide.getContext()).asBitmap().apply(((RequestOptions) RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).useAnimationPool(true).skipMemoryCache(true)).override(targetWidth, targetHeight));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        Handler handler = new Handler(Looper.getMainLooper(), new m_2(this, 2));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.decoder = gifDecoder;
        // Must follow the requestBuilder assignment, because it adds the transformation to that
        // builder.
        setTransformation(transformation, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing while stopped or while a decode is already in flight.
        if (this.isRunning && !this.isLoadingFrame) {
            boolean startFromFirst = this.startFromFirstFrame;
            GifDecoder gifDecoder = this.decoder;
            if (startFromFirst) {
                // Restarting with a parked frame makes checkArgument throw.
                Preconditions.checkArgument(this.pendingTarget == null, "Pending target must be null when starting from the first frame");
                gifDecoder.resetFrameIndex();
                this.startFromFirstFrame = false;
            }
            GifFrameTarget pending = this.pendingTarget;
            // A parked frame is delivered at once with no new decode.
            if (pending != null) {
                this.pendingTarget = null;
                onFrameLoaded(pending);
                return;
            }
            this.isLoadingFrame = true;
            int nextDelay = gifDecoder.getNextDelay();
            // The delay is read before advance(), so a 100 ms delay at uptime 5000 gives a due
            // time of 5100.
            long uptimeMillis = SystemClock.uptimeMillis() + nextDelay;
            gifDecoder.advance();
            this.loadingTarget = new GifFrameTarget(this.handler, gifDecoder.getCurrentFrameIndex(), uptimeMillis);
            // A random signature gives each request a distinct cache key, so Glide cannot hand
            // back an earlier frame.
            this.requestBuilder.apply(RequestOptions.signatureOf(new ObjectKey(Math.random()))).load(gifDecoder).into(this.loadingTarget);
        }
    }

    public final void onFrameLoaded(GifFrameTarget gifFrameTarget) {
        // Cleared first so that the loadNextFrame call at the end can start the next decode.
        this.isLoadingFrame = false;
        boolean cancelled = this.isCancelled;
        Handler handler = this.handler;
        if (cancelled) {
            handler.obtainMessage(2, gifFrameTarget).sendToTarget();
            return;
        }
        if (!this.isRunning) {
            this.pendingTarget = gifFrameTarget;
            return;
        }
        // A cleared target with no bitmap is not shown, but the loop still continues.
        if (gifFrameTarget.bitmap != null) {
            Bitmap bitmap = this.lastBitmap;
            if (bitmap != null) {
                // The bitmap given to setTransformation goes back to the pool once a decoded frame
                // replaces it.
                this.bitmapPool.put(bitmap);
                this.lastBitmap = null;
            }
            GifFrameTarget previousFrame = this.currentFrame;
            this.currentFrame = gifFrameTarget;
            ArrayList callbackList = this.callbacks;
            // Callbacks run by index from last to first.
            for (int size = callbackList.size() - 1; size >= 0; size--) {
                ((GifFrameLoader$FrameCallback) callbackList.get(size)).onFrameReady();
            }
            if (previousFrame != null) {
                // The old frame is handed off only after every callback has seen the new one.
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * The transform is added to the request builder, and the bitmap's width, height and byte size
     * are recorded; null for either argument makes checkNotNull throw.
     */
    public final void setTransformation(Transformation transformation, Bitmap bitmap) {
        this.transformation = Preconditions.checkNotNull(transformation);
        this.lastBitmap = Preconditions.checkNotNull(bitmap);
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        this.bitmapByteSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}

/*
 * Static one-line wrappers over Android text, job-scheduling and web tracing APIs. Each passes its
 * arguments straight to a single constructor or builder call and keeps no state.
 */
package fonts;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.webkit.TracingConfig;

public abstract class TextFactories {
    public static PrecomputedText.Params.Builder createParamsBuilder(final TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static TypefaceSpan createTypefaceSpan(final Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    /**
     * Always sets the flag to true; this helper offers no way to clear it.
     */
    public static void markImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    /**
     * Hands the request to the job builder as the network condition the job requires.
     */
    public static void requireNetwork(final JobInfo.Builder builder, final NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void buildPrecomputedParams(final PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}

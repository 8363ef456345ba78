// Stand-in for the GrowthBook Java SDK's growthbook.sdk.java.GBContext (the SDK is not served by
// Maven Central): the features JSON a GrowthBook evaluates and the callback told of experiments.
package growthbook.sdk.java;

public class GBContext {
    private final String featuresJson;
    private final TrackingCallback trackingCallback;

    private GBContext(String featuresJson, TrackingCallback trackingCallback) {
        this.featuresJson = featuresJson;
        this.trackingCallback = trackingCallback;
    }

    public static GBContextBuilder builder() {
        return new GBContextBuilder();
    }

    public String getFeaturesJson() {
        return featuresJson;
    }

    public TrackingCallback getTrackingCallback() {
        return trackingCallback;
    }

    public static class GBContextBuilder {
        private String featuresJson = "{}";
        private TrackingCallback trackingCallback;

        public GBContextBuilder featuresJson(String featuresJson) {
            this.featuresJson = featuresJson;
            return this;
        }

        public GBContextBuilder trackingCallback(TrackingCallback trackingCallback) {
            this.trackingCallback = trackingCallback;
            return this;
        }

        public GBContext build() {
            return new GBContext(featuresJson, trackingCallback);
        }
    }
}

// Stand-in for the GrowthBook Java SDK's growthbook.sdk.java.TrackingCallback (the SDK is not
// served by Maven Central): told once per experiment and variation a user is put in.
package growthbook.sdk.java;

public interface TrackingCallback {
    <ValueType> void onTrack(Experiment<ValueType> experiment, ExperimentResult<ValueType> experimentResult);
}

// Stand-in for the GrowthBook Java SDK's growthbook.sdk.java.Experiment (the SDK is not served by
// Maven Central): the experiment of a feature rule, named by its key.
package growthbook.sdk.java;

public class Experiment<ValueType> {
    private final String key;

    public Experiment(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

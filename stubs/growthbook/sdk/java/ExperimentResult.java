// Stand-in for the GrowthBook Java SDK's growthbook.sdk.java.ExperimentResult (the SDK is not
// served by Maven Central): the variation a user was put in and its value.
package growthbook.sdk.java;

public class ExperimentResult<ValueType> {
    private final ValueType value;
    private final Integer variationId;

    public ExperimentResult(ValueType value, Integer variationId) {
        this.value = value;
        this.variationId = variationId;
    }

    public ValueType getValue() {
        return value;
    }

    public Integer getVariationId() {
        return variationId;
    }
}

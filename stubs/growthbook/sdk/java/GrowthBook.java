// Stand-in for the GrowthBook Java SDK's growthbook.sdk.java.GrowthBook (the SDK is not served by
// Maven Central). Evaluates the features JSON of its context as GrowthBook does: a feature's rules
// in order (skipping those whose condition the attributes do not meet), a forced value within its
// coverage, or an experiment whose variation is picked by hashing the hash attribute (FNV-1a,
// hash versions 1 and 2); else the feature's defaultValue. A user put in an experiment is told to
// the tracking callback once per experiment and variation.
package growthbook.sdk.java;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class GrowthBook {
    private final GBContext context;
    private final JsonObject features;
    private final Set<String> tracked = new HashSet<>();
    private JsonObject attributes = new JsonObject();

    public GrowthBook(GBContext context) {
        this.context = context;
        this.features = parseObject(context.getFeaturesJson());
    }

    public void setAttributes(String attributesJsonString) {
        attributes = parseObject(attributesJsonString);
    }

    public boolean isOn(String featureKey) {
        JsonElement value = evalFeature(featureKey);
        if (value == null || value.isJsonNull()) return false;
        if (!value.isJsonPrimitive()) return true;
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return primitive.getAsDouble() != 0.0;
        return !primitive.getAsString().isEmpty();
    }

    public Boolean getFeatureValue(String featureKey, Boolean defaultValue) {
        JsonElement value = evalFeature(featureKey);
        return isPrimitive(value) && value.getAsJsonPrimitive().isBoolean() ? Boolean.valueOf(value.getAsBoolean()) : defaultValue;
    }

    public String getFeatureValue(String featureKey, String defaultValue) {
        JsonElement value = evalFeature(featureKey);
        if (value == null || value.isJsonNull()) return defaultValue;
        return isPrimitive(value) ? value.getAsString() : value.toString();
    }

    public Double getFeatureValue(String featureKey, Double defaultValue) {
        JsonElement value = evalFeature(featureKey);
        return isNumber(value) ? Double.valueOf(value.getAsDouble()) : defaultValue;
    }

    public Float getFeatureValue(String featureKey, Float defaultValue) {
        JsonElement value = evalFeature(featureKey);
        return isNumber(value) ? Float.valueOf(value.getAsFloat()) : defaultValue;
    }

    public Integer getFeatureValue(String featureKey, Integer defaultValue) {
        JsonElement value = evalFeature(featureKey);
        return isNumber(value) ? Integer.valueOf((int) value.getAsDouble()) : defaultValue;
    }

    private JsonElement evalFeature(String featureKey) {
        JsonElement found = features.get(featureKey);
        if (found == null || !found.isJsonObject()) return null;
        JsonObject feature = found.getAsJsonObject();
        JsonElement rules = feature.get("rules");
        if (rules != null && rules.isJsonArray()) {
            for (JsonElement element : rules.getAsJsonArray()) {
                if (!element.isJsonObject()) continue;
                JsonObject rule = element.getAsJsonObject();
                if (rule.has("condition") && !evalCondition(rule.getAsJsonObject("condition"))) continue;
                if (rule.has("force")) {
                    if (rule.has("coverage")) {
                        String hashValue = hashValue(rule);
                        if (hashValue.isEmpty()) continue;
                        double n = hash(string(rule, "seed", featureKey), hashValue, hashVersion(rule));
                        if (n > rule.get("coverage").getAsDouble()) continue;
                    }
                    return rule.get("force");
                }
                if (!rule.has("variations")) continue;
                JsonArray variations = rule.getAsJsonArray("variations");
                String experimentKey = string(rule, "key", featureKey);
                int variationId = chooseVariation(rule, experimentKey, variations.size());
                if (variationId < 0) continue;
                JsonElement value = variations.get(variationId);
                TrackingCallback callback = context.getTrackingCallback();
                if (callback != null && tracked.add(experimentKey + "\u0000" + variationId)) {
                    callback.onTrack(new Experiment<JsonElement>(experimentKey),
                            new ExperimentResult<JsonElement>(value, variationId));
                }
                return value;
            }
        }
        return feature.get("defaultValue");
    }

    private int chooseVariation(JsonObject rule, String experimentKey, int numVariations) {
        if (numVariations < 2) return -1;
        String hashValue = hashValue(rule);
        if (hashValue.isEmpty()) return -1;
        JsonElement namespace = rule.get("namespace");
        if (namespace != null && namespace.isJsonArray() && namespace.getAsJsonArray().size() == 3) {
            JsonArray ns = namespace.getAsJsonArray();
            double n = hash("__" + ns.get(0).getAsString(), hashValue, 1);
            if (n < ns.get(1).getAsDouble() || n >= ns.get(2).getAsDouble()) return -1;
        }
        double n = hash(string(rule, "seed", experimentKey), hashValue, hashVersion(rule));
        List<double[]> ranges = bucketRanges(rule, numVariations);
        for (int i = 0; i < ranges.size(); i++) {
            if (n >= ranges.get(i)[0] && n < ranges.get(i)[1]) return i;
        }
        return -1;
    }

    private static List<double[]> bucketRanges(JsonObject rule, int numVariations) {
        List<double[]> ranges = new ArrayList<>();
        JsonElement given = rule.get("ranges");
        if (given != null && given.isJsonArray()) {
            for (JsonElement range : given.getAsJsonArray()) {
                JsonArray pair = range.getAsJsonArray();
                ranges.add(new double[]{pair.get(0).getAsDouble(), pair.get(1).getAsDouble()});
            }
            return ranges;
        }
        double coverage = rule.has("coverage") ? Math.max(0.0, Math.min(1.0, rule.get("coverage").getAsDouble())) : 1.0;
        double[] weights = new double[numVariations];
        JsonElement givenWeights = rule.get("weights");
        double sum = 0.0;
        if (givenWeights != null && givenWeights.isJsonArray() && givenWeights.getAsJsonArray().size() == numVariations) {
            for (int i = 0; i < numVariations; i++) {
                weights[i] = givenWeights.getAsJsonArray().get(i).getAsDouble();
                sum += weights[i];
            }
        }
        if (sum < 0.99 || sum > 1.01) {
            java.util.Arrays.fill(weights, 1.0 / numVariations);
        }
        double cumulative = 0.0;
        for (double weight : weights) {
            ranges.add(new double[]{cumulative, cumulative + coverage * weight});
            cumulative += weight;
        }
        return ranges;
    }

    private String hashValue(JsonObject rule) {
        JsonElement value = path(attributes, string(rule, "hashAttribute", "id"));
        return isPrimitive(value) ? value.getAsString() : "";
    }

    private static int hashVersion(JsonObject rule) {
        return rule.has("hashVersion") ? rule.get("hashVersion").getAsInt() : 1;
    }

    private static double hash(String seed, String value, int version) {
        if (version == 2) return fnv1a32(Long.toString(fnv1a32(seed + value))) % 10000 / 10000.0;
        return fnv1a32(value + seed) % 1000 / 1000.0;
    }

    private static long fnv1a32(String text) {
        long hash = 0x811c9dc5L;
        for (int i = 0; i < text.length(); i++) {
            hash ^= text.charAt(i);
            hash = (hash * 0x01000193L) & 0xffffffffL;
        }
        return hash;
    }

    private boolean evalCondition(JsonObject condition) {
        for (Map.Entry<String, JsonElement> entry : condition.entrySet()) {
            JsonElement expected = entry.getValue();
            switch (entry.getKey()) {
                case "$or":
                    if (expected.getAsJsonArray().size() > 0 && !anyCondition(expected.getAsJsonArray())) return false;
                    break;
                case "$nor":
                    if (anyCondition(expected.getAsJsonArray())) return false;
                    break;
                case "$and":
                    for (JsonElement part : expected.getAsJsonArray()) {
                        if (!evalCondition(part.getAsJsonObject())) return false;
                    }
                    break;
                case "$not":
                    if (evalCondition(expected.getAsJsonObject())) return false;
                    break;
                default:
                    if (!evalValue(path(attributes, entry.getKey()), expected)) return false;
            }
        }
        return true;
    }

    private boolean anyCondition(JsonArray conditions) {
        for (JsonElement part : conditions) {
            if (evalCondition(part.getAsJsonObject())) return true;
        }
        return false;
    }

    private static boolean evalValue(JsonElement actual, JsonElement expected) {
        if (expected.isJsonObject() && isOperatorObject(expected.getAsJsonObject())) {
            for (Map.Entry<String, JsonElement> entry : expected.getAsJsonObject().entrySet()) {
                if (!evalOperator(entry.getKey(), actual, entry.getValue())) return false;
            }
            return true;
        }
        return expected.equals(actual == null ? com.google.gson.JsonNull.INSTANCE : actual);
    }

    private static boolean isOperatorObject(JsonObject object) {
        if (object.size() == 0) return false;
        for (String key : object.keySet()) {
            if (!key.startsWith("$")) return false;
        }
        return true;
    }

    private static boolean evalOperator(String operator, JsonElement actual, JsonElement expected) {
        boolean present = actual != null && !actual.isJsonNull();
        switch (operator) {
            case "$eq":
                return present && expected.equals(actual);
            case "$ne":
                return !(present && expected.equals(actual));
            case "$in":
                return present && contains(expected.getAsJsonArray(), actual);
            case "$nin":
                return !(present && contains(expected.getAsJsonArray(), actual));
            case "$exists":
                return expected.getAsBoolean() == present;
            case "$not":
                return !evalValue(actual, expected);
            case "$regex":
                return isPrimitive(actual) && Pattern.compile(expected.getAsString()).matcher(actual.getAsString()).find();
            case "$gt":
                return present && compare(actual, expected) > 0;
            case "$gte":
                return present && compare(actual, expected) >= 0;
            case "$lt":
                return present && compare(actual, expected) < 0;
            case "$lte":
                return present && compare(actual, expected) <= 0;
            case "$veq":
                return isPrimitive(actual) && compareVersions(actual, expected) == 0;
            case "$vne":
                return isPrimitive(actual) && compareVersions(actual, expected) != 0;
            case "$vgt":
                return isPrimitive(actual) && compareVersions(actual, expected) > 0;
            case "$vgte":
                return isPrimitive(actual) && compareVersions(actual, expected) >= 0;
            case "$vlt":
                return isPrimitive(actual) && compareVersions(actual, expected) < 0;
            case "$vlte":
                return isPrimitive(actual) && compareVersions(actual, expected) <= 0;
            default:
                return false;
        }
    }

    private static boolean contains(JsonArray expected, JsonElement actual) {
        if (!actual.isJsonArray()) return expected.contains(actual);
        for (JsonElement item : actual.getAsJsonArray()) {
            if (expected.contains(item)) return true;
        }
        return false;
    }

    private static int compare(JsonElement actual, JsonElement expected) {
        if (isNumber(actual) && isNumber(expected)) {
            return Double.compare(actual.getAsDouble(), expected.getAsDouble());
        }
        if (!isPrimitive(actual) || !isPrimitive(expected)) return 0;
        return actual.getAsString().compareTo(expected.getAsString());
    }

    private static int compareVersions(JsonElement actual, JsonElement expected) {
        return paddedVersion(actual.getAsString()).compareTo(paddedVersion(expected.getAsString()));
    }

    // "1.2.3" -> "    1-    2-    3-~": numeric parts padded so that string order is version order,
    // and a release sorts after its pre-releases.
    private static String paddedVersion(String version) {
        String[] parts = version.replaceAll("^v|\\+.*$", "").split("[-.]");
        List<String> padded = new ArrayList<>();
        for (String part : parts) {
            padded.add(part.matches("[0-9]+") ? String.format("%5s", part) : part);
        }
        if (parts.length == 3) padded.add("~");
        return String.join("-", padded);
    }

    private static JsonElement path(JsonObject object, String path) {
        JsonElement current = object;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) return null;
            current = current.getAsJsonObject().get(part);
        }
        return current;
    }

    private static String string(JsonObject rule, String key, String fallback) {
        JsonElement value = rule.get(key);
        return isPrimitive(value) && !value.getAsString().isEmpty() ? value.getAsString() : fallback;
    }

    private static boolean isPrimitive(JsonElement value) {
        return value != null && value.isJsonPrimitive();
    }

    private static boolean isNumber(JsonElement value) {
        return isPrimitive(value) && value.getAsJsonPrimitive().isNumber();
    }

    private static JsonObject parseObject(String json) {
        if (json == null || json.isEmpty()) return new JsonObject();
        JsonElement parsed = JsonParser.parseString(json);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }
}

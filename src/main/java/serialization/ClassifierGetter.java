package serialization;

import java.util.List;

import kotlin.jvm.functions.Function0;

import reflect.TypeReference;

// Returns the classifier of the first type argument; every variant does the same.
public final class ClassifierGetter implements Function0 {

    public final int variant;
    public final List types;

    public ClassifierGetter(List types, int variant) {
        this.variant = variant;
        this.types = types;
    }

    @Override
    public final Object invoke() {
        // Both branches read index zero, so an empty list throws, and a non-TypeReference item
        // fails the cast.
        switch (variant) {
            case 0:
                return ((TypeReference) types.get(0)).getClassifier();
            default:
                return ((TypeReference) types.get(0)).getClassifier();
        }
    }
}

package app.attributes;

/**
 * Holds a single Android framework attribute resource id for attribute lookups.
 */
public abstract class AttributeIds {
    // Android framework attribute resource ids
    public static final int[] attributeIds = {16842948};
}

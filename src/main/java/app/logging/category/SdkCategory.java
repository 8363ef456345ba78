/*
 * Defines the SDK logging category directly under Realm. It keeps a typed INSTANCE rather than an
 * int marker and loads no children; RealmCategory reads INSTANCE to load it.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class SdkCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("SDK", RealmCategory.INSTANCE);
    public static final SdkCategory INSTANCE = new SdkCategory();

    @Override // app.logging.category.LogCategory
    public String getName() {
        return this.category.name;
    }

    @Override
    public String toString() {
        return this.category.toString();
    }

    public int hashCode() {
        return 1870378616;
    }

    /**
     * Equality depends on class alone, so all SdkCategory objects are equal and share one hash.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SdkCategory;
        }
        return true;
    }
}

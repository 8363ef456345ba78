/*
 * Defines the Object logging category under Storage; its name and parent link come from the
 * NamedCategory that CategoryFactory creates with StorageCategory.INSTANCE.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class ObjectCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Object", StorageCategory.INSTANCE);
    public static final int INSTANCE;

    // Creates an instance once when the class is loaded.
    static {
        // Reading this non-constant int from StorageCategory runs this block; the stored 0 has no
        // meaning beyond that.
        INSTANCE = 0;
        new ObjectCategory();
    }

    @Override // app.logging.category.LogCategory
    public String getName() {
        return this.category.name;
    }

    @Override
    public String toString() {
        return this.category.toString();
    }

    public int hashCode() {
        return 1636583155;
    }

    /**
     * Equality is by class alone, so every ObjectCategory shares the one fixed hash.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ObjectCategory;
        }
        return true;
    }
}

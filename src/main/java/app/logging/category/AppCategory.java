/*
 * Defines the App logging category, one level under Realm; its name and dotted path come from the
 * NamedCategory that CategoryFactory builds with RealmCategory.INSTANCE as parent.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class AppCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("App", RealmCategory.INSTANCE);
    public static final int INSTANCE;

    // Creates an instance once when the class is loaded.
    static {
        // INSTANCE is a final assigned here rather than a compile-time constant, so reading it
        // runs this block; RealmCategory reads it to force App to load.
        INSTANCE = 0;
        new AppCategory();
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
        return -494923215;
    }

    /**
     * Any two AppCategory objects are equal, which matches the single fixed hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof AppCategory;
        }
        return true;
    }
}

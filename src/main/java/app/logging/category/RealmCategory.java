/*
 * Defines Realm, the root logging category, which is built with a null parent, so its path is just
 * its name. Loading it also loads Storage, Sync, App and SDK, and through them every category
 * below.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class RealmCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Realm", null);
    /**
     * INSTANCE is set before the static block, so a child built there that reads
     * RealmCategory.INSTANCE as its parent gets this object.
     */
    public static final RealmCategory INSTANCE = new RealmCategory();

    // Loads the child categories.
    static {
        // The locals exist only to force each child class to initialize in this order.
        StorageCategory storage = StorageCategory.INSTANCE;
        SyncCategory sync = SyncCategory.INSTANCE;
        int app = AppCategory.INSTANCE;
        SdkCategory sdk = SdkCategory.INSTANCE;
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
        return 134927619;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof RealmCategory;
        }
        return true;
    }
}

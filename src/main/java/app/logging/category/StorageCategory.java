/*
 * Defines the Storage logging category under Realm and keeps its one object in INSTANCE. Loading
 * this class also loads the four categories beneath it: Transaction, Query, Object and
 * Notification.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class StorageCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Storage", RealmCategory.INSTANCE);
    /**
     * INSTANCE is assigned before the static block, so each child constructed there reads a
     * finished Storage as its parent.
     */
    public static final StorageCategory INSTANCE = new StorageCategory();

    // Loads the child categories.
    static {
        // Each read runs the child's static initializer; the locals only hold the values read.
        int transaction = TransactionCategory.INSTANCE;
        int query = QueryCategory.INSTANCE;
        int object = ObjectCategory.INSTANCE;
        int notification = NotificationCategory.INSTANCE;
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
        return -2033216105;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof StorageCategory;
        }
        return true;
    }
}

/*
 * Defines the Server logging category under Sync; its field asks CategoryFactory for "Server" with
 * SyncCategory.INSTANCE as parent.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class ServerCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Server", SyncCategory.INSTANCE);
    public static final int INSTANCE;

    // Creates an instance once when the class is loaded.
    static {
        // SyncCategory reads INSTANCE only to make this initializer run; the value 0 itself is
        // never meaningful.
        INSTANCE = 0;
        new ServerCategory();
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
        return -450768785;
    }

    /**
     * Every ServerCategory compares equal to every other, in line with the fixed hash.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ServerCategory;
        }
        return true;
    }
}

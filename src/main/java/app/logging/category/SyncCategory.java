/*
 * Defines the Sync logging category under Realm and keeps its one object in INSTANCE; loading it
 * also loads Client and Server beneath it.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class SyncCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Sync", RealmCategory.INSTANCE);
    /**
     * INSTANCE is ready before the static block, so Client and Server can read it as their parent
     * when they are built during that block.
     */
    public static final SyncCategory INSTANCE = new SyncCategory();

    // Loads the child categories.
    static {
        // These reads exist only to start each child's initialization.
        ClientCategory client = ClientCategory.INSTANCE;
        int server = ServerCategory.INSTANCE;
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
        return -1538166249;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SyncCategory;
        }
        return true;
    }
}

/*
 * Common type of every log category: each one gives a name and can reach the shared LogCategories
 * holder.
 */
package app.logging.category;

public interface LogCategory {
    LogCategories CATEGORIES = LogCategories.INSTANCE;

    String getName();
}

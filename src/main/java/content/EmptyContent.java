/*
 * Content with no body: its length is always zero, and a shared INSTANCE is provided.
 */
package content;

import outgoing.Content;

public final class EmptyContent extends Content {
    public static final EmptyContent INSTANCE = new EmptyContent();

    public EmptyContent() {
    }

    @Override
    public final Long getLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}

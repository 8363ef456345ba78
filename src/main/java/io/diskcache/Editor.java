package io.diskcache;

// Keeps an entry open; closing releases it and removes a zombie entry
// once nothing holds it open any more.
public final class Editor implements AutoCloseable {

    public boolean closed;
    public final DiskCache journal;
    public final Entry entry;

    public Editor(DiskCache journal, Entry entry) {
        this.journal = journal;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Repeat calls return early, so openCount drops only once per editor.
        if (closed) return;
        closed = true;
        // The decrement and zombie check share the journal lock so they stay consistent.
        synchronized (journal.lock) {
            entry.openCount--;
            if (entry.openCount == 0 && entry.zombie) {
                journal.removeEntry(entry);
            }
        }
    }
}

/*
 * Tracks one cache key: two clean files, two temporary files, their lengths, and the flags that
 * decide whether the entry can be read. newSnapshot returns an Editor only when the entry is
 * readable, not being edited, not a zombie, and all its clean files exist, and it raises
 * openCount. Closing that Editor lowers openCount again, and a zombie entry is removed once the
 * count reaches zero.
 */
package io.diskcache;

import bytestream.BufferedSource;

import queue.ContinuationQueue;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {

    public final long[] lengths;
    public final ArrayList cleanFiles;   // List<BufferedSource>
    public final ArrayList dirtyFiles;   // List<BufferedSource>
    public boolean readable;
    public boolean zombie;
    public ContinuationQueue currentEditor;
    public int openCount;
    public final DiskCache journal;
    public final String key;

    public Entry(DiskCache journal, String key) {
        this.journal = journal;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);

        // The builder starts as "<key>." and truncateTo records that length, so each loop pass
        // resets to it; for key "a" the passes give "a.0" and "a.0.tmp", then "a.1" and "a.1.tmp".
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int truncateTo = fileBuilder.length();

        // Each entry has two files: "<key>.<n>" and the temporary "<key>.<n>.tmp".
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            BufferedSource cleanFile = this.journal.directory.resolve(fileBuilder.toString());
            this.cleanFiles.add(cleanFile);
            fileBuilder.append(".tmp");
            BufferedSource dirtyFile = this.journal.directory.resolve(fileBuilder.toString());
            this.dirtyFiles.add(dirtyFile);
            fileBuilder.setLength(truncateTo);
        }
    }

    public final Editor newSnapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null) {
            return null;
        }
        if (this.zombie) {
            return null;
        }
        // The first clean file found missing removes this entry and returns null, before openCount
        // is touched.
        ArrayList files = this.cleanFiles;
        int count = files.size();
        for (int i = 0; i < count; i++) {
            BufferedSource file = (BufferedSource) files.get(i);
            if (!this.journal.fileSystem.exists(file)) {
                // A missing file makes the entry unusable, so it is dropped.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    journal.removeEntry(this);
                } catch (IOException e) {
                }
                return null;
            }
        }
        // Editor.close does the matching decrement, and it runs only once per Editor, so each
        // returned Editor adds exactly one to openCount.
        this.openCount++;
        return new Editor(this.journal, this);
    }
}

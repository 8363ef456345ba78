/*
 * Adapter whose close closes the wrapped Editor; repeat closes do nothing, because Editor.close
 * checks its closed flag.
 */
package io.diskcache;

public final class EditorCloser implements AutoCloseable {

    public final Editor editor;

    public EditorCloser(Editor editor) {
        this.editor = editor;
    }

    @Override
    public void close() {
        editor.close();
    }
}

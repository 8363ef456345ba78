/*
 * Random-access list over an array of SourceSink values, paired with an int array held as a trie.
 * The size is the array length and get indexes the array directly. The search methods turn away
 * any argument that is not a SourceSink before handing it to the superclass.
 */
package bytestream;

import java.util.RandomAccess;

public final class ByteStringList extends af.e_2 implements RandomAccess {
    public final SourceSink[] byteStrings;
    public final int[] trie;

    public ByteStringList(SourceSink[] byteStringArr, int[] iArr) {
        this.byteStrings = byteStringArr;
        this.trie = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // Other types give false here, so the superclass search only receives SourceSink
        // arguments.
        if (!(obj instanceof SourceSink)) {
            return false;
        }
        return super.contains((SourceSink) obj);
    }

    @Override
    public final Object get(int i) {
        return this.byteStrings[i];
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-SourceSink argument gives -1 at once, the list's value for not found.
        if (!(obj instanceof SourceSink)) {
            return -1;
        }
        return super.indexOf((SourceSink) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof SourceSink)) {
            return -1;
        }
        return super.lastIndexOf((SourceSink) obj);
    }

    /**
     * The count is the array length, so get accepts indexes from 0 to one below it.
     */
    @Override
    public final int t() {
        return this.byteStrings.length;
    }
}

/*
 * Interface that joins List, Collection and a_2 and declares no members of its own.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import of.a_2;

public interface ReadOnlyList extends List, Collection, a_2 {
}

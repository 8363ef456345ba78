/*
 * Interface that joins List, Collection, b_2 and c_2 and declares no members of its own.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import of.b_2;
import of.c_2;

public interface ReadOnlyTypedList extends List, Collection, b_2, c_2 {
}

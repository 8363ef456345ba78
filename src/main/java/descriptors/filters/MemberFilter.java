package descriptors.filters;

import qg.r_2;

/**
 * Single-method predicate that decides whether a given descriptor is accepted.
 */
public interface MemberFilter {
    boolean accept(Df.e_2 name, r_2 descriptor);
}

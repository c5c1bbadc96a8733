/** Stand-in for Realm Java 5.x (io.realm), not served: sort direction for RealmResults.sort. */
package io.realm;

/**
 * RealmResults.sort negates comparisons for DESCENDING.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}

/**
 * Stand-in for Realm Java 5.x (io.realm.RealmObject), not served: base class of the models. An
 * instance is "managed" when the in-memory RealmStore holds it as a row (the objects queries
 * return); models built with new stay unmanaged. The bookkeeping fields are transient so Gson
 * and Java serialization of the models ignore them.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this instance as a row, or null for an unmanaged object. */
    transient RealmStore realmStore;
    /** Set once the row was deleted from its store. */
    transient boolean realmDeleted;

    public final boolean isManaged() {
        return realmStore != null;
    }

    /** Unmanaged objects are always valid; managed ones until their row is deleted. */
    public final boolean isValid() {
        return realmStore == null || !realmDeleted;
    }

    /** Deletes this row from its store; needs a write transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        realmStore.remove(this);
    }
}

/**
 * Stand-in for Realm Java 5.x (io.realm.DynamicRealm), not served: what a RealmMigration gets,
 * giving access to the schema of the in-memory store being migrated.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}

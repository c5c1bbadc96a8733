/**
 * Stand-in for Realm Java 5.x (io.realm), not served: called when a store is opened with a higher
 * schemaVersion than the one it was created with in this process.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

/** Stand-in for Realm Java 5.x (io.realm), not served: marker of classes the store can hold. */
package io.realm;

public interface RealmModel {
}

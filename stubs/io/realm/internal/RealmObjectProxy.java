/**
 * Stand-in for Realm Java 5.x (io.realm.internal), not served: the interface of generated proxy
 * classes. The in-memory store makes no proxies, so no model instance implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's own interface also declares realmGet$proxyState, which this stub leaves out.
     */
    void realm$injectObjectContext();
}

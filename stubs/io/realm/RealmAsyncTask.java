/**
 * Stand-in for Realm Java 5.x (io.realm), not served: handle of an asynchronous transaction.
 * Cancelling it keeps its success/error callbacks from being delivered.
 */
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}

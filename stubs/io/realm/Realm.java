/**
 * Stand-in for Realm Java 5.x (io.realm.Realm), not served (the real one loads a native Android
 * library): a handle on the in-memory RealmStore named by its configuration.
 *
 * As in Realm, instances are cached per thread and configuration and reference-counted:
 * getInstance/getDefaultInstance on one thread return the same instance, so a transaction begun
 * on one getDefaultInstance() result is committed through another. close() releases one
 * reference; the last one closes the instance (cancelling an open transaction).
 *
 * executeTransactionAsync runs the transaction at once on the calling thread (no worker thread,
 * so its changes are visible as soon as it returns) and posts onSuccess/onError to the calling
 * thread's Looper, as Realm delivers them; without a Looper they are called directly. Cancelling
 * the returned task drops callbacks not yet delivered.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public class Realm implements Closeable {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    final RealmStore store;
    private final RealmConfiguration configuration;
    private int referenceCount;
    private boolean closed;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /**
     * Must be called before configurations are built; sets a default configuration
     * ("default.realm") when none is set yet.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = INSTANCES.get();
        // The cache is keyed by file name only, so a second, different configuration for the same
        // name gets the cached instance; Realm throws IllegalArgumentException when configurations
        // for one file differ.
        Realm realm = cache.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm(RealmStore.open(configuration), configuration);
            cache.put(configuration.getRealmFileName(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // Any thread may decrement the count here, and only the calling thread's cache entry is
        // removed; Realm throws IllegalStateException when close() is called from a thread other
        // than the opening one.
        referenceCount--;
        if (referenceCount <= 0) {
            if (store.inWrite()) {
                store.cancel();
            }
            closed = true;
            Map<String, Realm> cache = INSTANCES.get();
            if (cache.get(configuration.getRealmFileName()) == this) {
                cache.remove(configuration.getRealmFileName());
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        // Only closure is checked; Realm also throws when an instance is used from a thread other
        // than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ------------------------------------------------------------------ transactions

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.inWrite();
    }

    /** Runs the transaction in a write transaction, committed at the end or cancelled on error. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Throwable error = null;
        try {
            // Realm would run this on a worker thread once the open transaction ends; here it
            // commits or cancels with the outer transaction, and an exception caught below leaves
            // that transaction open.
            if (store.inWrite()) {
                // Already writing on this thread: the work joins that transaction.
                transaction.execute(this);
            } else {
                executeTransaction(transaction);
            }
        } catch (RuntimeException | Error e) {
            error = e;
        }
        final Throwable failure = error;
        final AsyncTask task = new AsyncTask();
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                if (failure == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(failure);
                } else {
                    throw new RuntimeException("Async transaction failed", failure);
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(delivery);
        } else {
            delivery.run();
        }
        return task;
    }

    private static final class AsyncTask implements RealmAsyncTask {
        private volatile boolean cancelled;

        @Override
        public void cancel() {
            // The transaction has already run, so cancelling only withholds the callbacks; in
            // Realm, cancelling can also stop work the worker thread has not yet begun.
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }

    // ------------------------------------------------------------------ data

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of the object and returns the stored (managed) row. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return (E) store.copyIn(managedType(object), false);
    }

    /** Like copyToRealm, but a row with the same primary key is updated instead of refused. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return (E) store.copyIn(managedType(object), true);
    }

    /** A detached copy of a stored row; changing it does not change the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObject)
                || ((RealmObject) realmObject).realmStore == null
                || ((RealmObject) realmObject).realmDeleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.detach((RealmObject) realmObject);
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.clear(clazz);
    }

    /** Deletes every row of every class. */
    public void deleteAll() {
        checkOpen();
        store.clearAll();
    }

    private static RealmObject managedType(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException(object.getClass().getName() + " is not part of the schema for this Realm");
        }
        return (RealmObject) object;
    }

    /** The work of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

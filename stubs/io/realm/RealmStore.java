/**
 * Stand-in for the storage engine of Realm Java 5.x (io.realm), not served (the real one is a
 * native Android library): one in-memory database per configuration file name, shared by every
 * Realm instance opened with that name in this process.
 *
 * Rows are RealmObject instances owned by the store ("managed"): queries hand those very
 * instances out, so a setter called on a query result changes the stored row, as with Realm's
 * managed objects. copyToRealm/copyToRealmOrUpdate store a copy of the caller's object, a row with
 * the same primary key is updated in place, and copyFromRealm hands out detached copies.
 * Fields are found by reflection (non-static, non-transient fields of the model class).
 *
 * One write transaction at a time per store (a lock held by the writing thread). Cancelling a
 * transaction restores which rows each table held and the field values the store itself wrote;
 * values set directly through setters of managed rows are not rolled back. Readers on other
 * threads see uncommitted changes (no snapshot isolation). Nothing is written to disk.
 */
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds one store per file name in a static map and opens it under that map's lock; a newer schema
 * version runs the migration between begin and commit, and a failure cancels it. begin takes the
 * write lock and starts two undo logs. Before its first change to a table or row in that
 * transaction, each mutating method saves the table's row list or the row's field values. cancel
 * marks current rows deleted, revives the saved ones and writes back the saved values, while
 * commit just drops the logs. Field lists are cached per class, with superclass fields first.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ClassInfo> CLASS_INFO = new HashMap<>();

    final String name;
    long schemaVersion;
    final RealmSchema schema;

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    // Undo log of the running write transaction: table contents before their first change, and
    // field values of rows before the store overwrote them.
    private Map<Class<?>, List<RealmObject>> undoTables;
    private IdentityHashMap<RealmObject, Object[]> undoValues;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
        this.schema = new RealmSchema(this);
    }

    /**
     * Opens (creating on first use) the store named by the configuration. A higher schemaVersion
     * than the store's runs the configuration's migration, a lower one is refused.
     */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore(config.getRealmFileName(), config.getSchemaVersion());
                STORES.put(store.name, store);
                return store;
            }
            long oldVersion = store.schemaVersion;
            long newVersion = config.getSchemaVersion();
            if (newVersion < oldVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + oldVersion + ".");
            }
            if (newVersion > oldVersion) {
                RealmMigration migration = config.getMigration();
                if (migration == null) {
                    throw new IllegalStateException("Migration is required from version " + oldVersion
                            + " to " + newVersion + " of '" + store.name + "', but no migration was provided.");
                }
                store.begin();
                try {
                    migration.migrate(new DynamicRealm(store), oldVersion, newVersion);
                    store.schemaVersion = newVersion;
                    store.commit();
                } catch (RuntimeException e) {
                    store.cancel();
                    throw e;
                }
            }
            return store;
        }
    }

    // ------------------------------------------------------------------ transactions

    boolean inWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
        undoTables = new HashMap<>();
        undoValues = new IdentityHashMap<>();
    }

    void commit() {
        checkWrite();
        undoTables = null;
        undoValues = null;
        writeLock.unlock();
    }

    void cancel() {
        checkWrite();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<RealmObject>> entry : undoTables.entrySet()) {
                List<RealmObject> before = entry.getValue();
                List<RealmObject> now = table(entry.getKey());
                for (RealmObject row : now) {
                    row.realmDeleted = true;
                }
                for (RealmObject row : before) {
                    row.realmDeleted = false;
                }
                now.clear();
                now.addAll(before);
            }
            for (Map.Entry<RealmObject, Object[]> entry : undoValues.entrySet()) {
                ClassInfo info = info(entry.getKey().getClass());
                Object[] values = entry.getValue();
                for (int i = 0; i < info.fields.size(); i++) {
                    info.set(entry.getKey(), info.fields.get(i), values[i]);
                }
            }
        }
        undoTables = null;
        undoValues = null;
        writeLock.unlock();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void rememberTable(Class<?> clazz) {
        if (!undoTables.containsKey(clazz)) {
            undoTables.put(clazz, new ArrayList<>(table(clazz)));
        }
    }

    private void rememberValues(RealmObject row) {
        if (!undoValues.containsKey(row)) {
            ClassInfo info = info(row.getClass());
            Object[] values = new Object[info.fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = info.get(row, info.fields.get(i));
            }
            undoValues.put(row, values);
        }
    }

    // ------------------------------------------------------------------ rows

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
            schema.register(clazz, info(clazz));
        }
        return rows;
    }

    /** The rows of the class in insertion order, as a list the caller may keep. */
    synchronized List<RealmObject> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    /**
     * Stores a copy of the object (or returns it when it already is a live row of this store). A
     * row with the same primary key is overwritten when update is true and refused otherwise.
     */
    synchronized RealmObject copyIn(RealmObject source, boolean update) {
        checkWrite();
        if (source.realmStore == this && !source.realmDeleted) {
            return source;
        }
        Class<?> clazz = source.getClass();
        ClassInfo info = info(clazz);
        if (info.primaryKey != null) {
            Object key = info.get(source, info.primaryKey);
            for (RealmObject row : table(clazz)) {
                if (Objects.equals(key, info.get(row, info.primaryKey))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key
                                + " ('" + clazz.getSimpleName() + "')");
                    }
                    rememberValues(row);
                    info.copy(source, row);
                    return row;
                }
            }
        } else if (update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + clazz.getName());
        }
        RealmObject row = info.newInstance();
        info.copy(source, row);
        rememberTable(clazz);
        table(clazz).add(row);
        row.realmStore = this;
        row.realmDeleted = false;
        return row;
    }

    /** An unmanaged copy of a row. */
    RealmObject detach(RealmObject row) {
        ClassInfo info = info(row.getClass());
        RealmObject copy = info.newInstance();
        info.copy(row, copy);
        return copy;
    }

    synchronized void remove(RealmObject row) {
        checkWrite();
        Class<?> clazz = row.getClass();
        List<RealmObject> rows = table(clazz);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rememberTable(clazz);
                rows.remove(i);
                break;
            }
        }
        row.realmDeleted = true;
    }

    synchronized void clear(Class<?> clazz) {
        checkWrite();
        rememberTable(clazz);
        List<RealmObject> rows = table(clazz);
        for (RealmObject row : rows) {
            row.realmDeleted = true;
        }
        rows.clear();
    }

    synchronized void clearAll() {
        checkWrite();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            clear(clazz);
        }
    }

    /** Drops the table whose class has the given simple name (schema removal). */
    synchronized void dropTable(String className) {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            if (clazz.getSimpleName().equals(className)) {
                clear(clazz);
            }
        }
    }

    // ------------------------------------------------------------------ reflection

    static ClassInfo info(Class<?> clazz) {
        synchronized (CLASS_INFO) {
            ClassInfo info = CLASS_INFO.get(clazz);
            if (info == null) {
                info = new ClassInfo(clazz);
                CLASS_INFO.put(clazz, info);
            }
            return info;
        }
    }

    /** The persisted fields of a model class: non-static, non-transient, up to RealmObject. */
    static final class ClassInfo {
        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new LinkedHashMap<>();
        final Field primaryKey;

        ClassInfo(Class<?> clazz) {
            if (!RealmObject.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm");
            }
            this.clazz = clazz;
            Field key = null;
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                chain.add(c);
            }
            Collections.reverse(chain);
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                        key = f;
                    }
                }
            }
            primaryKey = key;
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                        name, clazz.getSimpleName()));
            }
            return f;
        }

        Object get(Object row, Field f) {
            try {
                return f.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object row, Field f, Object value) {
            try {
                f.set(row, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void copy(Object from, Object to) {
            for (Field f : fields) {
                set(to, f, get(from, f));
            }
        }

        RealmObject newInstance() {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not create an instance of " + clazz.getName()
                        + "; a public constructor with no arguments is needed", e);
            }
        }
    }
}

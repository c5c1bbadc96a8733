/**
 * Stand-in for Realm Java 5.x (io.realm.RealmSchema), not served: the classes of an in-memory
 * store by simple class name. Model classes enter it when the store first holds their table;
 * migrations may create further class entries or remove one (dropping its rows).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps class entries by simple class name in insertion order. register builds an entry from the
 * reflected fields the first time the store makes a table, create adds an empty entry, and remove
 * also clears every table whose class has that simple name.
 */
public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    synchronized void register(Class<?> clazz, RealmStore.ClassInfo info) {
        String className = clazz.getSimpleName();
        if (!classes.containsKey(className)) {
            RealmObjectSchema objectSchema = new RealmObjectSchema(className);
            for (Field field : info.fields) {
                if (field == info.primaryKey) {
                    objectSchema.addField(field.getName(), field.getType(), FieldAttribute.PRIMARY_KEY);
                } else {
                    objectSchema.addField(field.getName(), field.getType());
                }
            }
            classes.put(className, objectSchema);
        }
    }

    /** The class entry, or null when the store has no such class. */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("A class name must be provided");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public void remove(String className) {
        synchronized (this) {
            if (classes.remove(className) == null) {
                throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            }
        }
        store.dropTable(className);
    }
}

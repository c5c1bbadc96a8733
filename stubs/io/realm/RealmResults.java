/**
 * Stand-in for Realm Java 5.x (io.realm.RealmResults), not served: the rows a RealmQuery found,
 * as a read-only List of the managed objects.
 *
 * Unlike Realm's auto-updating results, this is a snapshot taken when the query ran. The delete
 * methods need a write transaction. deleteFromRealm(index) deletes that row from the store but
 * keeps the list positions, so indices collected before stay valid; deleteFirstFromRealm,
 * deleteLastFromRealm and deleteAllFromRealm also take the rows out of this list.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Wraps a fixed row list handed in by its creator. get and size read that list, and sort copies it
 * and orders the copy by reflected field values, compared field by field. The delete methods
 * remove rows through the shared store, which refuses them outside a write transaction.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** The first row; throws IndexOutOfBoundsException when there is none. */
    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    // ------------------------------------------------------------------ sorting

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * A new result sorted by the fields in turn; null sorts before any value, equal rows keep
     * their order.
     */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkOpen();
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("You must provide at least one field name.");
        }
        if (sortOrders == null || sortOrders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        RealmStore.ClassInfo info = RealmStore.info(clazz);
        final Field[] fields = new Field[fieldNames.length];
        final boolean[] descending = new boolean[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fields[i] = info.field(fieldNames[i]);
            descending[i] = sortOrders[i] == Sort.DESCENDING;
        }
        final RealmStore.ClassInfo access = info;
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                for (int i = 0; i < fields.length; i++) {
                    int c = compareValues(access.get(a, fields[i]), access.get(b, fields[i]));
                    if (c != 0) {
                        return descending[i] ? -c : c;
                    }
                }
                return 0;
            }
        });
        return new RealmResults<>(realm, clazz, sorted);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number && !(a instanceof Float || a instanceof Double)) {
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    // ------------------------------------------------------------------ deleting

    /** Deletes every row of this result; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkWrite();
        boolean any = false;
        for (E row : rows) {
            RealmObject object = (RealmObject) row;
            if (object.realmStore == realm.store && !object.realmDeleted) {
                realm.store.remove(object);
                any = true;
            }
        }
        rows.clear();
        return any;
    }

    /** Deletes the first row; false when the result is empty. */
    public boolean deleteFirstFromRealm() {
        return deleteAt(0);
    }

    /** Deletes the last row; false when the result is empty. */
    public boolean deleteLastFromRealm() {
        return deleteAt(rows.size() - 1);
    }

    private boolean deleteAt(int index) {
        realm.checkOpen();
        realm.store.checkWrite();
        if (rows.isEmpty()) {
            return false;
        }
        RealmObject object = (RealmObject) rows.remove(index);
        if (!object.realmDeleted) {
            realm.store.remove(object);
        }
        return true;
    }

    /** Deletes the row at the index from the store; the list keeps its positions. */
    public void deleteFromRealm(int location) {
        realm.checkOpen();
        RealmObject object = (RealmObject) rows.get(location);
        if (object.realmDeleted) {
            throw new IllegalStateException("The object at index " + location + " was already deleted.");
        }
        realm.store.remove(object);
    }
}

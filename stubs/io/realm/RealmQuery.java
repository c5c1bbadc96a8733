/**
 * Stand-in for Realm Java 5.x (io.realm.RealmQuery), not served: conditions on the fields of one
 * model class, run over the rows of the in-memory RealmStore.
 *
 * As in Realm: conditions are joined by AND, or() starts a new AND-chain that is OR-ed with the
 * ones before it (AND binds tighter), beginGroup()/endGroup() bracket such an expression as one
 * condition. An or() with nothing before it in its group adds nothing. Field names are checked
 * when a condition is added (unknown field or a value of the wrong type throws
 * IllegalArgumentException). like() takes '*' for any text and '?' for one character.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.regex.Pattern;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmStore.ClassInfo info;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = RealmStore.info(clazz);
        groups.push(new Group());
    }

    // ------------------------------------------------------------------ equalTo / notEqualTo

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(new Equal(field(fieldName, Kind.STRING), value, casing == Case.INSENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return add(new Equal(field(fieldName, Kind.INTEGER), value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return add(new Equal(field(fieldName, Kind.INTEGER), value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(new Equal(field(fieldName, Kind.INTEGER), value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(new Equal(field(fieldName, Kind.INTEGER), value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(new Equal(field(fieldName, Kind.DOUBLE), value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return add(new Equal(field(fieldName, Kind.FLOAT), value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(new Equal(field(fieldName, Kind.BOOLEAN), value, false));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(new Not(new Equal(field(fieldName, Kind.STRING), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return add(new Not(new Equal(field(fieldName, Kind.INTEGER), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return add(new Not(new Equal(field(fieldName, Kind.INTEGER), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(new Not(new Equal(field(fieldName, Kind.INTEGER), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(new Not(new Equal(field(fieldName, Kind.INTEGER), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return add(new Not(new Equal(field(fieldName, Kind.DOUBLE), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return add(new Not(new Equal(field(fieldName, Kind.FLOAT), value, false)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(new Not(new Equal(field(fieldName, Kind.BOOLEAN), value, false)));
    }

    // ------------------------------------------------------------------ between / in / like

    /** from <= value <= to */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(new Between(field(fieldName, Kind.INTEGER), from, to));
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return add(new Between(field(fieldName, Kind.DOUBLE), from, to));
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return add(new Between(field(fieldName, Kind.FLOAT), from, to));
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("Non-null dates required for between()");
        }
        return add(new Between(field(fieldName, Kind.DATE), from.getTime(), to.getTime()));
    }

    /** The field equals one of the values. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(field(fieldName, Kind.STRING), values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(field(fieldName, Kind.INTEGER), values);
    }

    private RealmQuery<E> in(Field field, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        Group any = new Group();
        for (Object value : values) {
            any.add(new Equal(field, value, false));
            any.or();
        }
        return add(any);
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return add(new Like(field(fieldName, Kind.STRING), value, casing == Case.INSENSITIVE));
    }

    // ------------------------------------------------------------------ grouping

    public RealmQuery<E> or() {
        groups.peek().or();
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced endGroup()");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    // ------------------------------------------------------------------ results

    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group root = groups.peek();
        List<E> found = new ArrayList<>();
        for (RealmObject row : realm.store.rows(clazz)) {
            if (root.matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    /** Same as findAll(): the query runs at once and the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        // Realm returns results with isLoaded() false that fill in later, and throws
        // IllegalStateException on a thread without a Looper.
        return findAll();
    }

    /** The first matching row, or null. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Same as findFirst(): runs at once; null when nothing matches. */
    public E findFirstAsync() {
        // Realm instead returns a never-null object that loads later, with isLoaded() true and
        // isValid() false once it is known that nothing matched.
        return findFirst();
    }

    // ------------------------------------------------------------------ conditions

    private RealmQuery<E> add(Condition condition) {
        // Conditions are added without checking that the Realm is open; Realm checks this on every
        // condition, and this stub only when results are fetched.
        groups.peek().add(condition);
        return this;
    }

    private enum Kind { STRING, INTEGER, FLOAT, DOUBLE, BOOLEAN, DATE }

    private static Kind kindOf(Class<?> type) {
        if (type == String.class) {
            return Kind.STRING;
        } else if (type == long.class || type == int.class || type == short.class || type == byte.class
                || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class) {
            return Kind.INTEGER;
        } else if (type == float.class || type == Float.class) {
            return Kind.FLOAT;
        } else if (type == double.class || type == Double.class) {
            return Kind.DOUBLE;
        } else if (type == boolean.class || type == Boolean.class) {
            return Kind.BOOLEAN;
        } else if (type == Date.class) {
            return Kind.DATE;
        }
        return null;
    }

    private Field field(String fieldName, Kind expected) {
        Field field = info.field(fieldName);
        Kind actual = kindOf(field.getType());
        if (actual != expected) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.",
                    fieldName, actual == null ? field.getType().getSimpleName() : actual, expected));
        }
        return field;
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Condition {
        boolean matches(Object row);
    }

    /** OR of AND-chains. */
    private static final class Group implements Condition {
        private final List<List<Condition>> chains = new ArrayList<>();

        Group() {
            chains.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            chains.get(chains.size() - 1).add(condition);
        }

        void or() {
            if (!chains.get(chains.size() - 1).isEmpty()) {
                chains.add(new ArrayList<Condition>());
            }
        }

        @Override
        public boolean matches(Object row) {
            boolean any = false;
            for (List<Condition> chain : chains) {
                if (chain.isEmpty()) {
                    continue;
                }
                any = true;
                boolean all = true;
                for (Condition condition : chain) {
                    if (!condition.matches(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return !any;
        }
    }

    private static final class Not implements Condition {
        private final Condition inner;

        Not(Condition inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Object row) {
            return !inner.matches(row);
        }
    }

    private static final class Equal implements Condition {
        private final Field field;
        private final Object value;
        private final boolean ignoreCase;

        Equal(Field field, Object value, boolean ignoreCase) {
            this.field = field;
            this.value = value;
            this.ignoreCase = ignoreCase;
        }

        @Override
        public boolean matches(Object row) {
            Object current = read(field, row);
            if (current == null || value == null) {
                return current == value;
            }
            if (current instanceof String) {
                // equalsIgnoreCase folds letters of any script, while Realm's Case.INSENSITIVE
                // folds only Latin-1 characters.
                return ignoreCase ? ((String) current).equalsIgnoreCase((String) value) : current.equals(value);
            }
            if (current instanceof Float || current instanceof Double) {
                return ((Number) current).doubleValue() == ((Number) value).doubleValue();
            }
            if (current instanceof Number) {
                return ((Number) current).longValue() == ((Number) value).longValue();
            }
            return current.equals(value);
        }
    }

    private static final class Between implements Condition {
        private final Field field;
        private final double fromDouble;
        private final double toDouble;
        private final long fromLong;
        private final long toLong;
        private final boolean integral;

        Between(Field field, long from, long to) {
            this.field = field;
            this.fromLong = from;
            this.toLong = to;
            this.fromDouble = from;
            this.toDouble = to;
            this.integral = true;
        }

        Between(Field field, double from, double to) {
            this.field = field;
            this.fromLong = 0;
            this.toLong = 0;
            this.fromDouble = from;
            this.toDouble = to;
            this.integral = false;
        }

        @Override
        public boolean matches(Object row) {
            Object current = read(field, row);
            if (current == null) {
                return false;
            }
            if (current instanceof Date) {
                long time = ((Date) current).getTime();
                return time >= fromLong && time <= toLong;
            }
            if (integral) {
                long v = ((Number) current).longValue();
                return v >= fromLong && v <= toLong;
            }
            double v = ((Number) current).doubleValue();
            return v >= fromDouble && v <= toDouble;
        }
    }

    private static final class Like implements Condition {
        private final Field field;
        private final Pattern pattern;

        Like(Field field, String value, boolean ignoreCase) {
            this.field = field;
            StringBuilder regex = new StringBuilder();
            StringBuilder literal = new StringBuilder();
            String text = value == null ? "" : value;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '*' || c == '?') {
                    if (literal.length() > 0) {
                        regex.append(Pattern.quote(literal.toString()));
                        literal.setLength(0);
                    }
                    regex.append(c == '*' ? ".*" : ".");
                } else {
                    literal.append(c);
                }
            }
            if (literal.length() > 0) {
                regex.append(Pattern.quote(literal.toString()));
            }
            int flags = Pattern.DOTALL;
            if (ignoreCase) {
                // UNICODE_CASE likewise folds every script, wider than Realm's Latin-1-only
                // Case.INSENSITIVE.
                flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
            }
            this.pattern = Pattern.compile(regex.toString(), flags);
        }

        @Override
        public boolean matches(Object row) {
            Object current = read(field, row);
            return current != null && pattern.matcher((String) current).matches();
        }
    }
}

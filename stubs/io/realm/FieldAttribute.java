/** Stand-in for Realm Java 5.x (io.realm), not served: extra attributes of a schema field. */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

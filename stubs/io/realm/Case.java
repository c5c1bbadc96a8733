/** Stand-in for Realm Java 5.x (io.realm), not served: whether string conditions respect letter case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}

/**
 * Stand-in for Realm Java 5.x (io.realm.annotations), not served: marks the primary-key field of
 * a model. Kept at runtime because the in-memory store finds the key by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If several fields carry it, ClassInfo keeps the last one it meets.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

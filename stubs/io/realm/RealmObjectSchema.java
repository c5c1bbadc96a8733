/**
 * Stand-in for Realm Java 5.x (io.realm.RealmObjectSchema), not served: the fields of one class
 * in a RealmSchema, by name and type, with its primary key.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldName == null || fieldName.isEmpty() || fieldType == null) {
            throw new IllegalArgumentException("A field name and type must be provided");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // INDEXED and REQUIRED are ignored and any field type is accepted, whereas Realm applies
        // them and rejects unsupported types.
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                if (primaryKey != null) {
                    throw new IllegalStateException("A primary key is already defined for " + className);
                }
                primaryKey = fieldName;
            }
        }
        fields.put(fieldName, fieldType);
        return this;
    }
}

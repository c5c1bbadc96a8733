/**
 * Stand-in for the interface Realm Java's annotation processor generates for PictureRealmModel, not
 * served: the realmGet$/realmSet$ accessors the model implements over its own fields.
 */
package io.realm;

public interface com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxyInterface {
    public long realmGet$fileSize();
    public long realmGet$fileType();
    public long realmGet$id();
    public String realmGet$imageUri();
    public String realmGet$name();
    public long realmGet$ordernum();
    public long realmGet$reportId();
    public long realmGet$type();
    public void realmSet$fileSize(long fileSize);
    public void realmSet$fileType(long fileType);
    public void realmSet$id(long id);
    public void realmSet$imageUri(String imageUri);
    public void realmSet$name(String name);
    public void realmSet$ordernum(long ordernum);
    public void realmSet$reportId(long reportId);
    public void realmSet$type(long type);
}

/**
 * Stand-in for the interface Realm Java's annotation processor generates for ImageReportRealmModel, not
 * served: the realmGet$/realmSet$ accessors the model implements over its own fields.
 */
package io.realm;

public interface com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxyInterface {
    public long realmGet$picNum();
    public long realmGet$reportid();
    public long realmGet$status();
    public void realmSet$picNum(long picNum);
    public void realmSet$reportid(long reportid);
    public void realmSet$status(long status);
}

/**
 * Stand-in for the interface Realm Java's annotation processor generates for HealthDataRealmModel, not
 * served: the realmGet$/realmSet$ accessors the model implements over its own fields.
 */
package io.realm;

public interface com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxyInterface {
    public String realmGet$companyName();
    public String realmGet$deviceName();
    public long realmGet$id();
    public int realmGet$isUpload();
    public String realmGet$serverId();
    public String realmGet$source();
    public int realmGet$subtype();
    public String realmGet$time();
    public long realmGet$timeMilli();
    public String realmGet$type();
    public String realmGet$value();
    public void realmSet$companyName(String companyName);
    public void realmSet$deviceName(String deviceName);
    public void realmSet$id(long id);
    public void realmSet$isUpload(int isUpload);
    public void realmSet$serverId(String serverId);
    public void realmSet$source(String source);
    public void realmSet$subtype(int subtype);
    public void realmSet$time(String time);
    public void realmSet$timeMilli(long timeMilli);
    public void realmSet$type(String type);
    public void realmSet$value(String value);
}

/**
 * Stand-in for the interface Realm Java's annotation processor generates for BodyCompositionRealmModel, not
 * served: the realmGet$/realmSet$ accessors the model implements over its own fields.
 */
package io.realm;

/**
 * Declares one getter and setter pair per persisted model field, all String except order, which is
 * int. The in-memory store reads and writes those fields by reflection, never through these
 * methods.
 */
public interface com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxyInterface {
    public String realmGet$companyName();
    public String realmGet$deviceName();
    public String realmGet$endTime();
    public String realmGet$hight();
    public String realmGet$itemId();
    public String realmGet$list();
    public String realmGet$low();
    public String realmGet$max();
    public String realmGet$mean();
    public String realmGet$min();
    public String realmGet$msgs();
    public String realmGet$name();
    public int realmGet$order();
    public String realmGet$secondCount();
    public String realmGet$serverId();
    public String realmGet$source();
    public String realmGet$startTime();
    public String realmGet$status();
    public String realmGet$suggests();
    public String realmGet$time();
    public String realmGet$type();
    public String realmGet$unit();
    public String realmGet$values();
    public void realmSet$companyName(String companyName);
    public void realmSet$deviceName(String deviceName);
    public void realmSet$endTime(String endTime);
    public void realmSet$hight(String hight);
    public void realmSet$itemId(String itemId);
    public void realmSet$list(String list);
    public void realmSet$low(String low);
    public void realmSet$max(String max);
    public void realmSet$mean(String mean);
    public void realmSet$min(String min);
    public void realmSet$msgs(String msgs);
    public void realmSet$name(String name);
    public void realmSet$order(int order);
    public void realmSet$secondCount(String secondCount);
    public void realmSet$serverId(String serverId);
    public void realmSet$source(String source);
    public void realmSet$startTime(String startTime);
    public void realmSet$status(String status);
    public void realmSet$suggests(String suggests);
    public void realmSet$time(String time);
    public void realmSet$type(String type);
    public void realmSet$unit(String unit);
    public void realmSet$values(String values);
}

/**
 * Stand-in for the interface Realm Java's annotation processor generates for PhonePedometerRealmModel, not
 * served: the realmGet$/realmSet$ accessors the model implements over its own fields.
 */
package io.realm;

public interface com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxyInterface {
    public long realmGet$bootTime();
    public long realmGet$currentTime();
    public long realmGet$id();
    public long realmGet$stepCount();
    public long realmGet$steps();
    public long realmGet$timeOffset();
    public void realmSet$bootTime(long bootTime);
    public void realmSet$currentTime(long currentTime);
    public void realmSet$id(long id);
    public void realmSet$stepCount(long stepCount);
    public void realmSet$steps(long steps);
    public void realmSet$timeOffset(long timeOffset);
}

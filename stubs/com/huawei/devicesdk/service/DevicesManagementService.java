/**
 * Stand-in for the Huawei device SDK management service (com.huawei.devicesdk.service.DevicesManagementService),
 * not served. In the SDK it is a bound service in another process; here the phone and the simulated wearable
 * share the process, so it only names the owner of the forwarders.
 */
package com.huawei.devicesdk.service;

public class DevicesManagementService {
}

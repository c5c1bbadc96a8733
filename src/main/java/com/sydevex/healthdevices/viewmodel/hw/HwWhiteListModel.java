/*
 * Holds one white-list entry, a package name, parsed by Gson from the watch's JSON.
 */
package com.sydevex.healthdevices.viewmodel.hw;

public class HwWhiteListModel {
    public String package_name;

    @Override
    public String toString() {
        return "HwWhiteListModel{" +
                "package_name='" + package_name + '\'' +
                '}';
    }
}

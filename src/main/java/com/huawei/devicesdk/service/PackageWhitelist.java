/*
 * Static set of package names, seeded with one entry when the class loads.
 */
package com.huawei.devicesdk.service;

import java.util.HashSet;
import java.util.Set;

public class PackageWhitelist {
    public static Set<String> packages = new HashSet<>();

    static {
        packages.add("com.huawei.watch.ecocenter");
    }
}

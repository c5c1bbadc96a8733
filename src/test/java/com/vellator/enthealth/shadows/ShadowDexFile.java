/*
 * Lets ARouter's route lookup run on the JVM: every DexFile, however it was built, lists the route
 * classes found on the test class path instead of reading a dex. The constructors and loadDex only
 * produce an object, and entries() hands out routeClasses(). routeClasses() runs scan() once and
 * caches the sorted result in a static field shared by all instances. scan() asks the class loader
 * for the package folder, then walks java.class.path; listFolder and listJar add names to one
 * TreeSet, and listJar follows manifest Class-Path refs recursively.
 */
package com.vellator.enthealth.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import dalvik.system.DexFile;

/**
 * Robolectric has no APK and no dex files. ARouter (ClassUtils.getFileNameByPackageName) finds its
 * generated tables by opening the dex files of ApplicationInfo.sourceDir (Robolectric fills that
 * with a temporary folder) through {@code new DexFile(path)} or {@code DexFile.loadDex(...)} and
 * walking {@link DexFile#entries()} for names under "com.alibaba.android.arouter.routes".
 * <p>
 * This shadow ignores the path and answers {@code entries()} with the classes of that package as
 * they are on the class path (folders and jars, jars named in a manifest Class-Path included).
 * Named in src/test/resources/robolectric.properties ({@code shadows=}).
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /** The package ARouter scans; only its classes are listed. */
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    /**
     * Cached result of the single scan, volatile so the double-checked lookup in routeClasses sees
     * a fully built list. It is set once and never cleared, so classes that appear after the first
     * scan are not listed.
     */
    private static volatile List<String> sEntries;

    /**
     * Both constructors have empty bodies, so the path is dropped and no file has to exist there.
     */
    @Implementation
    protected void __constructor__(String fileName) {
        // No native dex to open.
    }

    @Implementation
    protected void __constructor__(File file) {
        // No native dex to open.
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        // Goes through the shadowed String constructor, so the returned object also reads nothing
        // and lists the route classes; outputPathName and flags have no effect.
        return ReflectionHelpers.callConstructor(DexFile.class,
                ReflectionHelpers.ClassParameter.from(String.class, sourcePathName));
    }

    @Implementation
    protected Enumeration<String> entries() {
        // Each call wraps the same cached list in a new enumeration, so every DexFile and every
        // repeated walk sees the same names in sorted order.
        return Collections.enumeration(routeClasses());
    }

    @Implementation
    protected void close() {
    }

    /** Names (binary names, e.g. "com.alibaba.android.arouter.routes.ARouter$$Root$$login"). */
    public static List<String> routeClasses() {
        // Reads the volatile field once into a local for the fast path. Only callers that saw null
        // take the lock, and the second null check inside stops two such threads from both
        // scanning.
        List<String> entries = sEntries;
        if (entries == null) {
            synchronized (ShadowDexFile.class) {
                if (sEntries == null) {
                    // The TreeSet is copied into an unmodifiable list so callers can't change the
                    // shared cache. An empty result is cached too and is never rescanned.
                    sEntries = Collections.unmodifiableList(new ArrayList<>(scan(ROUTES_PACKAGE)));
                }
                entries = sEntries;
            }
        }
        return entries;
    }

    private static Set<String> scan(String packageName) {
        // Resource lookups use slashes and a trailing slash, e.g. ROUTES_PACKAGE becomes
        // "com/alibaba/android/arouter/routes/".
        String dir = packageName.replace('.', '/') + "/";
        // The TreeSet sorts and drops duplicates, since both passes can find the same class.
        // seenJars keeps any jar from being read twice across both passes.
        Set<String> names = new TreeSet<>();
        Set<String> seenJars = new LinkedHashSet<>();

        // 1. Every place the class loader knows for that folder.
        ClassLoader loader = ShadowDexFile.class.getClassLoader();
        try {
            // Each URL is one class path root that holds the package folder: a file URL for a
            // folder, a jar URL for an archive with a directory entry for it.
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    listFolder(toFile(url), packageName, names);
                } else if ("jar".equals(url.getProtocol())) {
                    URLConnection connection = url.openConnection();
                    if (connection instanceof JarURLConnection) {
                        // Only the jar's own file is kept from the jar URL; listJar then reads the
                        // whole archive with the package filter.
                        File jar = toFile(((JarURLConnection) connection).getJarFileURL());
                        listJar(jar, dir, names, seenJars);
                    }
                }
            }
        } catch (IOException e) {
            // An I/O failure ends only this first pass; the class path pass still runs.
            System.err.println("ShadowDexFile: " + e);
        }

        // 2. The class path itself (jars without folder entries, manifest-only booter jars).
        String classPath = System.getProperty("java.class.path", "");
        // Empty pieces from doubled or trailing separators are skipped, and paths that are neither
        // folder nor file are ignored.
        for (String element : classPath.split(File.pathSeparator)) {
            if (element.isEmpty()) {
                continue;
            }
            File file = new File(element);
            if (file.isDirectory()) {
                listFolder(new File(file, dir), packageName, names);
            } else if (file.isFile()) {
                listJar(file, dir, names, seenJars);
            }
        }
        return names;
    }

    private static void listFolder(File folder, String packageName, Set<String> names) {
        // listFiles gives null for a missing folder, which is the usual case for roots that lack
        // the package.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String n = f.getName();
            // Only files directly in the folder count, so subpackages never appear. Nested class
            // files keep their $ names, e.g. "A$B.class" gives packageName + ".A$B".
            if (f.isFile() && n.endsWith(".class")) {
                names.add(packageName + "." + n.substring(0, n.length() - ".class".length()));
            }
        }
    }

    private static void listJar(File jar, String dir, Set<String> names, Set<String> seenJars) {
        // The path is recorded before the jar is opened, so a jar reached twice, directly or
        // through a manifest loop, is read once. A path that is not a file is recorded but never
        // opened.
        String key = jar.getAbsolutePath();
        if (!seenJars.add(key) || !jar.isFile()) {
            return;
        }
        try (JarFile jarFile = new JarFile(jar)) {
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                String n = entries.nextElement().getName();
                // The indexOf test rejects any slash after the prefix, which leaves out
                // subpackages, e.g. dir + "A.class" becomes the package name + ".A".
                if (n.startsWith(dir) && n.endsWith(".class") && n.indexOf('/', dir.length()) < 0) {
                    names.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
                }
            }
            // Jars that only name others (surefire's booter jar, IDE class path jars).
            Manifest manifest = jarFile.getManifest();
            String cp = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (cp != null) {
                // Class-Path holds space-separated relative URLs. Each one is resolved against
                // this jar's URL, so "lib/x.jar" means a file beside this jar.
                for (String ref : cp.trim().split("\\s+")) {
                    if (ref.isEmpty()) {
                        continue;
                    }
                    File f;
                    try {
                        URL u = new URL(jar.toURI().toURL(), ref);
                        f = toFile(u);
                    } catch (IOException e) {
                        // A ref that can't be turned into a URL is skipped, and the rest are still
                        // read.
                        continue;
                    }
                    if (f.isDirectory()) {
                        // listFolder needs the dotted package name, so it is rebuilt from dir by
                        // dropping the trailing slash.
                        String packageName = dir.substring(0, dir.length() - 1).replace('/', '.');
                        listFolder(new File(f, dir), packageName, names);
                    } else {
                        // Any ref that isn't a folder goes back into listJar. Its seenJars check
                        // ends cycles, and its isFile check skips refs that don't exist.
                        listJar(f, dir, names, seenJars);
                    }
                }
            }
        } catch (IOException e) {
            // Opening or reading one jar can fail; that is only reported, and names already added
            // from that jar stay.
            System.err.println("ShadowDexFile: " + jar + ": " + e);
        }
    }

    private static File toFile(URL url) {
        try {
            // toURI decodes escapes such as %20. A URL that isn't a valid URI falls back to its
            // raw path text, with any escapes left in.
            return new File(url.toURI());
        } catch (Exception e) {
            return new File(url.getPath());
        }
    }
}

/**
 * Stand-in for the app's server (not part of the app): finds, for each `cmd`, the response model
 * class the app parses the answer into, so that the stand-in answers in that shape. It reads the
 * app's own models: every concrete subclass of BaseModel on the class path is built once with
 * empty arguments (as its screens build it, minus the view model), and its request model's cmd is
 * paired with its response model's class. Found lazily on the first request.
 */
package com.sydevex.standin.server;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class CmdIndex {

    static final String BASE_MODEL = "com.sydevex.baseframework.model.base.BaseModel";
    static final String[] PACKAGES = {"com/sydevex/", "com/vellator/"};

    private final ClassLoader loader;
    private final Map<String, String> aliases = new HashMap<>();
    private volatile Map<String, Class<?>> responseByCmd;

    public CmdIndex(ClassLoader loader) {
        this.loader = loader;
    }

    /** A cmd the app sets outside its model's constructor answers in another cmd's shape. */
    public void alias(String cmd, String shapeOf) {
        aliases.put(cmd, shapeOf);
    }

    /** The response model class for the cmd, or null when none is known. */
    public Class<?> responseClass(String cmd) {
        Map<String, Class<?>> map = index();
        Class<?> c = map.get(cmd);
        if (c == null && aliases.containsKey(cmd)) {
            c = map.get(aliases.get(cmd));
        }
        return c;
    }

    /** Declared type of the response model's `data` field (with generics), or null. */
    public Type dataType(String cmd) {
        Class<?> c = responseClass(cmd);
        Field f = c == null ? null : findField(c, "data");
        return f == null ? null : f.getGenericType();
    }

    public Set<String> knownCmds() {
        return new TreeSet<>(index().keySet());
    }

    private Map<String, Class<?>> index() {
        Map<String, Class<?>> m = responseByCmd;
        if (m == null) {
            synchronized (this) {
                if (responseByCmd == null) {
                    responseByCmd = build();
                }
                m = responseByCmd;
            }
        }
        return m;
    }

    private Map<String, Class<?>> build() {
        Map<String, Class<?>> map = new HashMap<>();
        Class<?> base;
        try {
            base = Class.forName(BASE_MODEL, false, loader);
        } catch (Throwable t) {
            return map;
        }
        for (String name : classNames()) {
            Class<?> c;
            try {
                c = Class.forName(name, false, loader);
            } catch (Throwable t) {
                continue;
            }
            if (!base.isAssignableFrom(c) || c == base || Modifier.isAbstract(c.getModifiers())) {
                continue;
            }
            Object model = construct(c);
            if (model == null) {
                continue;
            }
            Object request = call(model, "getRequestWrapModel");
            Object response = call(model, "getResponseWrapModel");
            if (request == null || response == null) {
                continue;
            }
            Object cmd = call(request, "getCmd");
            if (cmd == null) {
                Field f = findField(request.getClass(), "cmd");
                try {
                    if (f != null) {
                        f.setAccessible(true);
                        cmd = f.get(request);
                    }
                } catch (Throwable ignored) {
                }
            }
            if (cmd instanceof String && !((String) cmd).isEmpty() && !map.containsKey(cmd)) {
                map.put((String) cmd, response.getClass());
            }
        }
        return map;
    }

    private static Object construct(Class<?> c) {
        Constructor<?>[] ctors = c.getDeclaredConstructors();
        Arrays.sort(ctors, (a, b) -> a.getParameterCount() - b.getParameterCount());
        for (Constructor<?> ctor : ctors) {
            try {
                ctor.setAccessible(true);
                Class<?>[] p = ctor.getParameterTypes();
                Object[] args = new Object[p.length];
                for (int i = 0; i < p.length; i++) {
                    args[i] = defaultValue(p[i]);
                }
                return ctor.newInstance(args);
            } catch (Throwable ignored) {
                // try the next constructor
            }
        }
        return null;
    }

    static Object defaultValue(Class<?> t) {
        if (!t.isPrimitive()) {
            return null;
        }
        if (t == boolean.class) return false;
        if (t == char.class) return (char) 0;
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        return 0d;
    }

    private static Object call(Object target, String method) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(method);
                m.setAccessible(true);
                return m.invoke(target);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** Is the type a list/array (answers as a JSON array)? */
    static boolean isArrayType(Type t) {
        Class<?> raw = rawClass(t);
        return raw != null && (raw.isArray() || Collection.class.isAssignableFrom(raw));
    }

    static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            Type r = ((ParameterizedType) t).getRawType();
            return r instanceof Class ? (Class<?>) r : null;
        }
        return null;
    }

    // ---- class names on the class path ----

    private Set<String> classNames() {
        Set<String> names = new TreeSet<>();
        Set<String> seen = new HashSet<>();
        for (String pkg : PACKAGES) {
            try {
                Enumeration<URL> urls = loader.getResources(pkg);
                while (urls.hasMoreElements()) {
                    URL u = urls.nextElement();
                    if ("file".equals(u.getProtocol())) {
                        File dir = new File(u.toURI());
                        File root = dir;
                        for (int i = 0; i < pkg.split("/").length; i++) {
                            root = root.getParentFile();
                        }
                        walk(root, dir, names);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        List<String> elements = new ArrayList<>(Arrays.asList(
                System.getProperty("java.class.path", "").split(File.pathSeparator)));
        for (String e : elements) {
            if (!e.isEmpty()) {
                addElement(new File(e), names, seen);
            }
        }
        return names;
    }

    private void addElement(File f, Set<String> names, Set<String> seen) {
        if (!seen.add(f.getAbsolutePath())) {
            return;
        }
        if (f.isDirectory()) {
            for (String pkg : PACKAGES) {
                walk(f, new File(f, pkg), names);
            }
        } else if (f.isFile() && f.getName().endsWith(".jar")) {
            try (JarFile jar = new JarFile(f)) {
                Enumeration<JarEntry> en = jar.entries();
                while (en.hasMoreElements()) {
                    String n = en.nextElement().getName();
                    for (String pkg : PACKAGES) {
                        if (n.startsWith(pkg) && n.endsWith(".class") && n.indexOf('$') < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
                Manifest mf = jar.getManifest();
                String cp = mf == null ? null : mf.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                if (cp != null) {
                    Set<String> refs = new LinkedHashSet<>(Arrays.asList(cp.trim().split("\\s+")));
                    for (String ref : refs) {
                        try {
                            addElement(new File(new URL(f.toURI().toURL(), ref).toURI()), names, seen);
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    private static void walk(File root, File dir, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        String rootPath = root.getAbsolutePath() + File.separator;
        for (File f : files) {
            if (f.isDirectory()) {
                walk(root, f, names);
            } else {
                String n = f.getName();
                if (n.endsWith(".class") && n.indexOf('$') < 0) {
                    String rel = f.getAbsolutePath().substring(rootPath.length());
                    names.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
                }
            }
        }
    }
}

// Stand-in for MMKV (whose real build is a native library the JVM cannot load): a key-value
// store kept in memory and written through to a properties file under <files dir>/mmkv.
// Each value is stored with its type, and a read of another type gets the default.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                values.clear();
            }
        }
    }

    /** Returns the folder the stores are kept in. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() { return mmkvWithID(DEFAULT_ID); }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    private synchronized String read(String key, char type) {
        String v = values.getProperty(key);
        return v != null && v.length() > 1 && v.charAt(0) == type && v.charAt(1) == ':' ? v.substring(2) : null;
    }

    private synchronized boolean write(String key, char type, String value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, type + ":" + value);
        return save();
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    public boolean encode(String key, boolean value) { return write(key, 'Z', String.valueOf(value)); }

    public boolean encode(String key, int value) { return write(key, 'I', String.valueOf(value)); }

    public boolean encode(String key, long value) { return write(key, 'J', String.valueOf(value)); }

    public boolean encode(String key, float value) { return write(key, 'F', String.valueOf(value)); }

    /** A null value removes the key. */
    public boolean encode(String key, String value) { return write(key, 'S', value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = read(key, 'Z');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = read(key, 'I');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = read(key, 'J');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = read(key, 'F');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = read(key, 'S');
        return v == null ? defaultValue : v;
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }
}

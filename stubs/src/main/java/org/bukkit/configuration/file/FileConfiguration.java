// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values, defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, Map<String, Object> values, Map<String, Object> defaults) {
        this.file = file;
        this.values = values == null ? Map.of() : values;
        this.defaults = defaults;
    }

    public int getInt(String path) {
        // A stored value that is not a number gives 0 here; Bukkit falls back to the default's
        // number instead.
        return values.getOrDefault(path, defaults.get(path)) instanceof Number number ? number.intValue() : 0;
    }

    public FileConfiguration options() { return this; }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    public void save() {
        Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        saved.putAll(values);
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(saved));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	File file;
	public FileConfiguration(InputStream defaultsIn, File file) throws IOException {
		this.file = file;
		if (defaultsIn != null) defaults = new Yaml().load(defaultsIn);
		if (file.exists()) values = new Yaml().load(Files.newInputStream(file.toPath()));
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * Lookups read only the loaded values; unlike Bukkit, a missing key never falls back to the
	 * defaults, and getDouble then gives 0.
	 */
	public String getString(String key) { return Objects.toString(values.get(key), null); }
	public double getDouble(String key) { return ((Number) values.getOrDefault(key, 0)).doubleValue(); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public void save() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer w = Files.newBufferedWriter(file.toPath())) { new Yaml(o).dump(values, w); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}

package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server API: a plug-in's config.yml over the defaults bundled with it.
 * It is its own options(), as only copyDefaults is called there.
 */
public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaultsStream) {
		try {
			if (file.exists()) {
				try (InputStream in = Files.newInputStream(file.toPath())) {
					values.putAll(new Yaml().<Map<String, Object>>load(in));
				}
			}
			defaults.putAll(new Yaml().<Map<String, Object>>load(defaultsStream));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		// Paths are looked up as whole top-level keys, so a dotted path such as "a.b" never
		// reaches a nested map in this stub, unlike Bukkit, which splits paths on '.' into
		// sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public void save(File file) {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Collections.<String, Object>emptyMap());
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(out, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

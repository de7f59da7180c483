// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

//un fichier YAML ; les chemins pointés ("a.b.c") descendent dans les sections
public class FileConfiguration {

	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	public void load(File file) throws IOException {
		try(Reader reader = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> read = new Yaml().load(reader);
			root = read == null ? new LinkedHashMap<String, Object>() : read;
		}
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, writer);
		}
	}

	//null quand le chemin n'existe pas
	public Object get(String path) {
		Object node = root;
		for(String key : path.split("\\.")) {
			if(!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	/**
	 * Setting a null value stores a null entry here, unlike Bukkit's set, which removes the key.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}

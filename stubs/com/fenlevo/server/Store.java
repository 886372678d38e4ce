/*
 * Stand-in for the app's PHP server (which can't be had here): the server's memory. Tables of
 * rows (String to String), uploaded files by generated name, the outbox of texts the server would
 * send by SMS or mail, and the fixed lists read from server-data/catalog.json. Callers hold the
 * Store's lock (FreightServer runs every script under it).
 */
package com.fenlevo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Store {
    final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> outbox = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    final JsonObject catalog;
    private int nextId = 101;

    Store(JsonObject catalog) {
        this.catalog = catalog;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it an id (unless it has one) and a creation time. */
    Map<String, String> add(String table, Map<String, String> row) {
        row.putIfAbsent("id", newId());
        row.putIfAbsent("created", now());
        table(table).add(row);
        return row;
    }

    Map<String, String> find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, String> row : table(table)) if (value.equals(row.get(key))) return row;
        return null;
    }

    /** The first row with both values. */
    Map<String, String> find2(String table, String k1, String v1, String k2, String v2) {
        for (Map<String, String> row : table(table)) if (Objects.equals(v1, row.get(k1)) && Objects.equals(v2, row.get(k2))) return row;
        return null;
    }

    List<Map<String, String>> where(String table, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) if (Objects.equals(value, row.get(key))) out.add(row);
        return out;
    }

    /** Keeps the bytes under a new name: the hint (field or data type), a fresh number, the extension. */
    String saveFile(String hint, String extension, byte[] data) {
        String ext = extension == null ? "" : extension.replaceAll("[^A-Za-z0-9.]", "");
        if (!ext.isEmpty() && !ext.startsWith(".")) ext = "." + ext;
        String name = (hint == null || hint.isEmpty() ? "file" : hint.replaceAll("[^A-Za-z0-9_-]", "")) + "_" + newId() + ext;
        files.put(name, data);
        return name;
    }

    void send(String to, String text) {
        outbox.add(to + ": " + text);
    }

    JsonArray list(String name) {
        JsonElement e = catalog.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject object(String name) {
        JsonElement e = catalog.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The catalog entry of a list whose key field holds the value, or null. */
    JsonObject entry(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    String setting(String name) {
        return text(object("settings"), name);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }
}

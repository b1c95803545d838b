// Stand-in for Minecraft's Language. A key with no translation comes back as itself.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(String modId) throws IOException {
        // Reads one namespace's file; Minecraft loads every namespace's files together.
        try (var reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            TRANSLATIONS.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    public static String getOrDefault(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}

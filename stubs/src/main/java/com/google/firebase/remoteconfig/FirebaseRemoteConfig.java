// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): only the members
// the app calls. fetchAndActivate() activates the values of the JSON object file named by the
// system property accented.remoteconfig.file (key -> value); without it there are no values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private volatile Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Completes with true when the file was read, false when there is none (then there
     * are no values). Strings are kept as they are; other values as their JSON text.
     */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("accented.remoteconfig.file");
        Map<String, String> read = new HashMap<>();
        if (file == null || !new File(file).isFile()) {
            values = read;
            return Tasks.forResult(false);
        }
        try (Reader reader = new FileReader(file)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                read.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            values = read;
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}

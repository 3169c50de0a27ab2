// Stand-in for ShareSDK cn.sharesdk.framework.PlatformDb (Mob, not served): what a platform keeps of its sign-in.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}

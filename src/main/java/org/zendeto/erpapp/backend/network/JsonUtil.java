/*
 * Parses JSON text with Gson into plain Java lists and nested maps. toStringList is the shared
 * core: it flattens any element into a list of strings. Both map converters call it for each
 * nested value and use LinkedHashMap so keys keep the JSON's order. Malformed text, or a root that
 * is not an object, makes parseJson throw Gson's exception.
 */
package org.zendeto.erpapp.backend.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台下发的层级数据（JSON 文本）的解析
 */
public class JsonUtil {

    public static JsonObject parseJson(String json) {
        // getAsJsonObject throws IllegalStateException when the root is an array, a primitive or a
        // JSON null.
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * JSON 数组文本转字符串列表，例如 ["a","b"]
     */
    public static List<String> toList(String json) {
        // Accepts any JSON, not only arrays: "x" gives a list of x, {"a":1} gives a list of a, and
        // JSON null gives null.
        return toStringList(new JsonParser().parse(json));
    }

    /**
     * 同 toList，用于表单项的 codeValue
     */
    public static List<String> toListFromStr(String str) {
        return toList(str);
    }

    /**
     * 两级数据：{"一级":["二级1","二级2"]}；二级为对象时取其键，为 null 时保留 null
     */
    public static HashMap<String, List<String>> convert2SecondMap(String json) {
        // Declared as a HashMap but built as a LinkedHashMap, so iteration follows the JSON key
        // order; for {"b":[],"a":[]}, b comes before a.
        HashMap<String, List<String>> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : parseJson(json).entrySet()) {
            // A JSON null value becomes a null entry, not an empty list, so callers must check
            // each list.
            map.put(entry.getKey(), toStringList(entry.getValue()));
        }
        return map;
    }

    /**
     * 三级数据：{"省":{"市":{"区":..}}}，只保留键；第三级为数组时取其元素
     */
    public static HashMap<String, HashMap<String, HashMap<String, Object>>> convertToThirdMap(String json) {
        HashMap<String, HashMap<String, HashMap<String, Object>>> firstMap = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> first : parseJson(json).entrySet()) {
            HashMap<String, HashMap<String, Object>> secondMap = new LinkedHashMap<>();
            // A first-level value that is not an object yields an empty second-level map instead
            // of an error.
            if (first.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> second : first.getValue().getAsJsonObject().entrySet()) {
                    HashMap<String, Object> thirdMap = new LinkedHashMap<>();
                    List<String> thirdList = toStringList(second.getValue());
                    // A null list comes from a JSON null. An object contributes its keys, and an
                    // array contributes its elements as third-level names.
                    if (thirdList != null) {
                        for (String third : thirdList) {
                            // Only the keys carry data; every value is null.
                            thirdMap.put(third, null);
                        }
                    }
                    secondMap.put(second.getKey(), thirdMap);
                }
            }
            firstMap.put(first.getKey(), secondMap);
        }
        return firstMap;
    }

    private static List<String> toStringList(JsonElement element) {
        // Both a missing element and a JSON null give null, rather than an empty list.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                // Nested arrays or objects inside the array keep their JSON text, and a null item
                // becomes the text null. For example, [1,[2],null] gives "1", "[2]" and "null".
                list.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
            }
        } else if (element.isJsonObject()) {
            // Only the object's keys are kept; its values are dropped.
            list.addAll(element.getAsJsonObject().keySet());
        } else {
            // A primitive becomes a one-item list of its string form, so 5 gives "5" and true
            // gives "true".
            list.add(element.getAsString());
        }
        return list;
    }
}

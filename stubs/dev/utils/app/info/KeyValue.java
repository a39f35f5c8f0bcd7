// Stand-in for DevUtils' KeyValue (io.github.afkt:DevAppX): a key and its value.
package dev.utils.app.info;

public class KeyValue {
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

/*
 * HashMap-backed store: keys match by equals and hashCode, a repeated put replaces the value, and
 * missing keys read as null.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;

/** A model that keeps data objects under keys. */
public class Model {

    private final Map data = new HashMap();

    public Object getData(Object key) {
        return data.get(key);
    }

    public void putData(Object key, Object value) {
        data.put(key, value);
    }

    public void removeData(Object key) {
        data.remove(key);
    }
}

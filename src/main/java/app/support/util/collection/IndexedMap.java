package app.support.util.collection;

import java.util.LinkedHashMap;

public class IndexedMap<K, V> extends LinkedHashMap<K, V> {
  public IndexedMap() {}

  public IndexedMap(int capacity) {
    super(capacity);
  }

  public V valueAt(int index) {
    return get(keySet().toArray()[index]);
  }

  public V removeAt(int index) {
    return remove(keySet().toArray()[index]);
  }
}

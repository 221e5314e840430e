/*
 * Keeps, for each string key, the elapsed-realtime moment it was last recorded, in a map capped at
 * a fixed number of entries. a records a key and, when the map is full, first evicts entries that
 * have gone unrecorded longest; b forgets a key. Both lock on the instance.
 */
package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.Log;

public class g {
  private final long durationThreshold;
  private final int maxCapacity;
  private final ArrayMap<String, Long> lastTracked;

  public g() {
    this.durationThreshold = 60000L;
    this.maxCapacity = 10;
    this.lastTracked = new ArrayMap<>(10);
  }

  public g(int maxCapacity, long durationThreshold) {
    this.durationThreshold = durationThreshold;
    this.maxCapacity = maxCapacity;
    this.lastTracked = new ArrayMap<>();
  }

  // Removes every entry tracked at least the given threshold ago.
  private void evict(long threshold, long now) {
    // Walks backward so that removeAt does not shift the entries still to be checked.
    for (int i = this.lastTracked.size() - 1; i >= 0; i--) {
      if (now - this.lastTracked.valueAt(i) >= threshold) {
        this.lastTracked.removeAt(i);
      }
    }
  }

  public Long a(String key) {
    long now = SystemClock.elapsedRealtime();
    long threshold = this.durationThreshold;
    synchronized (this) {
      // Halves the threshold until enough old entries are evicted to make room.
      while (this.lastTracked.size() >= this.maxCapacity) {
        evict(threshold, now);
        // With the default 60000 ms the threshold goes 30000, 15000 and so on, so younger entries
        // become evictable each pass.
        threshold /= 2L;
        Log.w("ConnectionTracker", "The max capacity " + this.maxCapacity + " is not enough. Current durationThreshold is: " + threshold);
      }
      // Returns the key's previous timestamp, or null if it was not tracked.
      return this.lastTracked.put(key, now);
    }
  }

  public boolean b(String key) {
    synchronized (this) {
      // True only if the key was tracked.
      return this.lastTracked.remove(key) != null;
    }
  }
}

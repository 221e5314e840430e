package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.Log;

public class g {
  private final long a;
  private final int b;
  private final ArrayMap c;

  public g() {
    this.a = 60000L;
    this.b = 10;
    this.c = new ArrayMap(10);
  }

  public g(int maxCapacity, long durationThreshold) {
    this.a = durationThreshold;
    this.b = maxCapacity;
    this.c = new ArrayMap();
  }

  // Removes every entry tracked at least the given threshold ago.
  private void a(long threshold, long now) {
    for (int i = this.c.size() - 1; i >= 0; i--) {
      // Values are elapsedRealtime stamps stored by a(String), so this difference is the entry's
      // age in milliseconds.
      if (now - (Long)this.c.valueAt(i) >= threshold) {
        this.c.removeAt(i);
      }
    }
  }

  public Long a(String key) {
    long now = SystemClock.elapsedRealtime();
    long threshold = this.a;
    synchronized (this) {
      // Halves the threshold until enough old entries are evicted to make room.
      while (this.c.size() >= this.b) {
        a(threshold, now);
        // Each pass halves the age cutoff, so the default 60000 ms tries 60000, then 30000, then
        // 15000, evicting ever newer entries.
        threshold /= 2L;
        Log.w("ConnectionTracker", "The max capacity " + this.b + " is not enough. Current durationThreshold is: " + threshold);
      }
      return (Long)this.c.put(key, now);
    }
  }

  public boolean b(String key) {
    synchronized (this) {
      return this.c.remove(key) != null;
    }
  }
}

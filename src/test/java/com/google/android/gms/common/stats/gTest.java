package com.google.android.gms.common.stats;

import static org.junit.Assert.*;

import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gTest {
  @Test
  public void tracksEvictsAndUntracks() {
    g tracker = new g(2, 1000L);
    assertNull(tracker.a("old"));
    SystemClock.sleep(600);
    assertNull(tracker.a("new"));
    long tracked = SystemClock.elapsedRealtime();
    SystemClock.sleep(100);
    // Full: "old" (700 ms) goes once the threshold halves to 500 ms.
    assertEquals(Long.valueOf(tracked), tracker.a("new"));
    assertFalse(tracker.b("old"));
    assertTrue(tracker.b("new"));
  }
}

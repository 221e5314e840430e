/*
 * Drives one g through a fixed sequence of a and b calls under Robolectric, with sleeps setting
 * the clock gaps that each assertion depends on.
 */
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
    // This is the clock reading when "new" was first passed to a, and the repeat call must return
    // it.
    Long tracked = SystemClock.elapsedRealtime();
    SystemClock.sleep(100);
    // Full: "old" (700 ms) goes once the threshold halves to 500 ms.
    assertEquals(tracked, tracker.a("new"));
    tracker.a("now");
    assertNull(tracker.a("old"));
    assertTrue(tracker.b("old"));
  }
}

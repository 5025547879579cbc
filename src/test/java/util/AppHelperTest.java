/*
 * Pins down AppHelper's edge cases: lenient formatting, bounds checks, clamping, half-open ranges
 * and the light-color test.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ranges.IntSpan;

public class AppHelperTest {
    @Test
    public void formatLenientFillsPlaceholdersInOrderAndListsTheRest() {
        // Extra arguments are appended after a space in brackets, null included. Too few arguments
        // leave the %s as written, and a null template gives "null".
        assertEquals("a 1 b [2, null]", AppHelper.formatLenient("a %s b", 1, 2, null));
        assertEquals("x and %s", AppHelper.formatLenient("%s and %s", "x"));
        assertEquals("null", AppHelper.formatLenient(null));
    }

    @Test
    public void checkBoundsTestsTheBoundsBeforeTheOrder() {
        // An empty range at the end, from 2 to 2 with size 2, passes.
        AppHelper.checkBounds(2, 2, 2);
        // -1 and -5 are both out of bounds and also reversed; the bounds exception wins, so bounds
        // are checked before order.
        assertThrows(IndexOutOfBoundsException.class, () -> AppHelper.checkBounds(-1, -5, 3));
        IllegalArgumentException order = assertThrows(IllegalArgumentException.class, () -> AppHelper.checkBounds(3, 1, 5));
        assertEquals("fromIndex: 3 > toIndex: 1", order.getMessage());
    }

    @Test
    public void coerceInLongKeepsTheValueInsideTheRange() {
        assertEquals(1L, AppHelper.coerceInLong(-3L, 1L, 5L));
        assertEquals(3L, AppHelper.coerceInLong(3L, 1L, 5L));
        assertEquals(5L, AppHelper.coerceInLong(9L, 1L, 5L));
        // A minimum above the maximum throws rather than clamping.
        assertThrows(IllegalArgumentException.class, () -> AppHelper.coerceInLong(2L, 5L, 4L));
    }

    @Test
    public void intRangeUntilLeavesOutTheEnd() {
        IntSpan span = AppHelper.intRangeUntil(2, 5);
        assertEquals(2, span.first);
        assertEquals(4, span.last);
        // An end of Integer.MIN_VALUE leaves no last value, since end minus one would overflow;
        // the shared EMPTY instance comes back instead.
        assertSame(IntSpan.EMPTY, AppHelper.intRangeUntil(0, Integer.MIN_VALUE));
    }

    @Test
    public void isLightColorComparesLuminanceWithHalf() {
        assertTrue(AppHelper.isLightColor(0xFFFFFFFF));
        // 0x80 per channel is just over half of 255, yet this gray counts as not light, so the
        // threshold is not applied to raw channel values. 0, transparent black, is not light
        // either.
        assertFalse(AppHelper.isLightColor(0xFF808080));
        assertFalse(AppHelper.isLightColor(0));
    }
}

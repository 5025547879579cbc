/*
 * Checks DialogBuilder's slot writes: setting slot 3 of six stores 42 in the int array and sets
 * mask bit 1 << 3 = 8, while slot 10, past the end, changes neither the array nor the mask.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DialogBuilderTest {
    @Test
    public void slotsSetTheirMaskBitAndIgnoreIndexesPastTheEnd() {
        DialogBuilder settings = new DialogBuilder(6);
        settings.setValueAt(3, 42);
        assertTrue(settings.isItemChecked(3));
        assertFalse(settings.isItemChecked(2));
        assertEquals(8, settings.themeResId);
        assertEquals(42, ((int[]) settings.builder)[3]);
        settings.setValueAt(10, 7);
        assertFalse(settings.isItemChecked(10));
        assertEquals(8, settings.themeResId);
    }
}

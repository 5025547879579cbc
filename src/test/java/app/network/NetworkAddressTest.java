/*
 * Covers NetworkAddress's three string uses: turning a netmask into a prefix length, masking an
 * address down to its network, and printing a billing-style response code with its debug message.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetworkAddressTest {
    @Test
    public void maskGivesPrefixLength() {
        assertEquals(24, NetworkAddress.netmaskToPrefix("255.255.255.0"));
        assertEquals(0, NetworkAddress.netmaskToPrefix("0.0.0.0"));
        // A mask whose set bits are not contiguous is reported as 32, not as a count of its bits.
        assertEquals(32, NetworkAddress.netmaskToPrefix("255.0.255.0"));
    }

    @Test
    public void applyMaskClearsHostBitsOnce() {
        NetworkAddress address = new NetworkAddress("255.255.255.255", "255.255.240.0");
        assertTrue(address.applyMask());
        assertEquals("255.255.240.0/20", address.toString());
        // Nothing is left to clear, so the second call returns false.
        assertFalse(address.applyMask());
    }

    @Test
    public void billingAndPlainStringForms() {
        NetworkAddress billing = new NetworkAddress();
        billing.value = 7;
        billing.text = "owned";
        assertEquals("Response Code: ITEM_ALREADY_OWNED, Debug Message: owned", billing.toString());
        billing.value = 42;
        assertEquals("Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: owned", billing.toString());
        // Built with the two-argument constructor, toString falls back to Object's class@hash
        // form.
        assertTrue(new NetworkAddress(5, "x").toString().startsWith("app.network.NetworkAddress@"));
    }
}

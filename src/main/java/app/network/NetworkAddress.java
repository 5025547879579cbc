/*
 * Parses dotted IPv4 strings into 32-bit values held in a long and turns a dotted netmask into a
 * prefix length. Each instance holds a text and a number whose meaning is set by the fixed kind,
 * and the kind also picks the toString form. applyMask rewrites the text in place to the network
 * address for the stored prefix.
 */
package app.network;

import com.google.android.gms.internal.play_billing.g_2;
import com.google.android.gms.internal.play_billing.m_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.Locale;

/**
 * Kind 1 holds an address with its prefix length, kind 2 a billing response code
 * with its debug message; any other kind uses the default string form.
 */
public final class NetworkAddress {

    public static int netmaskToPrefix(final String mask) {
        long ipAddr = NetworkAddress.ipToLong(mask);

        ipAddr += 0x100000000L;
        int bits = 0;
        while ((ipAddr & 1) == 0) {
            bits++;
            ipAddr >>= 1;
        }
        if (ipAddr == 0x1ffffffffL >> bits)
            return 32 - bits;
        else
            // the mask is not contiguous
            return 32;
    }

    public static long ipToLong(String addr) {
        String[] addrArray = addr.split("\\.");

        // The first octet is parsed as a long so shifting it by 24 cannot go negative. Octets are
        // not range-checked, and fewer than four parts throw.
        return (Long.parseLong(addrArray[0]) << 24) + (Integer.parseInt(addrArray[1]) << 16)
                + (Integer.parseInt(addrArray[2]) << 8) + Integer.parseInt(addrArray[3]);
    }

    public final int kind;

    public String text;
    public int value;

    public NetworkAddress() {
        kind = 2;
    }

    public NetworkAddress(final String text, final String mask) {
        kind = 1;
        this.text = text;
        value = NetworkAddress.netmaskToPrefix(mask);
    }

    public final boolean applyMask() {
        long ipLong = NetworkAddress.ipToLong(text);
        final int bitmask = 32 - value;
        final long value = 0xffffffffL;
        final long maskedLong = ipLong & (value << bitmask);
        if (maskedLong == ipLong)
            return false;

        ipLong = maskedLong;

        final Locale locale = Locale.US;
        text = ((ipLong & ~0xffffffL) >> 24) +
                "." +
                ((ipLong & 0xff0000L) >> 16) +
                "." +
                ((ipLong & 0xff00L) >> 8) +
                "." +
                (ipLong & 0xffL);
        return true;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return super.toString();
            case 1:
                return String.format(Locale.ENGLISH, "%s" + "/" + "%d",
                        text, value);
            case 2:
                final int i = value;
                int ignored = o_2.a;
                m_2 codes = g_2.o;
                Integer valueOf = Integer.valueOf(i);

                return "Response Code: " + (!codes.containsKey(valueOf) ? g_2.RESPONSE_CODE_UNSPECIFIED : (g_2) codes.get(valueOf)).toString() + ", Debug Message: " + text;
            default:
                return super.toString();
        }
    }

    public NetworkAddress(String str, int i) {
        kind = 1;
        value = i;
        text = str;
    }

    public NetworkAddress(int i, String str) {
        kind = 0;
        value = i;
        text = str;
    }
}

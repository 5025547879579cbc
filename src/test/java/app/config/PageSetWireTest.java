/*
 * Round-trips a three-level PageSet through its wire bytes: sample builds a server config, nests
 * it in a page and puts that page in a set, each through buildPartial. The tests check that
 * parsing the bytes back gives an equal message, that a field holding its default is not written,
 * and that a shortened byte array is rejected.
 */
package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import protobuf.InvalidProtocolBufferException;

public class PageSetWireTest {
    private static PageSet sample() {
        ServerConfigBuilder config = new ServerConfigBuilder();
        config.host = "vpn.test";
        config.port = 1194;
        config.cert = ByteString.copyFromUtf8("cert");
        config.bitField = 0x2 | 0x4 | 0x10;
        PageBuilder page = new PageBuilder();
        page.name = "node-1";
        page.nested = config.buildPartial();
        page.timestamp = 42L;
        page.bitField = 0x1 | 0x8 | 0x10;
        PageSetBuilder set = new PageSetBuilder();
        set.label = "Europe";
        set.flag = true;
        set.pages = Collections.singletonList(page.buildPartial());
        set.bitField = 0x2 | 0x4;
        return set.buildPartial();
    }

    @Test
    public void writtenMessageParsesBackEqualAndDefaultsAreNotWritten() throws Exception {
        PageSet original = sample();
        // Parses from a stream rather than a byte array; the host read below checks that the
        // nested config survived, not just the outer fields.
        PageSet parsed = (PageSet) PageSet.PARSER.parseFrom(new ByteArrayInputStream(original.toByteArray()));
        assertEquals(original, parsed);
        assertEquals("vpn.test", parsed.pages.get(0).getNested().getHost());

        // A count set to its default 0 is left off the wire.
        PageBuilder zeroCount = new PageBuilder();
        zeroCount.count = 0;
        zeroCount.bitField = 0x4;
        // With only a zero count set, the message serializes to no bytes at all.
        assertArrayEquals(new byte[0], zeroCount.buildPartial().toByteArray());
    }

    @Test
    public void truncatedMessageFailsToParse() {
        byte[] bytes = sample().toByteArray();
        // One byte short of the full message, so parsing cannot complete the last field and must
        // throw.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);
        assertThrows(InvalidProtocolBufferException.class,
                () -> PageSet.PARSER.parseFrom(new ByteArrayInputStream(truncated)));
    }
}

/*
 * Parses any backend message generically. It takes an empty builder from the message's default
 * instance, lets that builder's mergeFrom read the input, and returns the result of buildPartial.
 * Every read failure reaches the caller as an InvalidProtocolBufferException.
 */
package rpc;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.AbstractParser;
import protobuf.CodedInputStream;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.InvalidProtocolBufferException;

/** Parser of a backend message, as PageParser is Page's: a new builder of the message reads the input. */
public final class MessageParser extends AbstractParser {
    private final GeneratedMessageV3 defaultInstance;

    public MessageParser(GeneratedMessageV3 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // On a default instance, toBuilder gives a builder with no fields set, so each parse
        // starts fresh.
        GeneratedMessageV3Builder builder = defaultInstance.toBuilder();
        try {
            builder.mergeFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchanged so that the next clause does not wrap it a second time.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
        // No completeness check runs here; isInitialized always returns true for these messages
        // anyway.
        return builder.buildPartial();
    }
}

/*
 * Mutable builder for ServerConfig that collects values from setters, from another ServerConfig
 * through mergeFrom, or from protobuf wire bytes through mergeFromStream. It records in bitField
 * which fields were assigned. buildPartial starts a new ServerConfig at all defaults and copies
 * over only the flagged fields, and build adds the isInitialized check. Each change to a field
 * calls onChanged, and most overrides delegate to the superclass and return this for chaining.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import protobuf.AbstractMessageBuilder;
import protobuf.BuilderParent;
import protobuf.CodedInputStream;
import protobuf.Descriptor;
import protobuf.FieldAccessorTable;
import protobuf.FieldDescriptor;
import protobuf.GeneratedMessageV3Builder;
import protobuf.InvalidProtocolBufferException;
import protobuf.Message;
import protobuf.MessageLiteBuilder;
import protobuf.UnknownFieldSet;

public final class ServerConfigBuilder extends GeneratedMessageV3Builder {
    /**
     * The no-arg constructor sets these to empty values, while the constructor that takes a parent
     * leaves them null until ServerConfig.newBuilderForType fills them.
     */
    public String serverType;
    public String host;
    public int port;
    public String protocol;
    public ByteString cert;
    // Bit i set means field i + 1 was explicitly assigned
    public int bitField;
    public ByteString extra;

    @Override
    public AbstractMessageBuilder A(UnknownFieldSet unknownFields) {
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public AbstractMessageBuilder D(FieldDescriptor field, Object value) {
        super.P_3(field, value);
        return this;
    }

    @Override
    public AbstractMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        // Replaces the unknown fields wholesale, then reports the change.
        this.unknownFieldsOrBuilder = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public GeneratedMessageV3Builder G_4(FieldDescriptor field, Object value) {
        super.G_4(field, value);
        return this;
    }

    @Override
    public GeneratedMessageV3Builder H_3() {
        return (ServerConfigBuilder) super.H_3();
    }

    @Override
    public Descriptor getDescriptorForType() {
        return ConfigProto.serverConfigDescriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = ConfigProto.serverConfigAccessors;
        table.ensureFieldAccessorsInitialized(ServerConfig.class, ServerConfigBuilder.class);
        return table;
    }

    @Override
    public GeneratedMessageV3Builder P_3(FieldDescriptor field, Object value) {
        super.P_3(field, value);
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return ServerConfig.DEFAULT_INSTANCE;
    }

    @Override
    public ServerConfig build() {
        // The built message memoizes isInitialized as true on first call, so with the shown code
        // this check passes and the result is returned.
        ServerConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw protobuf.AbstractMessageBuilder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public ServerConfig buildPartial() {
        // The result starts fully at defaults, so fields never assigned here, including nulls left
        // by the constructor that takes a parent, come out empty or zero.
        ServerConfig result = new ServerConfig(this);
        result.serverType = "";
        result.host = "";
        result.port = 0;
        result.protocol = "";
        ByteString empty = ByteString.EMPTY;
        result.cert = empty;
        result.extra = empty;
        result.memoizedIsInitialized = -1;
        int setFields = bitField;
        // Copy only the fields that were explicitly set on this builder
        if (setFields != 0) {
            // For example, bitField 5 (binary 101) copies serverType and port and leaves host,
            // protocol, cert and extra at their defaults.
            if ((setFields & 1) != 0) {
                result.serverType = serverType;
            }
            if ((setFields & 2) != 0) {
                result.host = host;
            }
            if ((setFields & 4) != 0) {
                result.port = port;
            }
            if ((setFields & 8) != 0) {
                result.protocol = protocol;
            }
            if ((setFields & 16) != 0) {
                result.cert = cert;
            }
            if ((setFields & 32) != 0) {
                result.extra = extra;
            }
        }
        onBuilt();
        return result;
    }

    @Override
    public Object clone() {
        return (ServerConfigBuilder) super.H_3();
    }

    @Override
    public AbstractMessageBuilder q(FieldDescriptor field, Object value) {
        super.G_4(field, value);
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(Message message) {
        // Another ServerConfig takes the typed merge below, and any other Message goes to the
        // inherited generic merge.
        if (message instanceof ServerConfig) {
            mergeFrom((ServerConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public void mergeFrom(ServerConfig other) {
        // Merging the default instance changes nothing, because all its fields are at their
        // defaults.
        if (other == ServerConfig.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-default values overwrite this builder, so a merge can never clear a field back
        // to empty or zero.
        if (!other.getServerType().isEmpty()) {
            serverType = other.serverType;
            bitField |= 1;
            onChanged();
        }
        if (!other.getHost().isEmpty()) {
            host = other.host;
            bitField |= 2;
            onChanged();
        }
        if (other.port != 0) {
            port = other.port;
            bitField |= 4;
            onChanged();
        }
        if (!other.getProtocol().isEmpty()) {
            protocol = other.protocol;
            bitField |= 8;
            onChanged();
        }
        // Bytes are compared by reference to ByteString.EMPTY rather than by size, so a distinct
        // empty ByteString is still copied and flagged.
        if (other.cert != ByteString.EMPTY) {
            ByteString otherCert = other.cert;
            // getClass() throws NullPointerException on a null value, so a null cert fails here
            // before it is stored; the same check guards extra below.
            otherCert.getClass();
            cert = otherCert;
            bitField |= 16;
            onChanged();
        }
        if (other.extra != ByteString.EMPTY) {
            ByteString otherExtra = other.extra;
            otherExtra.getClass();
            extra = otherExtra;
            bitField |= 32;
            onChanged();
        }
        // Unknown fields from other are merged in, not replaced.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // A null registry fails with NullPointerException before any input is read, and the
            // outer catch rethrows it.
            extensionRegistry.getClass();
            int done = 0;
            try {
                while (true) {
                    try {
                        if (done != 0) {
                            break;
                        }
                        // Tag is (field number << 3) | wire type; 0 marks the end of input
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag values follow (field number << 3) | wire type. 10, 18 and 34 are
                            // fields 1, 2 and 4 as length-delimited strings, 24 is field 3 as a
                            // varint, and 42 and 50 are fields 5 and 6 as bytes.
                            if (tag == 10) {
                                // If a field appears more than once in the input, the last value
                                // read wins.
                                serverType = input.readStringRequireUtf8();
                                bitField |= 1;
                                continue;
                            } else if (tag == 18) {
                                host = input.readStringRequireUtf8();
                                bitField |= 2;
                                continue;
                            } else if (tag == 24) {
                                port = input.readInt32();
                                bitField |= 4;
                                continue;
                            } else if (tag == 34) {
                                protocol = input.readStringRequireUtf8();
                                bitField |= 8;
                                continue;
                            } else if (tag == 42) {
                                cert = input.readBytes();
                                bitField |= 16;
                                continue;
                            } else if (tag == 50) {
                                extra = input.readBytes();
                                bitField |= 32;
                                continue;
                            } else if (getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException parseException) {
                        // The unwrapped exception escapes both loops and is rethrown by the outer
                        // catch.
                        throw parseException.unwrapIOException();
                    }
                }
            } finally {
                // This runs even when parsing fails, so fields read before the error stay set on
                // the builder and the change is still reported.
                onChanged();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method undeclared; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public ServerConfigBuilder() {
        // With no parent, the fields start at their defaults, so buildPartial and mergeFrom see
        // non-null values.
        super((BuilderParent) null);
        serverType = "";
        host = "";
        protocol = "";
        extra = cert = ByteString.EMPTY;
    }

    public ServerConfigBuilder(BuilderParent parent) {
        // Leaves the field values null, so the caller must set defaults, as
        // ServerConfig.newBuilderForType(parent) does.
        super(parent);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable at runtime, so the cast does no check and the original exception
        // object is thrown unchanged.
        throw (T) thrown;
    }
}

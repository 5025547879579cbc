/*
 * Holds one server endpoint (type, host, port, protocol, certificate bytes and an extra byte
 * field), plus any unknown fields kept from parsing. Instances come from
 * ServerConfigBuilder.buildPartial or from the shared DEFAULT_INSTANCE, whose fields are all empty
 * or zero. writeTo and getSerializedSize walk the same six fields in field-number order, and both
 * skip a field at its default, so the two must change together. Size and hash are memoized in
 * inherited fields on first use, which relies on the fields not being changed afterwards.
 */
package app.config;

import com.google.protobuf.ByteString;

import java.io.IOException;

import protobuf.AbstractMessageBuilder;
import protobuf.CodedOutputStream;
import protobuf.FieldAccessorTable;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;
import protobuf.UnknownFieldSet;

public final class ServerConfig extends GeneratedMessageV3 {
    /**
     * Built in the static block; toBuilder and ServerConfigBuilder.mergeFrom compare against it by
     * reference to skip work.
     */
    public static final ServerConfig DEFAULT_INSTANCE;
    public static final ServerConfigParser PARSER;
    public volatile String serverType;
    public volatile String host;
    public int port;
    public volatile String protocol;
    public ByteString cert;
    public ByteString extra;
    /**
     * -1 means not yet checked and 1 means checked and initialized; both the static block and
     * buildPartial start it at -1.
     */
    public byte memoizedIsInitialized;

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = ConfigProto.serverConfigAccessors;
        table.ensureFieldAccessorsInitialized(ServerConfig.class, ServerConfigBuilder.class);
        return table;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType(protobuf.BuilderParent parent) {
        // The builder constructor that takes a parent leaves the string and byte fields null, so
        // they are set to defaults here before the builder is returned.
        ServerConfigBuilder builder = new ServerConfigBuilder(parent);
        builder.serverType = "";
        builder.host = "";
        builder.protocol = "";
        builder.extra = builder.cert = ByteString.EMPTY;
        return builder;
    }

    @Override
    public ServerConfigBuilder toBuilder() {
        // The default instance has nothing to copy, and the no-arg builder already starts at
        // defaults.
        if (this == ServerConfig.DEFAULT_INSTANCE) {
            return new ServerConfigBuilder();
        }
        ServerConfigBuilder builder = new ServerConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public Parser getParserForType() {
        return ServerConfig.PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return ServerConfig.DEFAULT_INSTANCE;
    }

    public ServerConfig() {
    }

    public ServerConfig(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    public String getServerType() {
        // A String is returned as is; any other value is decoded as UTF-8 and written back, so
        // later calls take the fast path. getHost and getProtocol work the same way.
        Object value = this.serverType;
        if (value instanceof String) {
            return (String) value;
        }
        String s = ((ByteString) value).toStringUtf8();
        this.serverType = s;
        return s;
    }

    public String getHost() {
        Object value = this.host;
        if (value instanceof String) {
            return (String) value;
        }
        String s = ((ByteString) value).toStringUtf8();
        this.host = s;
        return s;
    }

    public String getProtocol() {
        Object value = this.protocol;
        if (value instanceof String) {
            return (String) value;
        }
        String s = ((ByteString) value).toStringUtf8();
        this.protocol = s;
        return s;
    }

    @Override
    public boolean isInitialized() {
        // No fields are checked: the first call turns -1 into 1, and every later call returns true
        // from the memo.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default (empty string, port 0, empty bytes) are not written at all, so a
        // default field and an absent field read back the same.
        if (!GeneratedMessageV3.isStringEmpty(this.serverType)) {
            GeneratedMessageV3.writeString(output, 1, this.serverType);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.host)) {
            GeneratedMessageV3.writeString(output, 2, this.host);
        }
        int portValue = this.port;
        if (portValue != 0) {
            output.writeInt32(3, portValue);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.protocol)) {
            GeneratedMessageV3.writeString(output, 4, this.protocol);
        }
        if (this.cert.size() != 0) {
            output.writeBytes(5, this.cert);
        }
        if (this.extra.size() != 0) {
            output.writeBytes(6, this.extra);
        }
        // Unknown fields kept from parsing are written last, so data this class does not model
        // survives a write.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the total must equal the bytes writeTo produces, which
        // is why each condition mirrors writeTo.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = GeneratedMessageV3.isStringEmpty(this.serverType) ? 0 : GeneratedMessageV3.computeStringSize(1, this.serverType);
        if (!GeneratedMessageV3.isStringEmpty(this.host)) {
            size += GeneratedMessageV3.computeStringSize(2, this.host);
        }
        int portValue = this.port;
        if (portValue != 0) {
            size += CodedOutputStream.computeInt32Size(3, portValue);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.protocol)) {
            size += GeneratedMessageV3.computeStringSize(4, this.protocol);
        }
        if (this.cert.size() != 0) {
            size += CodedOutputStream.computeBytesSize(5, this.cert);
        }
        if (this.extra.size() != 0) {
            size += CodedOutputStream.computeBytesSize(6, this.extra);
        }
        int total = this.unknownFields.getSerializedSize() + size;
        this.memoizedSize = total;
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
            // A message of another type falls back to the inherited comparison instead of
            // returning false outright.
            return super.equals(obj);
        }
        ServerConfig other = (ServerConfig) obj;
        if (!this.getServerType().equals(other.getServerType())) {
            return false;
        }
        if (!this.getHost().equals(other.getHost())) {
            return false;
        }
        if (this.port != other.port) {
            return false;
        }
        if (!this.getProtocol().equals(other.getProtocol())) {
            return false;
        }
        if (!this.cert.equals(other.cert)) {
            return false;
        }
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unknown data are not equal.
        return this.extra.equals(other.extra) ? this.unknownFields.equals(other.unknownFields) : false;
    }

    @Override
    public int hashCode() {
        int cached = this.memoizedHashCode;
        // 0 doubles as "not computed", so a message whose hash really is 0 recomputes it on every
        // call.
        if (cached != 0) {
            return cached;
        }
        // Starting from 779 plus the descriptor hash, each field folds in as (h * 37 +
        // fieldNumber) * 53 + valueHash, with the port's int used as its own hash; for example,
        // field 3 yields (h * 37 + 3) * 53 + port. The result is then multiplied by 29 and the
        // unknown-field hash is added.
        int hash = ((((((this.port + ((this.getHost().hashCode() + ((((ConfigProto.serverConfigDescriptor.hashCode() + 779) * 37 + 1) * 53 + this.getServerType().hashCode()) * 37 + 2) * 53) * 37 + 3) * 53) * 37 + 4) * 53 + this.getProtocol().hashCode()) * 37 + 5) * 53 + this.cert.hashCode()) * 37 + 6) * 53 + this.extra.hashCode();
        int result = this.unknownFields.hashCode() + hash * 29;
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        // Going through the default instance gives a fresh builder whose fields are already at
        // their defaults.
        return ServerConfig.DEFAULT_INSTANCE.toBuilder();
    }

    static {
        ServerConfig instance = new ServerConfig();
        instance.serverType = "";
        instance.host = "";
        instance.port = 0;
        instance.protocol = "";
        ByteString empty = ByteString.EMPTY;
        instance.cert = empty;
        instance.extra = empty;
        // -1 makes the first isInitialized call compute and memoize the result; PARSER is created
        // only after DEFAULT_INSTANCE is assigned.
        instance.memoizedIsInitialized = -1;
        instance.serverType = "";
        instance.host = "";
        instance.protocol = "";
        instance.cert = empty;
        instance.extra = empty;
        DEFAULT_INSTANCE = instance;
        PARSER = new ServerConfigParser();
    }
}

package app.config;

import I3.G1_2;
import I3.H1_2;
import I3.a2_2;
import I3.a_2;
import I3.c_2;
import I3.q_2;
import I3.u1_2;
import I3.v2_2;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class ServerConfig extends H1_2 {
    public static final ServerConfig DEFAULT_INSTANCE;
    public static final ServerConfigParser PARSER;
    public volatile String serverType;
    public volatile String host;
    public int port;
    public volatile String protocol;
    public ByteString cert;
    public ByteString extra;
    public byte memoizedIsInitialized;

    @Override
    public G1_2 A() {
        G1_2 table = ConfigProto.serverConfigAccessors;
        table.c(ServerConfig.class, ServerConfigBuilder.class);
        return table;
    }

    @Override
    public a_2 D(I3.v1_2 parent) {
        ServerConfigBuilder builder = new ServerConfigBuilder(parent);
        builder.serverType = "";
        builder.host = "";
        builder.protocol = "";
        builder.extra = builder.cert = ByteString.EMPTY;
        return builder;
    }

    @Override
    public ServerConfigBuilder e() {
        if (this == ServerConfig.DEFAULT_INSTANCE) {
            return new ServerConfigBuilder();
        }
        ServerConfigBuilder builder = new ServerConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public a2_2 l() {
        return ServerConfig.PARSER;
    }

    @Override
    public c_2 d() {
        return ServerConfig.DEFAULT_INSTANCE;
    }

    public ServerConfig() {
    }

    public ServerConfig(u1_2 builder) {
        super(builder);
    }

    public String getServerType() {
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
    public boolean m() {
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
    public void n(q_2 output) throws IOException {
        if (!H1_2.B(this.serverType)) {
            H1_2.E(output, 1, this.serverType);
        }
        if (!H1_2.B(this.host)) {
            H1_2.E(output, 2, this.host);
        }
        int portValue = this.port;
        if (portValue != 0) {
            output.O(3, portValue);
        }
        if (!H1_2.B(this.protocol)) {
            H1_2.E(output, 4, this.protocol);
        }
        if (this.cert.size() != 0) {
            output.H(5, this.cert);
        }
        if (this.extra.size() != 0) {
            output.H(6, this.extra);
        }
        this.o.n(output);
    }

    @Override
    public int c() {
        int memoized = this.n;
        if (memoized != -1) {
            return memoized;
        }
        int size = H1_2.B(this.serverType) ? 0 : H1_2.x(1, this.serverType);
        if (!H1_2.B(this.host)) {
            size += H1_2.x(2, this.host);
        }
        int portValue = this.port;
        if (portValue != 0) {
            size += q_2.u(3, portValue);
        }
        if (!H1_2.B(this.protocol)) {
            size += H1_2.x(4, this.protocol);
        }
        if (this.cert.size() != 0) {
            size += q_2.s(5, this.cert);
        }
        if (this.extra.size() != 0) {
            size += q_2.s(6, this.extra);
        }
        int total = this.o.c() + size;
        this.n = total;
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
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
        return this.extra.equals(other.extra) ? this.o.equals(other.o) : false;
    }

    @Override
    public int hashCode() {
        int cached = this.m;
        if (cached != 0) {
            return cached;
        }
        int hash = ((((((this.port + ((this.getHost().hashCode() + ((((ConfigProto.serverConfigDescriptor.hashCode() + 779) * 37 + 1) * 53 + this.getServerType().hashCode()) * 37 + 2) * 53) * 37 + 3) * 53) * 37 + 4) * 53 + this.getProtocol().hashCode()) * 37 + 5) * 53 + this.cert.hashCode()) * 37 + 6) * 53 + this.extra.hashCode();
        int result = this.o.hashCode() + hash * 29;
        this.m = result;
        return result;
    }

    @Override
    public v2_2 k() {
        return this.o;
    }

    @Override
    public a_2 s() {
        return ServerConfig.DEFAULT_INSTANCE.e();
    }

    @Override
    public a_2 u() {
        return e();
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

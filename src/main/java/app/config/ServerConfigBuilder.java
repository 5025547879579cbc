package app.config;

import I3.G1_2;
import I3.N1_2;
import I3.U1_2;
import I3.V0_2;
import I3.a_2;
import I3.c_2;
import I3.d1_2;
import I3.m_2;
import I3.u1_2;
import I3.v1_2;
import I3.v2_2;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public final class ServerConfigBuilder extends u1_2 {
    public String serverType;
    public String host;
    public int port;
    public String protocol;
    public ByteString cert;
    // Bit i set means field i + 1 was explicitly assigned
    public int bitField;
    public ByteString extra;

    @Override
    public a_2 A(v2_2 unknownFields) {
        L(unknownFields);
        return this;
    }

    @Override
    public a_2 D(d1_2 field, Object value) {
        super.P_3(field, value);
        return this;
    }

    @Override
    public a_2 F(v2_2 unknownFields) {
        this.p = unknownFields;
        O();
        return this;
    }

    @Override
    public u1_2 G_4(d1_2 field, Object value) {
        super.G_4(field, value);
        return this;
    }

    @Override
    public u1_2 H_3() {
        return (ServerConfigBuilder) super.H_3();
    }

    @Override
    public V0_2 f() {
        return ConfigProto.serverConfigDescriptor;
    }

    @Override
    public G1_2 K() {
        G1_2 table = ConfigProto.serverConfigAccessors;
        table.c(ServerConfig.class, ServerConfigBuilder.class);
        return table;
    }

    @Override
    public u1_2 P_3(d1_2 field, Object value) {
        super.P_3(field, value);
        return this;
    }

    @Override
    public boolean m() {
        return true;
    }

    @Override
    public c_2 d() {
        return ServerConfig.DEFAULT_INSTANCE;
    }

    @Override
    public ServerConfig b() {
        ServerConfig result = o();
        if (!result.m()) {
            throw I3.a_2.C(result);
        } else {
            return result;
        }
    }

    @Override
    public ServerConfig o() {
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
        N();
        return result;
    }

    @Override
    public Object clone() {
        return (ServerConfigBuilder) super.H_3();
    }

    @Override
    public a_2 q(d1_2 field, Object value) {
        super.G_4(field, value);
        return this;
    }

    @Override
    public c_2 r() {
        return b();
    }

    @Override
    public c_2 s() {
        return o();
    }

    @Override
    public a_2 w(c_2 message) {
        if (message instanceof ServerConfig) {
            mergeFrom((ServerConfig) message);
        } else {
            super.w(message);
        }
        return this;
    }

    @Override
    public a_2 y(c_2 message) {
        if (message instanceof ServerConfig) {
            mergeFrom((ServerConfig) message);
        } else {
            super.w(message);
        }
        return this;
    }

    @Override
    public U1_2 h(m_2 input, ExtensionRegistryLite extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public a_2 x_3(m_2 input, ExtensionRegistryLite extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    public void mergeFrom(ServerConfig other) {
        if (other == ServerConfig.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.getServerType().isEmpty()) {
            serverType = other.serverType;
            bitField |= 1;
            O();
        }
        if (!other.getHost().isEmpty()) {
            host = other.host;
            bitField |= 2;
            O();
        }
        if (other.port != 0) {
            port = other.port;
            bitField |= 4;
            O();
        }
        if (!other.getProtocol().isEmpty()) {
            protocol = other.protocol;
            bitField |= 8;
            O();
        }
        if (other.cert != ByteString.EMPTY) {
            ByteString otherCert = other.cert;
            otherCert.getClass();
            cert = otherCert;
            bitField |= 16;
            O();
        }
        if (other.extra != ByteString.EMPTY) {
            ByteString otherExtra = other.extra;
            otherExtra.getClass();
            extra = otherExtra;
            bitField |= 32;
            O();
        }
        L(other.o);
        O();
    }

    public void mergeFrom(m_2 input, ExtensionRegistryLite extensionRegistry) {
        try {
            extensionRegistry.getClass();
            int done = 0;
            try {
                while (true) {
                    try {
                        if (done != 0) {
                            break;
                        }
                        // Tag is (field number << 3) | wire type; 0 marks the end of input
                        int tag = input.z();
                        if (tag != 0) {
                            if (tag == 10) {
                                serverType = input.y();
                                bitField |= 1;
                                continue;
                            } else if (tag == 18) {
                                host = input.y();
                                bitField |= 2;
                                continue;
                            } else if (tag == 24) {
                                port = input.o();
                                bitField |= 4;
                                continue;
                            } else if (tag == 34) {
                                protocol = input.y();
                                bitField |= 8;
                                continue;
                            } else if (tag == 42) {
                                cert = input.h();
                                bitField |= 16;
                                continue;
                            } else if (tag == 50) {
                                extra = input.h();
                                bitField |= 32;
                                continue;
                            } else if (u().t(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (N1_2 parseException) {
                        throw parseException.e();
                    }
                }
            } finally {
                O();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ServerConfigBuilder() {
        super((v1_2) null);
        serverType = "";
        host = "";
        protocol = "";
        extra = cert = ByteString.EMPTY;
    }

    public ServerConfigBuilder(v1_2 parent) {
        super(parent);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.config;

import protobuf.Descriptor;
import protobuf.FieldAccessor;
import protobuf.FieldAccessorTable;
import protobuf.FileDescriptor;

public abstract class ConfigProto {
    public static final Descriptor installationDescriptor;
    public static final FieldAccessorTable installationAccessors;
    public static final Descriptor nodeCountDescriptor;
    public static final FieldAccessorTable nodeCountAccessors;
    public static final Descriptor installationTokenDescriptor;
    public static final FieldAccessorTable installationTokenAccessors;
    public static final Descriptor emptyDescriptor;
    public static final FieldAccessorTable emptyAccessors;
    public static final Descriptor reservedDescriptor;
    public static final FieldAccessorTable reservedAccessors;
    public static final Descriptor regionsDescriptor;
    public static final FieldAccessorTable regionsAccessors;
    public static final Descriptor serverConfigDescriptor;
    public static final FieldAccessorTable serverConfigAccessors;
    public static final Descriptor nodeDescriptor;
    public static final FieldAccessorTable nodeAccessors;
    public static final Descriptor flagDescriptor;
    public static final FieldAccessorTable flagAccessors;

    static {
        FileDescriptor fileDescriptor = FileDescriptor.i(new String[]{""}, new FileDescriptor[0]);

        installationDescriptor = (Descriptor) fileDescriptor.g().get(0);
        installationAccessors = new FieldAccessorTable(installationDescriptor,
                new String[]{
                        "InstallationId", "VersionCode", "FCMToken"});
        nodeCountDescriptor = (Descriptor) fileDescriptor.g().get(1);
        nodeCountAccessors = new FieldAccessorTable(nodeCountDescriptor,
                new String[0]);
        installationTokenDescriptor = (Descriptor) fileDescriptor.g().get(2);
        installationTokenAccessors = new FieldAccessorTable(
                installationTokenDescriptor,
                new String[]{
                        "InstallationId", "FCMToken"});
        emptyDescriptor = (Descriptor) fileDescriptor.g().get(3);
        emptyAccessors = new FieldAccessorTable(emptyDescriptor,
                new String[0]);

        // Accessor arrays sized from the remaining descriptors; they are not kept
        Descriptor descriptor4 = (Descriptor) fileDescriptor.g().get(4);
        FieldAccessor[] fields4 = new FieldAccessor[descriptor4.i().size()];
        protobuf.OneofAccessor[] oneofs4 = new protobuf.OneofAccessor[descriptor4.k().size()];
        Descriptor descriptor5 = (Descriptor) fileDescriptor.g().get(5);
        FieldAccessor[] fields5 = new FieldAccessor[descriptor5.i().size()];
        protobuf.OneofAccessor[] oneofs5 = new protobuf.OneofAccessor[descriptor5.k().size()];
        Descriptor descriptor6 = (Descriptor) fileDescriptor.g().get(6);
        FieldAccessor[] fields6 = new FieldAccessor[descriptor6.i().size()];
        protobuf.OneofAccessor[] oneofs6 = new protobuf.OneofAccessor[descriptor6.k().size()];
        Descriptor descriptor7 = (Descriptor) fileDescriptor.g().get(7);
        FieldAccessor[] fields7 = new FieldAccessor[descriptor7.i().size()];
        protobuf.OneofAccessor[] oneofs7 = new protobuf.OneofAccessor[descriptor7.k().size()];
        Descriptor descriptor8 = (Descriptor) fileDescriptor.g().get(8);
        FieldAccessor[] fields8 = new FieldAccessor[descriptor8.i().size()];
        protobuf.OneofAccessor[] oneofs8 = new protobuf.OneofAccessor[descriptor8.k().size()];
        Descriptor descriptor9 = (Descriptor) fileDescriptor.g().get(9);
        FieldAccessor[] fields9 = new FieldAccessor[descriptor9.i().size()];
        protobuf.OneofAccessor[] oneofs9 = new protobuf.OneofAccessor[descriptor9.k().size()];

        reservedDescriptor = (Descriptor) fileDescriptor.g().get(10);
        reservedAccessors = new FieldAccessorTable(reservedDescriptor,
                new String[0]);
        regionsDescriptor = (Descriptor) fileDescriptor.g().get(11);
        regionsAccessors = new FieldAccessorTable(regionsDescriptor,
                new String[]{
                        "Regions"});

        Descriptor descriptor12 = (Descriptor) fileDescriptor.g().get(12);
        FieldAccessor[] fields12 = new FieldAccessor[descriptor12.i().size()];
        protobuf.OneofAccessor[] oneofs12 = new protobuf.OneofAccessor[descriptor12.k().size()];
        Descriptor descriptor13 = (Descriptor) fileDescriptor.g().get(13);
        FieldAccessor[] fields13 = new FieldAccessor[descriptor13.i().size()];
        protobuf.OneofAccessor[] oneofs13 = new protobuf.OneofAccessor[descriptor13.k().size()];
        Descriptor descriptor14 = (Descriptor) fileDescriptor.g().get(14);
        FieldAccessor[] fields14 = new FieldAccessor[descriptor14.i().size()];
        protobuf.OneofAccessor[] oneofs14 = new protobuf.OneofAccessor[descriptor14.k().size()];
        Descriptor descriptor15 = (Descriptor) fileDescriptor.g().get(15);
        FieldAccessor[] fields15 = new FieldAccessor[descriptor15.i().size()];
        protobuf.OneofAccessor[] oneofs15 = new protobuf.OneofAccessor[descriptor15.k().size()];
        Descriptor descriptor16 = (Descriptor) fileDescriptor.g().get(16);
        FieldAccessor[] fields16 = new FieldAccessor[descriptor16.i().size()];
        protobuf.OneofAccessor[] oneofs16 = new protobuf.OneofAccessor[descriptor16.k().size()];
        Descriptor descriptor17 = (Descriptor) fileDescriptor.g().get(17);
        FieldAccessor[] fields17 = new FieldAccessor[descriptor17.i().size()];
        protobuf.OneofAccessor[] oneofs17 = new protobuf.OneofAccessor[descriptor17.k().size()];
        Descriptor descriptor18 = (Descriptor) fileDescriptor.g().get(18);
        FieldAccessor[] fields18 = new FieldAccessor[descriptor18.i().size()];
        protobuf.OneofAccessor[] oneofs18 = new protobuf.OneofAccessor[descriptor18.k().size()];
        Descriptor descriptor19 = (Descriptor) fileDescriptor.g().get(19);
        FieldAccessor[] fields19 = new FieldAccessor[descriptor19.i().size()];
        protobuf.OneofAccessor[] oneofs19 = new protobuf.OneofAccessor[descriptor19.k().size()];
        Descriptor descriptor20 = (Descriptor) fileDescriptor.g().get(20);
        FieldAccessor[] fields20 = new FieldAccessor[descriptor20.i().size()];
        protobuf.OneofAccessor[] oneofs20 = new protobuf.OneofAccessor[descriptor20.k().size()];

        serverConfigDescriptor = (Descriptor) fileDescriptor.g().get(21);
        serverConfigAccessors = new FieldAccessorTable(serverConfigDescriptor,
                new String[]{
                        "ServerType", "", "Port", "Protocol", "Cert", ""});
        nodeDescriptor = (Descriptor) fileDescriptor.g().get(22);
        nodeAccessors = new FieldAccessorTable(nodeDescriptor, new String[]{
                "NodeName", "NodeID", "SignalStrength", "Connection",
                "LatestPing"});
        flagDescriptor = (Descriptor) fileDescriptor.g().get(23);
        flagAccessors = new FieldAccessorTable(flagDescriptor, new String[]{
                "Flag", "Region", "IsNew", "SignalStrength", "Nodes"});
    }
}

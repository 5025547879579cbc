/*
 * Builds a single file descriptor when the class loads and fetches each message type from it by
 * position. For some of those types it pairs the Descriptor with a FieldAccessorTable and
 * publishes both as public static finals for the message classes to read. ServerConfig and
 * ServerConfigBuilder read serverConfigDescriptor and serverConfigAccessors, and they call
 * ensureFieldAccessorsInitialized on the table before using it. Each index ties a field to one
 * position in getMessageTypes(), so reordering the messages in that descriptor silently rebinds
 * these fields. Any failed lookup or cast aborts the static block, and the first use of this class
 * then fails with ExceptionInInitializerError.
 */
package app.config;

import protobuf.Descriptor;
import protobuf.FieldAccessor;
import protobuf.FieldAccessorTable;
import protobuf.FileDescriptor;

/**
 * Abstract, so it cannot be instantiated; it has no instance members and is used only through its
 * static fields.
 */
public abstract class ConfigProto {
    /**
     * Each Descriptor and FieldAccessorTable pair below is assigned exactly once in the static
     * block, and each table wraps the descriptor declared just above it.
     */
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
        // Every assignment below reads message types from this descriptor, so it must be built
        // first; it is built from the given string data with an empty dependency array.
        FileDescriptor fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new FileDescriptor[0]);

        installationDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(0);
        // The names are given in the message's field order, three for this message and two for the
        // token message below.
        installationAccessors = new FieldAccessorTable(installationDescriptor,
                new String[]{
                        "InstallationId", "VersionCode", "FCMToken"});
        nodeCountDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(1);
        // The messages at indexes 1, 3 and 10 all get an empty name array, so their tables carry
        // no field names.
        nodeCountAccessors = new FieldAccessorTable(nodeCountDescriptor,
                new String[0]);
        installationTokenDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(2);
        installationTokenAccessors = new FieldAccessorTable(
                installationTokenDescriptor,
                new String[]{
                        "InstallationId", "FCMToken"});
        emptyDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(3);
        emptyAccessors = new FieldAccessorTable(emptyDescriptor,
                new String[0]);

        // Accessor arrays sized from the remaining descriptors; they are not kept
        Descriptor descriptor4 = (Descriptor) fileDescriptor.getMessageTypes().get(4);
        // These lookups still run when the class loads, so indexes 4 to 9 must exist and cast to
        // Descriptor, or the whole static block fails.
        FieldAccessor[] fields4 = new FieldAccessor[descriptor4.getFields().size()];
        protobuf.OneofAccessor[] oneofs4 = new protobuf.OneofAccessor[descriptor4.getOneofs().size()];
        Descriptor descriptor5 = (Descriptor) fileDescriptor.getMessageTypes().get(5);
        FieldAccessor[] fields5 = new FieldAccessor[descriptor5.getFields().size()];
        protobuf.OneofAccessor[] oneofs5 = new protobuf.OneofAccessor[descriptor5.getOneofs().size()];
        Descriptor descriptor6 = (Descriptor) fileDescriptor.getMessageTypes().get(6);
        FieldAccessor[] fields6 = new FieldAccessor[descriptor6.getFields().size()];
        protobuf.OneofAccessor[] oneofs6 = new protobuf.OneofAccessor[descriptor6.getOneofs().size()];
        Descriptor descriptor7 = (Descriptor) fileDescriptor.getMessageTypes().get(7);
        FieldAccessor[] fields7 = new FieldAccessor[descriptor7.getFields().size()];
        protobuf.OneofAccessor[] oneofs7 = new protobuf.OneofAccessor[descriptor7.getOneofs().size()];
        Descriptor descriptor8 = (Descriptor) fileDescriptor.getMessageTypes().get(8);
        FieldAccessor[] fields8 = new FieldAccessor[descriptor8.getFields().size()];
        protobuf.OneofAccessor[] oneofs8 = new protobuf.OneofAccessor[descriptor8.getOneofs().size()];
        Descriptor descriptor9 = (Descriptor) fileDescriptor.getMessageTypes().get(9);
        FieldAccessor[] fields9 = new FieldAccessor[descriptor9.getFields().size()];
        protobuf.OneofAccessor[] oneofs9 = new protobuf.OneofAccessor[descriptor9.getOneofs().size()];

        reservedDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(10);
        reservedAccessors = new FieldAccessorTable(reservedDescriptor,
                new String[0]);
        regionsDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(11);
        regionsAccessors = new FieldAccessorTable(regionsDescriptor,
                new String[]{
                        "Regions"});

        // The same rule holds for indexes 12 to 20: each lookup and cast runs even though nothing
        // from it is stored.
        Descriptor descriptor12 = (Descriptor) fileDescriptor.getMessageTypes().get(12);
        FieldAccessor[] fields12 = new FieldAccessor[descriptor12.getFields().size()];
        protobuf.OneofAccessor[] oneofs12 = new protobuf.OneofAccessor[descriptor12.getOneofs().size()];
        Descriptor descriptor13 = (Descriptor) fileDescriptor.getMessageTypes().get(13);
        FieldAccessor[] fields13 = new FieldAccessor[descriptor13.getFields().size()];
        protobuf.OneofAccessor[] oneofs13 = new protobuf.OneofAccessor[descriptor13.getOneofs().size()];
        Descriptor descriptor14 = (Descriptor) fileDescriptor.getMessageTypes().get(14);
        FieldAccessor[] fields14 = new FieldAccessor[descriptor14.getFields().size()];
        protobuf.OneofAccessor[] oneofs14 = new protobuf.OneofAccessor[descriptor14.getOneofs().size()];
        Descriptor descriptor15 = (Descriptor) fileDescriptor.getMessageTypes().get(15);
        FieldAccessor[] fields15 = new FieldAccessor[descriptor15.getFields().size()];
        protobuf.OneofAccessor[] oneofs15 = new protobuf.OneofAccessor[descriptor15.getOneofs().size()];
        Descriptor descriptor16 = (Descriptor) fileDescriptor.getMessageTypes().get(16);
        FieldAccessor[] fields16 = new FieldAccessor[descriptor16.getFields().size()];
        protobuf.OneofAccessor[] oneofs16 = new protobuf.OneofAccessor[descriptor16.getOneofs().size()];
        Descriptor descriptor17 = (Descriptor) fileDescriptor.getMessageTypes().get(17);
        FieldAccessor[] fields17 = new FieldAccessor[descriptor17.getFields().size()];
        protobuf.OneofAccessor[] oneofs17 = new protobuf.OneofAccessor[descriptor17.getOneofs().size()];
        Descriptor descriptor18 = (Descriptor) fileDescriptor.getMessageTypes().get(18);
        FieldAccessor[] fields18 = new FieldAccessor[descriptor18.getFields().size()];
        protobuf.OneofAccessor[] oneofs18 = new protobuf.OneofAccessor[descriptor18.getOneofs().size()];
        Descriptor descriptor19 = (Descriptor) fileDescriptor.getMessageTypes().get(19);
        FieldAccessor[] fields19 = new FieldAccessor[descriptor19.getFields().size()];
        protobuf.OneofAccessor[] oneofs19 = new protobuf.OneofAccessor[descriptor19.getOneofs().size()];
        Descriptor descriptor20 = (Descriptor) fileDescriptor.getMessageTypes().get(20);
        FieldAccessor[] fields20 = new FieldAccessor[descriptor20.getFields().size()];
        protobuf.OneofAccessor[] oneofs20 = new protobuf.OneofAccessor[descriptor20.getOneofs().size()];

        // Index 21 is the ServerConfig message; its six names line up one to one with the six
        // fields ServerConfig writes under field numbers 1 to 6.
        serverConfigDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(21);
        serverConfigAccessors = new FieldAccessorTable(serverConfigDescriptor,
                new String[]{
                        "ServerType", "", "Port", "Protocol", "Cert", ""});
        // The node and flag tables each take five names, and index 23 is the last position this
        // class reads.
        nodeDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(22);
        nodeAccessors = new FieldAccessorTable(nodeDescriptor, new String[]{
                "NodeName", "NodeID", "SignalStrength", "Connection",
                "LatestPing"});
        flagDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(23);
        flagAccessors = new FieldAccessorTable(flagDescriptor, new String[]{
                "Flag", "Region", "IsNew", "SignalStrength", "Nodes"});
    }
}

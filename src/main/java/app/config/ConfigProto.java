package app.config;

import I3.G1_2;
import I3.V0_2;
import I3.e1_2;
import I3.y1_2;

public abstract class ConfigProto {
    public static final V0_2 installationDescriptor;
    public static final G1_2 installationAccessors;
    public static final V0_2 nodeCountDescriptor;
    public static final G1_2 nodeCountAccessors;
    public static final V0_2 installationTokenDescriptor;
    public static final G1_2 installationTokenAccessors;
    public static final V0_2 emptyDescriptor;
    public static final G1_2 emptyAccessors;
    public static final V0_2 reservedDescriptor;
    public static final G1_2 reservedAccessors;
    public static final V0_2 regionsDescriptor;
    public static final G1_2 regionsAccessors;
    public static final V0_2 serverConfigDescriptor;
    public static final G1_2 serverConfigAccessors;
    public static final V0_2 nodeDescriptor;
    public static final G1_2 nodeAccessors;
    public static final V0_2 flagDescriptor;
    public static final G1_2 flagAccessors;

    static {
        e1_2 fileDescriptor = e1_2.i(new String[]{""}, new e1_2[0]);

        installationDescriptor = (V0_2) fileDescriptor.g().get(0);
        installationAccessors = new G1_2(installationDescriptor,
                new String[]{
                        "InstallationId", "VersionCode", "FCMToken"});
        nodeCountDescriptor = (V0_2) fileDescriptor.g().get(1);
        nodeCountAccessors = new G1_2(nodeCountDescriptor,
                new String[0]);
        installationTokenDescriptor = (V0_2) fileDescriptor.g().get(2);
        installationTokenAccessors = new G1_2(
                installationTokenDescriptor,
                new String[]{
                        "InstallationId", "FCMToken"});
        emptyDescriptor = (V0_2) fileDescriptor.g().get(3);
        emptyAccessors = new G1_2(emptyDescriptor,
                new String[0]);

        // Accessor arrays sized from the remaining descriptors; they are not kept
        V0_2 descriptor4 = (V0_2) fileDescriptor.g().get(4);
        y1_2[] fields4 = new y1_2[descriptor4.i().size()];
        r3.q_2[] oneofs4 = new r3.q_2[descriptor4.k().size()];
        V0_2 descriptor5 = (V0_2) fileDescriptor.g().get(5);
        y1_2[] fields5 = new y1_2[descriptor5.i().size()];
        r3.q_2[] oneofs5 = new r3.q_2[descriptor5.k().size()];
        V0_2 descriptor6 = (V0_2) fileDescriptor.g().get(6);
        y1_2[] fields6 = new y1_2[descriptor6.i().size()];
        r3.q_2[] oneofs6 = new r3.q_2[descriptor6.k().size()];
        V0_2 descriptor7 = (V0_2) fileDescriptor.g().get(7);
        y1_2[] fields7 = new y1_2[descriptor7.i().size()];
        r3.q_2[] oneofs7 = new r3.q_2[descriptor7.k().size()];
        V0_2 descriptor8 = (V0_2) fileDescriptor.g().get(8);
        y1_2[] fields8 = new y1_2[descriptor8.i().size()];
        r3.q_2[] oneofs8 = new r3.q_2[descriptor8.k().size()];
        V0_2 descriptor9 = (V0_2) fileDescriptor.g().get(9);
        y1_2[] fields9 = new y1_2[descriptor9.i().size()];
        r3.q_2[] oneofs9 = new r3.q_2[descriptor9.k().size()];

        reservedDescriptor = (V0_2) fileDescriptor.g().get(10);
        reservedAccessors = new G1_2(reservedDescriptor,
                new String[0]);
        regionsDescriptor = (V0_2) fileDescriptor.g().get(11);
        regionsAccessors = new G1_2(regionsDescriptor,
                new String[]{
                        "Regions"});

        V0_2 descriptor12 = (V0_2) fileDescriptor.g().get(12);
        y1_2[] fields12 = new y1_2[descriptor12.i().size()];
        r3.q_2[] oneofs12 = new r3.q_2[descriptor12.k().size()];
        V0_2 descriptor13 = (V0_2) fileDescriptor.g().get(13);
        y1_2[] fields13 = new y1_2[descriptor13.i().size()];
        r3.q_2[] oneofs13 = new r3.q_2[descriptor13.k().size()];
        V0_2 descriptor14 = (V0_2) fileDescriptor.g().get(14);
        y1_2[] fields14 = new y1_2[descriptor14.i().size()];
        r3.q_2[] oneofs14 = new r3.q_2[descriptor14.k().size()];
        V0_2 descriptor15 = (V0_2) fileDescriptor.g().get(15);
        y1_2[] fields15 = new y1_2[descriptor15.i().size()];
        r3.q_2[] oneofs15 = new r3.q_2[descriptor15.k().size()];
        V0_2 descriptor16 = (V0_2) fileDescriptor.g().get(16);
        y1_2[] fields16 = new y1_2[descriptor16.i().size()];
        r3.q_2[] oneofs16 = new r3.q_2[descriptor16.k().size()];
        V0_2 descriptor17 = (V0_2) fileDescriptor.g().get(17);
        y1_2[] fields17 = new y1_2[descriptor17.i().size()];
        r3.q_2[] oneofs17 = new r3.q_2[descriptor17.k().size()];
        V0_2 descriptor18 = (V0_2) fileDescriptor.g().get(18);
        y1_2[] fields18 = new y1_2[descriptor18.i().size()];
        r3.q_2[] oneofs18 = new r3.q_2[descriptor18.k().size()];
        V0_2 descriptor19 = (V0_2) fileDescriptor.g().get(19);
        y1_2[] fields19 = new y1_2[descriptor19.i().size()];
        r3.q_2[] oneofs19 = new r3.q_2[descriptor19.k().size()];
        V0_2 descriptor20 = (V0_2) fileDescriptor.g().get(20);
        y1_2[] fields20 = new y1_2[descriptor20.i().size()];
        r3.q_2[] oneofs20 = new r3.q_2[descriptor20.k().size()];

        serverConfigDescriptor = (V0_2) fileDescriptor.g().get(21);
        serverConfigAccessors = new G1_2(serverConfigDescriptor,
                new String[]{
                        "ServerType", "", "Port", "Protocol", "Cert", ""});
        nodeDescriptor = (V0_2) fileDescriptor.g().get(22);
        nodeAccessors = new G1_2(nodeDescriptor, new String[]{
                "NodeName", "NodeID", "SignalStrength", "Connection",
                "LatestPing"});
        flagDescriptor = (V0_2) fileDescriptor.g().get(23);
        flagAccessors = new G1_2(flagDescriptor, new String[]{
                "Flag", "Region", "IsNew", "SignalStrength", "Nodes"});
    }
}

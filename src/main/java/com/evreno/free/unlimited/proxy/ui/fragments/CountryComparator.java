/*
 * Orders VpnServer objects by country name, for sorting a server list.
 */
package com.evreno.free.unlimited.proxy.ui.fragments;

import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's comparators, chosen by kind. The servers screen uses kind 6: servers by country name,
 * servers without a country first.
 */
public final class CountryComparator implements Comparator<Object> {
    public final int kind;

    public CountryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments are cast to VpnServer, so anything else throws ClassCastException; names
        // compare with String.compareTo, which is case-sensitive, so "Zambia" sorts before
        // "albania".
        return ComparisonsKt.compareValues(((VpnServer) a).getCountry(), ((VpnServer) b).getCountry());
    }
}

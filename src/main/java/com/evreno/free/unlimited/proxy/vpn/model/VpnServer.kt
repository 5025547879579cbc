/*
 * Immutable value for one VPN server, holding its address, port, protocol, config text, signal
 * values and display fields.
 */
package com.evreno.free.unlimited.proxy.vpn.model

import androidx.annotation.Keep

@Keep
data class VpnServer(
    val id: String,
    val name: String,
    val country: String,
    val ipAddress: String,
    val port: Int,
    val protocol: String,
    val config: String,
    val regionSignal: Int,
    val signal: Int,
    val type: String,
    val flag: String,
    val new: Boolean,
)

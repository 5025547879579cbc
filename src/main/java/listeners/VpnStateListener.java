/*
 * Two callbacks: one for each state change and one for the current incoming and outgoing traffic
 * rates as text.
 */
package listeners;

/**
 * Receives the VPN state (0 disconnected, 1 connected, 2 and 4 in progress, 3 exiting, anything else an error)
 * and the traffic rates.
 */
public interface VpnStateListener {
    void onVpnStateChanged(int state);

    void onTrafficUpdate(String inByte, String outByte);
}

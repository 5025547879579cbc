package b0;

/**
 * Stand-in for a library receiver target of unknown role (plausibly appcompat's AutoNightModeManager), only its
 * i() callback; nothing in the app registers it.
 */
public class f_2 {
    public void i() {
    }
}

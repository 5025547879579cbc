package vpn;

/**
 * Stand-in for the OpenVPN engine's ConfigParser.ConfigParseError: a config text the parser cannot take.
 */
public class ConfigParseException extends Exception {
    public ConfigParseException(String message) {
        super(message);
    }
}

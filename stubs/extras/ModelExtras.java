package extras;

/**
 * Stand-in for androidx CreationExtras (AAR); the default factory needs none, so it is empty.
 */
public class ModelExtras {
}

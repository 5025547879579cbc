package encoding;

/**
 * Stand-in for firebase-encoders' FieldDescriptor: the field a ValueWriter call writes.
 */
public final class FieldDescriptor {
}

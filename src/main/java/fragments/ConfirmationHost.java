/*
 * A single callback, onConfirmed, for whoever owns a confirmation dialog.
 */
package fragments;

/** The owner of a confirmation dialog, told when the user confirms. */
public interface ConfirmationHost {
    Object onConfirmed();
}

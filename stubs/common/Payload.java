package common;

import android.os.Parcelable;

/**
 * Stand-in for the Parcelable request that a play-services remote call writes after its presence
 * marker.
 */
public interface Payload extends Parcelable {
}

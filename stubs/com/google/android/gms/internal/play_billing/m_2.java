package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

/**
 * Stand-in for Play Billing's internal immutable map (here a plain HashMap).
 */
public final class m_2 extends HashMap<Object, Object> {
}

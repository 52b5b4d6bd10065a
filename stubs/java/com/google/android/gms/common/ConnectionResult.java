// Stand-in for Play Services' ConnectionResult: the SUCCESS code that GoogleApiAvailability answers.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}

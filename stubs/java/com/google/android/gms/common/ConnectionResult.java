/*
 * Stand-in for Google Play services' ConnectionResult (not on Maven Central; sign-in services are
 * not rebuilt): the type that connection-failure callbacks receive.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}

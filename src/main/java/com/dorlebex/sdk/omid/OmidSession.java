/*
 * Two-call session lifecycle, start and finish, shared by the real and no-op sessions.
 */
package com.dorlebex.sdk.omid;

public interface OmidSession {

    void finish();

    void start();
}

/*
 * Receives ad lifecycle events as a state string plus error code text.
 */
package com.dorverel.adhubs;

public interface AdHubsServiceCallBack {
    void adShow(String state, String errorCode);
}

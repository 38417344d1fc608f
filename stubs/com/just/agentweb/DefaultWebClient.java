// Stand-in for the unserved library AgentWeb (com.just.agentweb, androidx flavour): holds only the members this app calls.
package com.just.agentweb;

/**
 * Holds how links to other apps are handled.
 */
public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Never hand a link over to another app. */
        DISALLOW
    }
}

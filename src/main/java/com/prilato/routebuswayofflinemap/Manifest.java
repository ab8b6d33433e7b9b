/*
 * Holds the custom permission name string this app declares for receiving maps.
 */
package com.prilato.routebuswayofflinemap;

/**
 * Interface to app's Manifest.xml
 */
public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.prilato.routebuswayofflinemap.permission.MAPS_RECEIVE";
    }
}

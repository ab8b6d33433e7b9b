package com.prilato.routebuswayofflinemap.bean;

/**
 * Parses a result into a RouteBean.
 */
public interface Parser {
    /**
     * Returns the RouteBean built from the parsed result.
     */
    RouteBean parse();
}

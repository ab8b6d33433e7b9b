package com.prilato.routebuswayofflinemap.bean;

/**
 * A route, as a Parser returns it.
 */
public class RouteBean {
}

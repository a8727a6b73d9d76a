/*
 * Holds the default API host, without a scheme, that APIAddress starts from.
 */
package com.evvevel.platform.api;

public class Domain {

    public static final String DOMAIN = "app.service.example";//域名

}

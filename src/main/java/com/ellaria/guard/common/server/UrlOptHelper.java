/*
 * Holds one shared constant, zero, that callers use as the default host port.
 */
package com.ellaria.guard.common.server;

public class UrlOptHelper {

    //定义一个默认值
    public static final int HOST_PORT_DEFAULT = 0;
}

/*
 * Holds a single constant string instance field as the default cloud config value.
 */
package com.ellaria.guard.common.bean;

public class TelsavioCloudConfigDefault {

    public final String CLOUD_CONFIG_DEFAULT_VALUE = "";

}

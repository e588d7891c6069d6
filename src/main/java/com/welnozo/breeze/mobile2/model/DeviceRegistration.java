/*
 * Mirrors a JSON:API resource as plain type, id and attributes fields.
 */
package com.welnozo.breeze.mobile2.model;

/**
 * @exclude
 */
public class DeviceRegistration {
    public String type;
    public String id;
    public DeviceRegistrationAttributes attributes;
}

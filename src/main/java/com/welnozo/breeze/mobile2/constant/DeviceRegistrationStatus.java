/*
 * Lists three registration states: not registered, registered to this device, or registered to
 * another device.
 */
package com.welnozo.breeze.mobile2.constant;

public enum DeviceRegistrationStatus {
    NOT_REGISTERED,
    THIS_DEVICE,
    OTHER_DEVICE,
}

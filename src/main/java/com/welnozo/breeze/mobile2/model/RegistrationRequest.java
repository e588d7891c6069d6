/*
 * Plain mutable bean describing a device registration: device identity, name and type, feature,
 * operator, target and registration-type codes, plus a force flag. It has no serialization
 * annotations, so any serializer that uses it maps fields by their Java names.
 */
package com.welnozo.breeze.mobile2.model;

public class RegistrationRequest {
    public String deviceId;
    public String deviceName;
    public String deviceRegistrationId;
    public String deviceType;
    public String featureCode;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the String fields,
     * which start out null.
     */
    public boolean force;
    public String operatorId;
    public String registrationType;
    public String targetCode;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceRegistrationId() {
        return deviceRegistrationId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public String getTargetCode() {
        return targetCode;
    }

    /**
     * Named isForce rather than getForce, following the JavaBeans convention for boolean
     * properties that bean-based serializers rely on to find the property.
     */
    public boolean isForce() {
        return force;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceRegistrationId(String deviceRegistrationId) {
        this.deviceRegistrationId = deviceRegistrationId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }
}

/*
 * Mutable holder pairing a device code with a serial number, reachable through public fields or
 * plain getters and setters, each null until assigned.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.vo;

public class DecryptedSRPDataEntity {

    public String deviceCode;
    public String serialNumber;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

/*
 * Mutable holder for a one-time password with its sequence and serial numbers, all strings, each
 * null until set.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.vo;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape.
 */
public class OTPEntity implements Serializable {

    public String otp;
    public String sequenceNumber;
    public String serialNumber;

    public String getOtp() {
        return otp;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

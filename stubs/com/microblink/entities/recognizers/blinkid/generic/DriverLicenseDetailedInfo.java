// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Driving-licence fields as the engine read them.
package com.microblink.entities.recognizers.blinkid.generic;

public class DriverLicenseDetailedInfo {
    private final String restrictions;
    private final String endorsements;
    private final String vehicleClass;

    public DriverLicenseDetailedInfo(String restrictions, String endorsements, String vehicleClass) {
        this.restrictions = restrictions;
        this.endorsements = endorsements;
        this.vehicleClass = vehicleClass;
    }

    public String getRestrictions() {
        return restrictions;
    }

    public String getEndorsements() {
        return endorsements;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }
}

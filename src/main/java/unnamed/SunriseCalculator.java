package unnamed;

/**
 * Class for getting Sunrise and Sunset times for a given place and time of day
 */
public class SunriseCalculator {

    /**
     * Epoch milliseconds of the J2000 reference instant. All day counts are measured from it.
     */
    private static final long J2000 = 946728000000L;

    /**
     * 0 means the sun is up or never sets that day. 1 means it is down or never rises.
     */
    public int state;

    /**
     * sunrise and sunset are epoch milliseconds, or -1 when the sun neither rises nor sets.
     */
    public long sunrise;

    public long sunset;

    public static SunriseCalculator instance;

    /**
     * Calculates sunrise and sunset times
     * @param now
     *         Current time in milliseconds
     * @param latitude
     *         Latitude of the location to get sunrise for
     * @param longitude
     *         Longitude of the location to get sunrise for
     */
    public void calculate(long now, double latitude, double longitude) {
        // Calculate days since J2000 and the mean anomaly
        float daysSinceJ2000 = (now - J2000) / (24.0f * 60.0f * 60.0f * 1000.0f);
        // The mean anomaly in radians. The rate is 0.01720197 rad/day, and 0.01720197 × 365.25 ≈
        // 6.283, one full turn per year.
        float logMeanAnomalyRadians = 0.01720197f * daysSinceJ2000 + 6.24006f;
        // Ecliptic longitude: the mean anomaly plus the equation-of-centre terms, plus 1.796593063
        // rad and π.
        double logSolarAnomalyEquation = 0.03341960161924362 * Math.sin(logMeanAnomalyRadians)
            + logMeanAnomalyRadians
            + 0.00034906598739326 * Math.sin(2 * logMeanAnomalyRadians)
            + 5.236000106378924E-6 * Math.sin(3 * logMeanAnomalyRadians)
            + 1.796593063d + Math.PI;

        // Calculate solar transit
        double solarTransitFractionCycles = Math.round(daysSinceJ2000 - 0.0009f + (longitude / 360.0)) + 0.0009f - (longitude / 360.0);
        // Adds the eccentricity and obliquity corrections to the transit day count.
        double approxSolarTransitFractionDay = solarTransitFractionCycles + 0.0053 * Math.sin(logMeanAnomalyRadians);
        double solarTransitJulianDate = approxSolarTransitFractionDay - 0.0069 * Math.sin(2 * logSolarAnomalyEquation);

        // Calculate Declination
        double siny = Math.sin(logSolarAnomalyEquation) * Math.sin(0.4092797040939331);
        // 0.4092797 rad is about 23.45°, the axial tilt used for the declination.
        double solarDeclinationRadians = Math.asin(siny);

        // Calculate Hour Angle
        double observerAltitudeDegs = -0.10471975803375244;
        // Converts degrees to radians, since π/180 ≈ 0.0174533.
        double omega = 0.01745329238474369;
        double phi = omega * latitude;
        double delta = solarDeclinationRadians;
        // The value is in radians, about -6°. Rise and set are taken as the moments the sun is 6°
        // below the horizon.
        double secchi = Math.sin(observerAltitudeDegs);
        double sphi = Math.sin(phi);
        double cphi = Math.cos(phi);
        double sdelta = Math.sin(delta);
        double cdelta = Math.cos(delta);
        // Near ±90° latitude, cphi is close to zero, and the result's large magnitude falls into
        // one of the branches below.
        double hourAngleCosine = (secchi - sphi * sdelta) / (cphi * cdelta);
        if (hourAngleCosine >= 1.0) {
            // the sun does not rise on this day
            state = 1;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        if (hourAngleCosine <= -1.0) {
            // the sun does not set on this day
            state = 0;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        // The hour angle as a fraction of a day. An acos of π/2 gives 0.25, which is 6 hours.
        double hourAngleHorizonRadians = (float) (Math.acos(hourAngleCosine) / (2 * Math.PI));

        // 8.64E07 is the number of milliseconds in a day.
        sunset = Math.round((solarTransitJulianDate + hourAngleHorizonRadians) * 8.64E07) + J2000;
        sunrise = Math.round((solarTransitJulianDate - hourAngleHorizonRadians) * 8.64E07) + J2000;

        // 0 while the sun is up, 1 otherwise
        if (sunrise < now && sunset > now) {
            state = 0;
        } else {
            state = 1;
        }

    }

}

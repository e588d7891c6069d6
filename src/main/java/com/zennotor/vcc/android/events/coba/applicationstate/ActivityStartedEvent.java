/*
 * Carries the Class of a started activity; the field is public and mutable, so the getter returns
 * whatever was last assigned.
 */
package com.zennotor.vcc.android.events.coba.applicationstate;

import java.io.Serializable;

public class ActivityStartedEvent implements Serializable {

    public Class activityClass;

    public ActivityStartedEvent(Class activityClass) {
        this.activityClass = activityClass;
    }

    public Class getActivityClass() {
        return activityClass;
    }

}

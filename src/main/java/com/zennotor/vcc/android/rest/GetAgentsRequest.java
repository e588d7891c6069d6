/*
 * Requests agents belonging to one workgroup and extends SafeExternalRestRequest.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Adds only Workgroup; everything else comes from the parent class.
 */
public class GetAgentsRequest extends SafeExternalRestRequest {

    public String Workgroup;

    
    /**
     * @return the workgroup
     */
    public String getWorkgroup() {
        return Workgroup;
    }

    
    /**
     * @param workgroup the workgroup to set
     */
    public void setWorkgroup(String workgroup) {
        Workgroup = workgroup;
    }

    @Override
    public String toString() {
        // Appends Workgroup, then passes the parent's toString() last.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(37902)).append(Workgroup)
                .append(StringDecoder.decode(37903)), super.toString(), StringDecoder.decode(37904));
    }
    
}

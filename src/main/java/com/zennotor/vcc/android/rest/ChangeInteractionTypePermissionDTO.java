/*
 * Adds a permission flag and a ChangeInteractionTypeReason to the inherited NewInteractionType and
 * ConsultantFullName. Its toString lists the two new fields first and then the parent's text.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChangeInteractionTypePermissionDTO extends ChangeInteractionTypeDTO
{
    public boolean IsPermissionGranted;
    /**
     * Declared on its own, separate from the same-named field in ChangeInteractionTypeRequestDTO;
     * the two classes share nothing beyond what the parent declares.
     */
    public ChangeInteractionTypeReason ChangeReason;

    public ChangeInteractionTypeReason getChangeReason()
    {
        return ChangeReason;
    }

    public boolean getIsPermissionGranted()
    {
        return IsPermissionGranted;
    }

    public void setChangeReason(ChangeInteractionTypeReason changeReason)
    {
        ChangeReason = changeReason;
    }

    public void setIsPermissionGranted(boolean isPermissionGranted)
    {
        IsPermissionGranted = isPermissionGranted;
    }

    @Override
    public String toString()
    {
        // super.toString() is the final value passed to finishString. The output therefore reads:
        // the grant flag, the reason, then the parent's whole rendering of the type and name.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(9661))
                .append(IsPermissionGranted).append(StringDecoder.decode(9662)).append(ChangeReason)
                .append(StringDecoder.decode(9663)), super.toString(), StringDecoder.decode(9664));
    }
}

/*
 * Base shape for an interaction-type change, holding the target InteractionType and a consultant's
 * full name. ChangeInteractionTypePermissionDTO and ChangeInteractionTypeRequestDTO extend it,
 * inherit both fields and embed this toString inside their own.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChangeInteractionTypeDTO
{
    public InteractionType NewInteractionType;
    public String ConsultantFullName;

    public String getConsultantFullName()
    {
        return ConsultantFullName;
    }

    public InteractionType getNewInteractionType()
    {
        return NewInteractionType;
    }

    public void setConsultantFullName(String consultantFullName)
    {
        ConsultantFullName = consultantFullName;
    }

    public void setNewInteractionType(InteractionType newInteractionType)
    {
        NewInteractionType = newInteractionType;
    }

    @Override
    public String toString()
    {
        // This output becomes the tail of both subclasses' text, so any change to its layout also
        // changes theirs.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(37406))
                .append(NewInteractionType).append(StringDecoder.decode(37407)), ConsultantFullName,
                StringDecoder.decode(37408));
    }
}

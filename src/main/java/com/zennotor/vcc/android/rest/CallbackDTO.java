/*
 * Carries one callback: its id, the sender's public id, an action name and an argument that is
 * already a serialized string. The accessors move values in and out of the public fields with no
 * checks.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class CallbackDTO
{
    public String Id;
    public String SenderPublicId;
    public String ActionName;
    /**
     * The argument is kept as text, and nothing in this class parses it, so turning it back into
     * an object falls to whoever reads it.
     */
    public String SerializedArgument;

    public String getActionName()
    {
        return ActionName;
    }

    public String getId()
    {
        return Id;
    }

    public String getSenderPublicId()
    {
        return SenderPublicId;
    }

    public String getSerializedArgument()
    {
        return SerializedArgument;
    }

    public void setActionName(String actionName)
    {
        ActionName = actionName;
    }

    public void setId(String id)
    {
        Id = id;
    }

    public void setSenderPublicId(String senderPublicId)
    {
        SenderPublicId = senderPublicId;
    }

    public void setSerializedArgument(String serializedArgument)
    {
        SerializedArgument = serializedArgument;
    }

    @Override
    public String toString()
    {
        // Appends Id, SenderPublicId and ActionName in that order. It then hands the builder,
        // SerializedArgument and a closing piece to finishString, which deals with the last field.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(61745)).append(Id)
                .append(StringDecoder.decode(61746)).append(SenderPublicId).append(StringDecoder.decode(61747))
                .append(ActionName).append(StringDecoder.decode(61748)), SerializedArgument,
                StringDecoder.decode(61749));
    }
}

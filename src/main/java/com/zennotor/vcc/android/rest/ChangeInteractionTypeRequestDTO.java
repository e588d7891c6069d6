/*
 * Request form of an interaction-type change, which adds a ChangeInteractionTypeReason to the
 * inherited target type and consultant name.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChangeInteractionTypeRequestDTO extends ChangeInteractionTypeDTO
{
    public ChangeInteractionTypeReason ChangeReason;

    public ChangeInteractionTypeReason getChangeReason()
    {
        return ChangeReason;
    }

    public void setChangeReason(ChangeInteractionTypeReason changeReason)
    {
        ChangeReason = changeReason;
    }

    @Override
    public String toString()
    {
        // Renders ChangeReason first, then passes the parent's full toString text to finishString
        // as the final value.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(3967))
                .append(ChangeReason).append(StringDecoder.decode(3968)), super.toString(),
                StringDecoder.decode(3969));
    }
}

/*
 * Serializable holder for a customer's list of PersonalizedAccountVO entries. The list is
 * reachable both as the public field and through a getter and setter, and all three read or
 * replace the same list reference.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import decoder.StringDecoder;

public class CustomerPersonalizedVO implements Serializable
{
    public static final long   serialVersionUID   = 0;

    public ArrayList<PersonalizedAccountVO>    personalizedAccountVO;

    static
    {
        // Calls StringDecoder.initClass once, when the class is first initialised, with this class
        // and a fixed number.
        StringDecoder.initClass(CustomerPersonalizedVO.class, 1909);
    }

    public ArrayList<PersonalizedAccountVO> getPersonalizedAccountVO()
    {
        return personalizedAccountVO;
    }

    public void setPersonalizedAccountVO(ArrayList<PersonalizedAccountVO> personalizedAccountVO)
    {
        this.personalizedAccountVO = personalizedAccountVO;
    }

}

/*
 * Serializable set of string flags for banner display and for address, passport, data locker and
 * tax declaration updates. No serialVersionUID is declared, so Java computes a default one.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

public class NotificationBannerVO implements Serializable
{
	public String isRESAddBlank;
	public String isALTAddUpdationReq;
	public String isBulletNeeded;
	public String isMAILAddUpdationReq;
	public String isNotifyBannerReq;
	public String isOFFAddUpdationReq;
	public String isPERAddUpdationReq;
	
	public String isPassportExpireSoon;
	public String isPassportExpired;
	
	public String isRESAddUpdationReq;
	public String isDatalockerReq;
	public String isTaxDeclarationReq;
	
	
}

/*
 * Declares a serializable mail item whose date can be read either as a Date or as display text.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.Date;

public interface Mail extends Serializable
{
	String getDateString();

	Date getDate();
}

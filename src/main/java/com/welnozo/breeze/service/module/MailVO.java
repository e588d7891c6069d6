/*
 * Serializable mail record in which every message field is a string. getDate parses the
 * dateCreated text into a Date through ServiceUtils. getDateString then formats that Date with a
 * fixed pattern, so the two Mail methods depend on each other. toString lists every field.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import protection.StringDecoder;

public class MailVO implements Serializable, Mail
	{
		public static final long serialVersionUID = 0;
		/**
		 * Holds the date in the server's text form. getDate parses it again on every call and
		 * keeps no cached Date.
		 */
		public String dateCreated;
		public String messageBody;
		public String index;
		public String messageCategory;
		public String messageId;
		public String messageMasterId;
		public String messageReceiverAddressType;
		public String messageReceiverAddressTypeDescription;
		public String messageSenderAddressType;
		public String messageSenderAddressTypeDescription;
		public String messageStatus;
		public String messageStatusDescription;
		public String messageSubject;

		static
		{
			StringDecoder.register(MailVO.class, 2223);
		}

		public MailVO()
		{
		}

		@Override
		public Date getDate()
		{
			// When no date is set, this returns null instead of passing null to the parser.
			if (dateCreated == null)
			{
				return null;
			}
			return ServiceUtils.getDateFromServerFormat(dateCreated);
		}

		@Override
		public String getDateString()
		{
			// The pattern comes from StringDecoder.decode. Because getDate re-parses dateCreated,
			// a change to that field shows up here on the next call.
			String mailDate = ServiceUtils.getStringFromDateAsFormat(getDate(), StringDecoder.decode(46308));
			return mailDate;
		}
		
		@Override
		public String toString()
		{
			// Each field value follows its own label piece in a fixed order, and null fields print
			// as the text null.
			return new StringBuilder(
					StringDecoder.decode(46309))
					.append(dateCreated)
					.append(StringDecoder.decode(46310))
					.append(messageBody)
					.append(StringDecoder.decode(46311))
					.append(index)
					.append(StringDecoder.decode(46312))
					.append(messageCategory)
					.append(StringDecoder.decode(46313))
					.append(messageId)
					.append(StringDecoder.decode(46314))
					.append(messageMasterId)
					.append(StringDecoder.decode(46315))
					.append(messageReceiverAddressType)
					.append(StringDecoder.decode(46316))
					.append(messageReceiverAddressTypeDescription)
					.append(StringDecoder.decode(46317))
					.append(messageSenderAddressType)
					.append(StringDecoder.decode(46318))
					.append(messageSenderAddressTypeDescription)
					.append(StringDecoder.decode(46319))
					.append(messageStatus)
					.append(StringDecoder.decode(46320))
					.append(messageStatusDescription)
					.append(StringDecoder.decode(46321))
					.append(messageSubject)
					.append(StringDecoder.decode(46322))
					.toString();
		}
		
		
	}

/*
 * Serializable holder that pairs one page of MailVO items with the PageVO describing that page.
 * toString prints both values between text pieces from StringDecoder.decode.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import protection.StringDecoder;

public class MailListVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		public ArrayList<MailVO> mailList;
		public PageVO page;		

		static
		{
			StringDecoder.register(MailListVO.class, 772);
		}

		public MailListVO()
		{
		}
		
		@Override
		public String toString()
		{
			// A null list or page is appended as the text null, so building this string does not
			// throw on unset fields.
			return new StringBuilder(
					StringDecoder.decode(37633))
					.append(mailList)
					.append(StringDecoder.decode(37634))
					.append(page)
					.append(StringDecoder.decode(37635))
					.toString();
		}
	}

/*
 * Serializable paging data. Page number, page size and both totals are all held as strings that
 * callers must parse themselves.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import protection.StringDecoder;

public class PageVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		public String pageNumber;	
		public String pageSize;
		public String totalRecord;
		public String totalPage;	

		static
		{
			StringDecoder.register(PageVO.class, 2097);
		}

		public PageVO()
		{
		}
	}

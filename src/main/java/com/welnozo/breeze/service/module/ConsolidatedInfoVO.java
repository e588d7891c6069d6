package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for consolidated information.
 * It includes unread mail count, wish list and reminder counts and basic customer info.
 * 
 * </pre>
 */
public class ConsolidatedInfoVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(ConsolidatedInfoVO.class, 1646);
	}

	/**
	 * Number of mail that hasnt been read
	 */
	public String unreadMailCount;

	
	/**
	 * Number of achieved wish list items
	 */
	public String achievedWishListCount;
	/**
	 * Number of active reminders
	 */
	public String activeReminderCount;
	
	/**
	 * Number of active wish list items
	 */
	public String activeWishListCount;
	/**
	 * Basic customer related info
	 */
	public CustomerVO customerVO;


	/**
	 * The method <code>getUnreadMailCount</code> returns number of mail that
	 * hasnt been read.
	 * 
	 * @return the unreadMailCount.
	 */
	public String getUnreadMailCount() {
		return unreadMailCount;
	}

	/**
	 * The method <code>setUnreadMailCount</code> sets number of mail that
	 * hasnt been read.
	 * 
	 * @param unreadMailCount
	 */
	public synchronized void setUnreadMailCount(String unreadMailCount) {
		// Only this setter is synchronized. The getter and direct access to the public field take
		// no lock.
		this.unreadMailCount = unreadMailCount;
	}


	@Override
	public String toString() {
		// The counts are Strings printed as received, and customerVO uses its own toString. Null
		// fields print as "null".
		return  StringDecoder.decode(55592) + achievedWishListCount + StringDecoder.decode(55593) + activeReminderCount + StringDecoder.decode(55594) + activeWishListCount + StringDecoder.decode(55595) + unreadMailCount
				  + StringDecoder.decode(55596) + customerVO + StringDecoder.decode(55597);
	}

}

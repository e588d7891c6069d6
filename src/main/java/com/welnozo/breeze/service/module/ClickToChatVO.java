package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
* <pre>
* This is the value object that holds the unread flag for click to chat.
*  
* </pre>
*/
public class ClickToChatVO implements Serializable {
	
	/**
	 * Unread Count
	 */
    public boolean unreadCount;

	/**
	 * A boolean flag rather than a number. It is false until set.
	 */
	public boolean isUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(boolean unreadCount) {
		this.unreadCount = unreadCount;
	}
    
    
}

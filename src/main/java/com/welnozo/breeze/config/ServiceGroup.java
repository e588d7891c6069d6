/*
 * Plain data holder that pairs a package name and a group name with a flag read through
 * isNeedTransactionToken. The two-argument constructor leaves that flag false.
 */
package com.welnozo.breeze.config;

public class ServiceGroup {
	public boolean isNeedTransactionToken() {
		return transactionTokenNeeded;
	}
	public boolean transactionTokenNeeded = false;
	public String packageName;
	public String groupName;
	public ServiceGroup(String packageName, String groupName) {
		this.packageName = packageName;
		this.groupName = groupName;
	}
	public ServiceGroup(String packageName, String groupName, boolean needTransactionToken){
		this.packageName = packageName;
		this.groupName = groupName;
		this.transactionTokenNeeded = needTransactionToken;
	}
}

package com.welnozo.breeze.service.parser;

/**
 * <p>
 * Parse XML Response data into {@link com.welnozo.breeze.service.module.AccountVO} object.
 * </p>
 *
 * @see com.welnozo.breeze.service.module.AccountVO
 */
public class GetAccountDetailsParser extends GetAccountDetailsByAccountNumberParser {

}

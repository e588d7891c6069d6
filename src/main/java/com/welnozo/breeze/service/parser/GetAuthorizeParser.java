/*
 * Reuses LoginParser parsing and adds one public static String.
 */
package com.welnozo.breeze.service.parser;

public class GetAuthorizeParser extends LoginParser {

    public static String SessionCustomerSegmentHolder;
}

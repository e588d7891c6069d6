package com.welnozo.breeze.service.parser;

/**
 * Parser for the Data Locker SSO token.
 */
public class GetDataLockerSsoTokenParser extends GetSsoTokenParser {
}

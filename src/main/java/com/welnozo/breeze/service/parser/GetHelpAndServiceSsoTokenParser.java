package com.welnozo.breeze.service.parser;

/**
 * Parser for the Help & Service SSO token.
 */
public class GetHelpAndServiceSsoTokenParser extends GetSsoTokenParser {
}

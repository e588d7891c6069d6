package com.welnozo.breeze.service.parser;

/**
 * Parser for the CIP SSO token.
 */
public class GetCipSsoTokenParser extends GetSsoTokenParser {
}

package com.welnozo.breeze.service.parser;

/**
 * Parser for the Flexi Pay Plus sign-on token.
 */
public class GetFlexiPayPlusSignOnTokenParser extends GetSsoTokenParser {
}

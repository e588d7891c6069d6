/*
 * Inherits all token parsing from GetSsoTokenParser with no changes.
 */
package com.welnozo.breeze.service.parser;

public class GetOAuth2TransferTokenWith2FAParser extends GetSsoTokenParser {
}

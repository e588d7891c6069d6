/*
 * Reuses GetSsoTokenParser's parsing unchanged, adding no fields or overrides.
 */
package com.welnozo.breeze.service.parser;

public class GetOAuth2TransferTokenParser extends GetSsoTokenParser {
}

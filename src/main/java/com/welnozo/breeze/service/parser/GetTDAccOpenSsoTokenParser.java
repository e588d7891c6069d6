/*
 * Reuses GetSsoTokenParser's parsing unchanged, adding no fields or overrides.
 */
package com.welnozo.breeze.service.parser;

public class GetTDAccOpenSsoTokenParser extends GetSsoTokenParser {
}

/*
 * Reuses GetSsoTokenParser parsing unchanged.
 */
package com.welnozo.breeze.service.parser;

public class GetC2CSsoTokenParser extends GetSsoTokenParser {

}

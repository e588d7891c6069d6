/*
 * Adds no members; all parsing comes from GetSsoTokenParser.
 */
package com.welnozo.breeze.service.parser;

public class GetRtobSsoTokenParser extends GetSsoTokenParser {
}

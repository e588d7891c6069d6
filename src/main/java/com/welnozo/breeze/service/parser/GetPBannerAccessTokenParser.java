/*
 * Uses GetSsoTokenParser's behaviour as is, with nothing added or overridden.
 */
package com.welnozo.breeze.service.parser;

public class GetPBannerAccessTokenParser extends GetSsoTokenParser {
}

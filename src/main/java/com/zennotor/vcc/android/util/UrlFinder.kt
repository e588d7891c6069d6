/*
 * Builds one web-URL regular expression from string fragments, each property built from earlier
 * ones as the instance initialises. Character classes come first, then labels, the top-level
 * domain, the host name, and a domain that is either a host name or an IP form. WEB_URL then joins
 * the protocol, user info, domain, port, path-and-query and word-boundary fragments with u.a
 * pieces. Only DOMAIN_NAME and WEB_URL are public, and each instance compiles them once.
 */
package com.zennotor.vcc.android.util

import vfhrx.u
import java.util.regex.Pattern

class UrlFinder {
    /**
     * Character class of non-ASCII code points: BMP ranges plus surrogate-pair ranges for the
     * supplementary planes, intersected with && against a negated set that removes the listed
     * space and separator characters.
     */
    private val UCS_CHAR = "[\u00A0-\uD7FF\uF900-\uFDCF\uFDF0-\uFFEF" +
            "\uD800\uDC00-\uD83F\uDFFD\uD840\uDC00-\uD87F\uDFFD\uD880\uDC00-\uD8BF\uDFFD\uD8C0\uDC00-\uD8FF\uDFFD" +
            "\uD900\uDC00-\uD93F\uDFFD\uD940\uDC00-\uD97F\uDFFD\uD980\uDC00-\uD9BF\uDFFD\uD9C0\uDC00-\uD9FF\uDFFD" +
            "\uDA00\uDC00-\uDA3F\uDFFD\uDA40\uDC00-\uDA7F\uDFFD\uDA80\uDC00-\uDABF\uDFFD\uDAC0\uDC00-\uDAFF\uDFFD" +
            "\uDB00\uDC00-\uDB3F\uDFFD\uDB44\uDC00-\uDB7F\uDFFD&&[^\u00A0[\u2000-\u200A]\u2028\u2029\u202F\u3000]]"
    /**
     * LABEL_CHAR and TLD_CHAR each put a u.a fragment in front of UCS_CHAR.
     */
    private val LABEL_CHAR = "${u.a(60971)}$UCS_CHAR"
    private val TLD_CHAR = "${u.a(60972)}$UCS_CHAR"

    private val IP_ADDRESS_STRING = u.a(60973)

    private val IRI_LABEL = "${u.a(60974)}$LABEL_CHAR${u.a(60975)}$LABEL_CHAR${u.a(60976)}$LABEL_CHAR${u.a(60977)}"

    private val PUNYCODE_TLD = u.a(60978)
    private val TLD = "($PUNYCODE_TLD${u.a(60979)}$TLD_CHAR${u.a(60980)}"
    private val HOST_NAME = "($IRI_LABEL${u.a(60981)}$TLD"
    /**
     * Alternation: a domain matches either HOST_NAME or IP_ADDRESS_STRING. DOMAIN_NAME compiles
     * this on its own.
     */
    private val DOMAIN_NAME_STR = "($HOST_NAME|$IP_ADDRESS_STRING)"
    val DOMAIN_NAME: Pattern = Pattern.compile(DOMAIN_NAME_STR)
    private val PROTOCOL = u.a(60982)

    private val WORD_BOUNDARY = u.a(60983)

    private val USER_INFO = u.a(60984)

    private val PORT_NUMBER = u.a(60985)

    private val PATH_AND_QUERY = "${u.a(60986)}$LABEL_CHAR${u.a(60987)}${u.a(60988)}"

    /**
     * Pattern.compile runs while the object is constructed, so a malformed fragment makes the
     * UrlFinder constructor throw PatternSyntaxException.
     */
    val WEB_URL: Pattern = Pattern.compile(
        (u.a(60989) + PROTOCOL + u.a(60990) + USER_INFO + u.a(60991) + u.a(60991) + u.a(60990) +
                DOMAIN_NAME_STR + u.a(60992) + u.a(60990) + PORT_NUMBER + u.a(60991) + u.a(60992) +
                u.a(60993) + PATH_AND_QUERY + u.a(60991) + WORD_BOUNDARY + u.a(60992))
    )
}

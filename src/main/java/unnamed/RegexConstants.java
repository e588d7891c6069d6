/*
 * Builds one Regex once, in the static initializer, from decoded fragments joined with
 * StringBuilder and the StringUtils2 helpers. The body is wrapped in a single capture group, with
 * the shared fragment inserted four times and the first and second pair twice. The result is then
 * placed between a decoded prefix and suffix. An invalid pattern would fail class initialization.
 */
package unnamed;

import kotlin.jvm.JvmField;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

public final class RegexConstants {

    @JvmField
    @NotNull
    public static final Regex pattern;

    static {
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        String common = StringDecoder.decode(47409);
        builder.append(common);
        builder.append(StringDecoder.decode(47410));
        builder.append(common);
        builder.append(StringDecoder.decode(47411));
        String first = StringDecoder.decode(47412);
        String second = StringDecoder.decode(47413);
        StringUtils2.appendAll(builder, first, second, StringDecoder.decode(47414), common);
        StringUtils2.appendAll(builder, StringDecoder.decode(47415), first, second, StringDecoder.decode(47416));
        String body = builder.append(StringDecoder.decode(47417)).append(StringDecoder.decode(47418)).append(common).append(')').toString();
        pattern = new Regex(StringUtils2.concat(StringDecoder.decode(47419), body, StringDecoder.decode(47420)));
    }
}

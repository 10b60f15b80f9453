package text.regex;

/**
 * The facade part that NumberParsingKt extends (a part of kotlin.text.StringsKt); it declares no members.
 */
public abstract class NumberParseBase {
}

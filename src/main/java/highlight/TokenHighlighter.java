/*
 * Looks up a grammar for the requested language and, if none is found, retries with the name
 * "text". It passes the code and grammar through vc.f_2.i, and a SpanAppender fills a
 * SpannableStringBuilder that becomes the result. Empty code, a null language or no grammar at all
 * returns the input string unchanged.
 */
package highlight;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

public final class TokenHighlighter implements Highlighter {
    public final vc.f_2 tokenizer;
    public final DefaultTokenColors colors;

    public TokenHighlighter(vc.f_2 tokenizer, DefaultTokenColors defaultTokenColors) {
        this.tokenizer = tokenizer;
        this.colors = defaultTokenColors;
    }

    @Override
    public final CharSequence highlight(String language, String code) {
        // This check runs before any lookup; a null code would throw NullPointerException here.
        if (code.isEmpty()) {
            return code;
        }
        if (language != null) {
            vc.f_2 tokenizer = this.tokenizer;
            vc.c_2 grammar = tokenizer.a(language);
            // Unknown language: fall back to plain text
            if (grammar == null && !TextUtils.isEmpty("text")) {
                language = "text";
                grammar = tokenizer.a(language);
            }
            if (grammar != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The appender receives the fallback name when the retry was used.
                SpanAppender spanAppender = new SpanAppender(language, colors, spannableStringBuilder);
                spanAppender.a(vc.f_2.i(code, grammar));
                return spannableStringBuilder;
            }
        }
        return code;
    }
}

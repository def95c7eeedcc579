/*
 * Carries the language, color scheme and output builder for one highlighting pass.
 * TokenHighlighter creates one per call, hands it the token result and then returns the builder.
 */
package highlight;

import android.text.SpannableStringBuilder;

public final class SpanAppender extends vc.a_2 {
    public final String language;
    public final DefaultTokenColors colors;
    public final SpannableStringBuilder builder;

    public SpanAppender(String language, DefaultTokenColors defaultTokenColors, SpannableStringBuilder spannableStringBuilder) {
        this.language = language;
        this.colors = defaultTokenColors;
        this.builder = spannableStringBuilder;
    }

}

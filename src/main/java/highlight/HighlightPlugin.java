/*
 * Plugs highlighting into a configuration. It sets two theme builder values and installs a
 * TokenHighlighter that shares this plugin's tokenizer and color scheme.
 */
package highlight;

import fc.q_2;

public final class HighlightPlugin extends ec.a_2 {
    public final vc.f_2 tokenizer;
    public final DefaultTokenColors colors;

    public HighlightPlugin(vc.f_2 tokenizer, DefaultTokenColors defaultTokenColors) {
        this.tokenizer = tokenizer;
        this.colors = defaultTokenColors;
    }

    @Override
    public final void a(q_2.a_2 themeBuilder) {
        themeBuilder.e = -587202560;
        themeBuilder.g = 0;
    }

    @Override
    public final void g(ec.c_2.a_2 configurationBuilder) {
        // Each configuration call creates a new highlighter instance.
        configurationBuilder.c = new TokenHighlighter(this.tokenizer, this.colors);
    }
}

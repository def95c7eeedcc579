/*
 * Checks three generated bindings on layouts inflated here: that the constructor finds its views
 * by layout tag or by id, that it clears the root tag, and what executePendingBindings writes.
 * Each test builds its binding straight from the inflated root.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.test.core.app.ApplicationProvider;

import app.content2.BackgroundMusic;

import com.fenterio.R;
import com.fenterio.common.model.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates layouts of the live bindings and binds them the way the mapper's cases do: the root
 * carries "layout/<name>_0", bound views "binding_<n>", and id-mapped views the pinned ids.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Inflated without a parent under an AppCompat light theme, so AppCompat widgets in the
     * layouts can be created.
     */
    private View inflate(int layoutId) {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    @Test
    public void taggedSlotIsBoundAndClearedOnExecute() {
        View root = inflate(R.layout.layout_gallery_generation_info_type);
        // Before any binding exists, the inflated root still carries its layout tag.
        assertEquals("layout/layout_gallery_generation_info_type_0", root.getTag());

        ChatBotTitleBinding binding = new ChatBotTitleBinding(null, root);
        assertSame(root, binding.getRoot());
        // Building the binding consumes the tag.
        assertNull(root.getTag());
        AppCompatTextView message = binding.getMessageView();
        assertNotNull(message);
        assertSame(root, message.getParent());
        // Text set before executing; the next two lines show that the pending binding overwrites
        // it with an empty string.
        message.setText("stale");
        binding.executePendingBindings();
        assertEquals("", message.getText().toString());
    }

    @Test
    public void idMappedSlotsKeepTheirPinnedIds() {
        View root = inflate(R.layout.dialog_chat_bot_purchase);
        // Pins the layout's generated resource id to the exact expected value, so the test fails
        // if resource numbering shifts.
        assertEquals(0x7f0d00c3, R.layout.dialog_chat_bot_purchase);
        new SimpleTextBinding2(null, root);
        // mapBindings found the root by its layout tag (slot 0, whose tag the binding clears) and the
        // two text views by the ids in VIEW_IDS.
        assertNull(root.getTag());
        // The keys of VIEW_IDS are view ids, and each must resolve to a view inside this root.
        assertNotNull(root.findViewById(SimpleTextBinding2.VIEW_IDS.keyAt(0)));
        assertNotNull(root.findViewById(SimpleTextBinding2.VIEW_IDS.keyAt(1)));
    }

    @Test
    public void musicRowWithoutAudioShowsNoPlayTime() {
        AudioItemBinding binding = new AudioItemBinding(null, inflate(R.layout.view_content_background_effect_music_item));
        // The content has a null body, and the status text must not show the literal word null.
        binding.setItem(new BackgroundMusic(new Content(Content.Key.BG_MUSIC, null, "u1", null, null), false, null));
        binding.executePendingBindings();
        assertFalse(binding.getStatusText().getText().toString().contains("null"));
    }
}

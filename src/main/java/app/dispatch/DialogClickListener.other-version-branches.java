// Branches of DialogClickListener's id switch (this.kind) for another version's screens: no file of this tree builds DialogClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of DialogClickListener.java.
// Moved ids: 0, default, 4 (4 went back: its one builder, CallbackDispatcher kind 12, is AlviLorDetailFragment's delete
// question and hands that fragment; the body here, ChatBotCharacterDetailFragment.onDialogConfirmed, names a member no file holds).
package app.dispatch;

import com.fenterio.chatbot.review.ChatBotReviewFragment;
import com.tnkfactory.ad.AdListViewImpl;
import reflection.KProperty;

            case 0:
                AdListViewImpl.a((AdListViewImpl) this.target, dialogInterface, i);
                return;

            // Every kind above 4, and any negative kind, lands here, so the target must be a
            // ChatBotReviewFragment.
            default:
                KProperty<Object>[] kPropertyArr4 = ChatBotReviewFragment.properties;
                ((ChatBotReviewFragment) this.target).publishReviewsResult();
                return;

import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment;

            case 4:
                ((ChatBotCharacterDetailFragment) this.target).onDialogConfirmed();
                return;

// Branches of DialogClickListener's id switch (this.kind) for another version's screens: no file of this tree builds DialogClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of DialogClickListener.java.
// Moved ids: 0, default, 4 (4 went back: its one builder, CallbackDispatcher kind 12, is AlviLorDetailFragment's delete
// question and hands that fragment; the body here, ChatBotCharacterDetailFragment.onDialogConfirmed, names a member no file holds).
// 3: its only builder is UiEventHandler.other-version-branches.kt (left out).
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
import com.fenterio.signing.sign_in.ui.SignInFragment;
import androidx.fragment.app.FragmentActivity;
import app.extension.ActivityWindowKt;

            case 4:
                ((ChatBotCharacterDetailFragment) this.target).onDialogConfirmed();
                return;

            case 3:
                // getActivity() returns null once the fragment is detached, and then the click
                // does nothing.
                FragmentActivity activity = ((SignInFragment) this.target).getActivity();
                if (activity != null) {
                    ActivityWindowKt.killAppAfterDelay(activity);
                    return;
                }
                return;

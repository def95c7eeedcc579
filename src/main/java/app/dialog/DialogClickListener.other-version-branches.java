// Branches of DialogClickListener's id switch (kind) for another version's screens: no file of this tree builds DialogClickListener with these ids,
// and they name classes this tree lacks. Moved verbatim out of DialogClickListener.java.
// Moved ids: 0.
// Ids 0: their only builders are other dispatchers' branches that were themselves moved to side files like this one.
package app.dialog;

import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment;
import app.extension.FragmentExtKt;

            case 0:
                FragmentExtKt.runInScope((ChatBotReviewModifyFragment) obj);
                return;
